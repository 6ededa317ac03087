/*
 * Drives the app's screens as activities in Robolectric: onboarding, the keyboard enable and
 * select screen, and the main screen with its tabs, exit sheet and rating prompt. TestHost sets
 * whether the keyboard is enabled and selected, runs time forward and reports which activity the
 * app started next. Each screen is built fresh per test, and several checks hold only after
 * idling, since page changes, navigation and the rating request finish on later looper turns. The
 * rating checks read log lines under one tag through the two helpers at the end.
 */
package com.prinerex.thaikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.thai.language.keyboard.thai.to.all.language.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Test
    public void onboardingMovesThroughThreeSlidesAndFinishOpensTheMainScreen() {
        BoardingScreen boarding = Robolectric.buildActivity(BoardingScreen.class).setup().get();
        // Three slides, and the template view stays hidden while onboarding runs.
        assertEquals(3, boarding.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, boarding.templateView.getVisibility());
        // Two clicks reach the last slide, index 2; the idle lets the page change and its callback
        // run before the checks.
        boarding.nextButton.performClick();
        boarding.nextButton.performClick();
        TestHost.idle(500);
        assertEquals(2, boarding.currentPage);
        assertEquals("Finish", boarding.nextButton.getText().toString());
        // On the last slide the same button ends onboarding, opens the main screen and closes this
        // one.
        boarding.nextButton.performClick();
        assertEquals(ActivityMain.class.getName(), TestHost.nextStarted());
        assertTrue(boarding.isFinishing());
    }

    @Test
    public void dotsAndButtonTextFollowTheShownPage() {
        BoardingScreen boarding = Robolectric.buildActivity(BoardingScreen.class).setup().get();
        // Visiting 2, 1, 0 makes every step a page change, so page 0 is checked after being
        // reached by a change and not only in its first state.
        for (int page : new int[] {2, 1, 0}) {
            boarding.viewPager.setCurrentItem(page);
            TestHost.idle(500);
            assertEquals(page, boarding.currentPage);
            assertEquals(page == 2 ? "Finish" : "Next", boarding.nextButton.getText().toString());
            for (int dot = 0; dot < 3; dot++) {
                // Only the dot at the shown index uses the selected drawable; the other two use
                // the unselected one.
                assertEquals(dot == page ? R.drawable.dot_selected : R.drawable.dot_unselected,
                        shadowOf(((ImageView) boarding.dotViews[dot]).getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void enablingThenSelectingTheKeyboardLeadsToTheMainScreen() {
        SelectKbActivity select = Robolectric.buildActivity(SelectKbActivity.class).setup().get();
        select.getEnableButton().performClick();
        // The enable button leads to the system's input method settings.
        Intent settings = shadowOf(select).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        // The first flag is enabled and the second selected, as the button checks below show; the
        // result is then delivered as if the user came back from settings.
        TestHost.setKeyboard(true, false);
        shadowOf(select).receiveResult(settings, Activity.RESULT_OK, null);
        select.getSelectButton().performClick();
        // After the select click the screen is at enable step 1, waiting on the picker.
        assertEquals(1, select.getEnableStep());
        // The picker takes the focus and gives it back once the keyboard is chosen.
        select.onWindowFocusChanged(false);
        TestHost.setKeyboard(true, true);
        select.onWindowFocusChanged(true);
        // Gives the screen 300 ms before the main screen is expected to have been started.
        TestHost.idle(300);
        assertEquals(ActivityMain.class.getName(), TestHost.nextStarted());
        assertTrue(select.isFinishing());
    }

    @Test
    public void keyboardButtonsFollowEachKeyboardState() {
        SelectKbActivity select = Robolectric.buildActivity(SelectKbActivity.class).setup().get();
        // With nothing enabled only the enable button is active; enabling swaps the two, and a
        // selected keyboard makes the check open the main screen.
        assertTrue(select.getEnableButton().isEnabled());
        assertFalse(select.getSelectButton().isEnabled());
        TestHost.setKeyboard(true, false);
        select.checkKeyboardStatus();
        assertFalse(select.getEnableButton().isEnabled());
        assertTrue(select.getSelectButton().isEnabled());
        // Enabled but not selected starts no screen.
        assertNull(TestHost.nextStarted());
        TestHost.setKeyboard(true, true);
        select.checkKeyboardStatus();
        assertEquals(ActivityMain.class.getName(), TestHost.nextStarted());
    }

    @Test
    public void privacyLinkWithNoAppToOpenItShowsAToast() {
        // checkActivities makes starting an intent that no activity can handle throw, so the
        // privacy link takes its failure path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SelectKbActivity select = Robolectric.buildActivity(SelectKbActivity.class).setup().get();
        select.privacyPolicy(select.getEnableButton());
        assertEquals("No Activity Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainScreenTabsBackPressAndExitSheet() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        TestHost.idle(500);
        // The main screen opens on Themes; each tab then sets its own label.
        assertEquals("Themes", main.destinationLabel);
        int[] tabs = {R.id.navigation_home, R.id.navigation_fonts, R.id.navigation_diy};
        String[] labels = {"Home", "Fonts", "DIY"};
        for (int i = 0; i < tabs.length; i++) {
            main.binding.navView.setSelectedItemId(tabs[i]);
            TestHost.idle(500);
            assertEquals(labels[i], main.destinationLabel);
        }
        // Back from another tab returns to Themes without the exit sheet; back on Themes opens the
        // sheet, and its exit button finishes the activity.
        main.onBackPressed();
        TestHost.idle(500);
        assertEquals("Themes", main.destinationLabel);
        assertNull(main.exitDialog);
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        main.exitDialog.findViewById(R.id.idExitBtn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void enableCardShowsUntilTheKeyboardIsSelectedAndOpensSelection() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(View.VISIBLE, main.binding.enableButton.getVisibility());
        // The card is animated and the screen asks for RECORD_AUDIO as it opens; the permission is
        // matched by its name's ending.
        assertNotNull(main.binding.enableButton.getAnimation());
        assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions[0]
                .endsWith("RECORD_AUDIO"));
        main.binding.enableButton.performClick();
        assertEquals(SelectKbActivity.class.getName(), TestHost.nextStarted());

        // A new main screen built once the keyboard is selected hides the card.
        TestHost.setKeyboard(true, true);
        ActivityMain selected = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(View.GONE, selected.binding.enableButton.getVisibility());
    }

    @Test
    public void yesOnTheExitSheetOpensTheStorePage() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.idTvYes).performClick();
        // Yes starts an intent whose data names this app's package.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertTrue(store.getDataString().contains(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void inAppReviewIsAskedForFromTheSecondLaunchAndRefusedWithoutAStore() {
        // The first launch asks for no review; the second does, and with no store the request
        // fails and is logged.
        Robolectric.buildActivity(ActivityMain.class).setup();
        assertFalse(reviewFailed());
        Robolectric.buildActivity(ActivityMain.class).setup();
        TestHost.idle(500);
        assertTrue(reviewFailed());
    }

    @Test
    public void noReviewOnceTheUserOptedOut() {
        Context context = RuntimeEnvironment.getApplication();
        // Puts the opt-out flag and five recorded launches in the rating library's preferences; no
        // request is made and the library logs why.
        context.getSharedPreferences("awesome_app_rate", 0).edit()
                .putBoolean("dialog_do_not_show_again", true).putInt("launch_times", 5).commit();
        Robolectric.buildActivity(ActivityMain.class).setup();
        TestHost.idle(500);
        assertFalse(reviewFailed());
        assertTrue(logged("Don't show rating dialog: Conditions not met."));
    }

    private static boolean reviewFailed() {
        // Matches by prefix, so any text after the fixed start of the failure message is allowed.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("awesome_app_rating")) {
            if (item.msg.startsWith("In-app review request failed")) {
                return true;
            }
        }
        return false;
    }

    private static boolean logged(String message) {
        // Exact match on the whole message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("awesome_app_rating")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
