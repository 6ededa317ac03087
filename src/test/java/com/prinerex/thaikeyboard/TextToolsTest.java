/*
 * Robolectric tests for the five text tools reached from the home tab. Each test opens a tool,
 * works its views as a user would and checks the shown text, the clipboard, share intents, toasts
 * and finishing. openTool goes through the home list and replays the started intent into the real
 * activity; other tests build a tool directly. The helpers lay out a RecyclerView before reading a
 * row, search view trees depth first, read the primary clip and unwrap the chooser intent. The
 * clipboard and the started-activity queue are shared application state, so each check reads them
 * right after the action that produced them.
 */
package com.prinerex.thaikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinerex.thaikeyboard.art.NickNameActivity;
import com.prinerex.thaikeyboard.art.NumberArtActivity;
import com.prinerex.thaikeyboard.art.ObriRaActivity;
import com.prinerex.thaikeyboard.art.TextArtActivity;
import com.prinerex.thaikeyboard.art.TextDecorationActivity;
import com.prinerex.thaikeyboard.ui.home.HomeFragment;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import app.keyboard.picker.FontNameAdapter;
import app.model.ClipItem;
import app.util.FontStyles;
import nickname.NickNameFonts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import databinding.RepeatArtBinding;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * Parallel arrays indexed by the home list's row position: title, icon resource id and the
     * activity class each row starts. openTool also picks from TOOLS by position, so reordering
     * one array without the others breaks every test.
     */
    private static final String[] TITLES =
            {"NickName Generator", "Text Art", "Number Style", "Text Repeater", "Text Decoration"};
    /**
     * Some entries are literal numbers. They are compared with the id getCreatedFromResId reports,
     * so they must equal the ids in the built resources.
     */
    private static final int[] ICONS = {2131231064, 2131231080, R.drawable.ic_numberstyles, 2131231082,
            R.drawable.ic_textdecoration};
    private static final Class<?>[] TOOLS = {NickNameActivity.class, TextArtActivity.class,
            NumberArtActivity.class, ObriRaActivity.class, TextDecorationActivity.class};

    @Test
    public void homeTabListsTheFiveToolsInOrderAndEachClickOpensItsTool() {
        RecyclerView list = homeList();
        assertEquals(5, list.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            View item = row(list, i);
            assertEquals(TITLES[i], ((TextView) item.findViewById(R.id.idTextDesc)).getText().toString());
            ImageView icon = item.findViewById(R.id.idImageView);
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Each click must start exactly its own tool. nextStarted consumes the intent, so the
            // next round sees only the next click.
            item.performClick();
            assertEquals(TOOLS[i].getName(), TestHost.nextStarted());
        }
    }

    @Test
    public void nickNameAsksForANameDecoratesItAndCopiesTheResult() {
        NickNameActivity tool = openTool(0);
        // Opening the tool shows the name dialog at once; it is the most recent dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText nameField = first(dialog.getWindow().getDecorView(), EditText.class);
        // Confirming with an empty field keeps the dialog open and sets an error on the field
        // instead.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Write your Name", nameField.getError().toString());

        nameField.setText("Bob");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // A valid name closes the dialog and is shown unchanged before any style is picked.
        assertEquals("Bob", tool.nameTextView.getText().toString());
        // Row 0's style puts its characters before the name and a single space after it.
        row(tool.recyclerView, 0).performClick();
        assertEquals("\u00d7\u035c\u00d7 Bob ", tool.nameTextView.getText().toString());

        ((ViewGroup) tool.nameTextView.getParent()).getChildAt(1).performClick();
        // The copy control is the second child of the name view's parent and cannot be reached by
        // id here. The idle gives work delayed by the click up to 500 ms to run before the
        // clipboard is read.
        TestHost.idle(500);
        assertEquals("\u00d7\u035c\u00d7 Bob ", clipboardText());
        // The confirmation is searched for as a TextView in the activity's own view tree, not as a
        // toast.
        assertTrue(showsText(tool.getWindow().getDecorView(), "Text copied to clipboard"));
        tool.onBackPressed();
        assertTrue(tool.isFinishing());

        // A second, fresh tool checks the other way out: cancelling the dialog finishes the
        // activity instead of showing an empty name.
        NickNameActivity cancelled = openTool(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void eachNickNameTabSetsItsOwnPartOfTheJoinedName() {
        NickNameActivity tool = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Leading and trailing spaces are typed on purpose; the middle part below comes out as
        // "Ann Lee", which shows the name is trimmed.
        first(dialog.getWindow().getDecorView(), EditText.class).setText("  Ann Lee ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TabLayout tabs = tool.tabLayout;

        tabs.getTabAt(1).select();
        // Tab 1 has one row per FontStyles.strings entry, each showing the name in that style.
        assertEquals(FontStyles.strings.length, tool.recyclerView.getAdapter().getItemCount());
        String styled = FontNameAdapter.Companion.toFontStyle(3, "Ann Lee");
        assertEquals(styled, text(row(tool.recyclerView, 3)));
        row(tool.recyclerView, 3).performClick();
        // The joined name is left + " " + middle + " " + right. With left and right still empty,
        // row 3 gives " " + styled + " ".
        assertEquals(" " + styled + " ", tool.nameTextView.getText().toString());

        tabs.getTabAt(2).select();
        List<String> right = NickNameFonts.getStyles();
        row(tool.recyclerView, 4).performClick();
        // Tab 2 fills the right part from NickNameFonts.getStyles by row position, so row 4 adds
        // right.get(4) after the middle part's space.
        assertEquals(" " + styled + " " + right.get(4), tool.nameTextView.getText().toString());

        tabs.getTabAt(0).select();
        String left = text(row(tool.recyclerView, 1));
        row(tool.recyclerView, 1).performClick();
        row(tool.recyclerView, 2).performClick();
        String otherLeft = text(row(tool.recyclerView, 2));
        // Rows 1 and 2 must differ, or the next check could not tell replacing from keeping.
        assertFalse(left.equals(otherLeft));
        // Clicking row 2 after row 1 replaces the left part rather than adding to it, so only row
        // 2's text is left.
        assertEquals(otherLeft + " " + styled + " " + right.get(4), tool.nameTextView.getText().toString());

        tabs.getTabAt(1).select();
        row(tool.recyclerView, 0).performClick();
        // Row 0 of tab 1 gives the name in lower case, while the left and right parts chosen on
        // other tabs are kept.
        assertEquals(otherLeft + " ann lee " + right.get(4), tool.nameTextView.getText().toString());
    }

    @Test
    public void textArtSharesAndCopiesEachRowAndBackReturns() {
        TextArtActivity tool = openTool(1);
        RecyclerView list = tool.findViewById(R.id.recycler_View);
        assertEquals(29, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.share).performClick();
        // Share sends the row's own artList text inside a chooser.
        assertSharedText(tool.artList.get(0).text);
        // Row 28 is the last of the 29, so this also shows the row helper can reach the end of the
        // list.
        row(list, 28).findViewById(R.id.copy).performClick();
        assertEquals(tool.artList.get(28).text, clipboardText());
        assertEquals("Data Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        tool.findViewById(R.id.back_button).performClick();
        assertTrue(tool.isFinishing());
    }

    @Test
    public void numberStyleFiltersAndCopiesOrSharesTheShownRows() {
        NumberArtActivity tool = openTool(2);
        RecyclerView list = tool.binding.recyclerView;
        assertEquals(30, list.getAdapter().getItemCount());
        // Typing one character from the list leaves only the row whose text is exactly that
        // character.
        tool.binding.inputField.setText("\u2163");
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.copy).performClick();
        assertEquals("\u2163", clipboardText());
        assertEquals("Data Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        tool.binding.inputField.setText("");
        // Clearing the filter brings every row back in the unfiltered order, so row 4 shares
        // U+2164.
        row(list, 4).findViewById(R.id.share).performClick();
        assertSharedText("\u2164");
        tool.binding.backButton.performClick();
        assertTrue(tool.isFinishing());
    }

    @Test
    public void numberStyleFilterKeepsEveryMatchAndNothingElse() {
        NumberArtActivity tool = Robolectric.buildActivity(NumberArtActivity.class).setup().get();
        RecyclerView list = tool.binding.recyclerView;
        // The input is a single character stored as a surrogate pair. It still matches exactly one
        // row, so matching works across both UTF-16 units.
        tool.binding.inputField.setText("\ud804\udc68");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("\ud804\udc68", text(row(list, 0)));
        tool.binding.inputField.setText("\u2166");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("\u2166", text(row(list, 0)));
        tool.binding.inputField.setText("zz");
        // Input that matches no row empties the list rather than showing everything.
        assertEquals(0, list.getAdapter().getItemCount());
        tool.binding.inputField.setText("");
        assertEquals(30, list.getAdapter().getItemCount());
        // Empty input restores all 30 rows, with U+2160 first.
        assertEquals("\u2160", text(row(list, 0)));
    }

    @Test
    public void textRepeaterRepeatsInBothModesAndCopiesSharesAndDeletes() throws Exception {
        ObriRaActivity tool = openTool(3);
        RepeatArtBinding views = tool.binding;
        views.goButton.performClick();
        // With both fields empty, the click only shows the empty-field toast.
        assertEquals("Empty field not allowed!", ShadowToast.getTextOfLatestToast());
        views.inputText.setText("hi");
        views.goButton.performClick();
        // Text alone is still refused, since the count field is empty too.
        assertEquals("Empty field not allowed!", ShadowToast.getTextOfLatestToast());

        views.numberInput.setText("3");
        views.modeToggle.setChecked(true);
        views.goButton.performClick();
        // The toggle on joins copies with new lines, so "hi" three times gives "hi\nhi\nhi". The
        // repeat runs in the background, so the result is awaited.
        awaitOutput(tool, "hi\nhi\nhi");
        views.inputText.setText("ok");
        views.modeToggle.setChecked(false);
        views.goButton.performClick();
        // With the toggle off, copies are joined by single spaces with no trailing space: "ok ok
        // ok".
        awaitOutput(tool, "ok ok ok");

        views.copyButton.performClick();
        assertEquals("ok ok ok", clipboardText());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        views.shareButton.performClick();
        assertSharedText("ok ok ok");
        views.deleteButton.performClick();
        assertEquals("", views.resultText.getText().toString());
        assertEquals("", views.numberInput.getText().toString());
        // Delete clears the output and the count but keeps the typed text.
        assertEquals("ok", views.inputText.getText().toString());
        views.backButton.performClick();
        assertTrue(tool.isFinishing());
    }

    @Test
    public void textRepeaterLimitsAre200WithNewLinesAnd400Without() throws Exception {
        ObriRaActivity tool = Robolectric.buildActivity(ObriRaActivity.class).setup().get();
        RepeatArtBinding views = tool.binding;
        views.inputText.setText("ab");
        views.modeToggle.setChecked(true);
        views.numberInput.setText("201");
        views.goButton.performClick();
        // With new lines the largest accepted count is 200, and 201 puts the error on the count
        // field.
        assertEquals("The input figure must be lesser then 200 ", views.numberInput.getError().toString());
        // Too many digits for an int is refused the same way.
        views.numberInput.setText("12345678901");
        views.goButton.performClick();
        // An 11-digit count does not fit an int, yet it gets the same error as 201 rather than a
        // crash.
        assertEquals("The input figure must be lesser then 200 ", views.numberInput.getError().toString());
        views.numberInput.setText("200");
        views.goButton.performClick();
        String lines = awaitOutput(tool, null);
        // Two hundred copies of "ab" with 199 new lines between them make 200 × 2 + 199 = 599
        // characters. A split with limit -1 keeps any trailing empty piece, so exactly 200 pieces
        // also shows there is no trailing line break.
        assertEquals(200, lines.split("\n", -1).length);
        assertEquals(200 * 2 + 199, lines.length());

        views.modeToggle.setChecked(false);
        views.numberInput.setText("401");
        views.goButton.performClick();
        // Without new lines the limit rises to 400.
        assertEquals("The input figure must be lesser then 400 ", views.numberInput.getError().toString());
        views.numberInput.setText("12345678901");
        views.goButton.performClick();
        assertEquals("The input figure must be lesser then 400 ", views.numberInput.getError().toString());
        // A refused count leaves the earlier output in place.
        assertEquals(lines, views.resultText.getText().toString());
        // Cleared by hand so awaitOutput, which accepts any non-empty text, cannot return the old
        // 599-character result.
        views.resultText.setText("");
        views.numberInput.setText("400");
        views.goButton.performClick();
        // A count of 400 first shows the wait toast, and the result comes later.
        assertEquals("Wait the process will take time", ShadowToast.getTextOfLatestToast());
        String words = awaitOutput(tool, null);
        // Four hundred pieces split on single spaces, with no new line anywhere.
        assertEquals(400, words.split(" ", -1).length);
        assertFalse(words.contains("\n"));
    }

    @Test
    public void textDecorationPutsTheTypedTextInEveryTemplate() {
        TextDecorationActivity tool = openTool(4);
        RecyclerView list = tool.binding.recyclerView;
        assertEquals(29, list.getAdapter().getItemCount());
        tool.binding.inputField.setText("Hello");
        // Typing changes the rows' text but never their number.
        assertEquals(29, list.getAdapter().getItemCount());
        // The expected row is template 3 from decorations with the "*text here*" placeholder
        // replaced by the typed text.
        String framed = ((ClipItem) tool.decorations.get(3)).text.replace("*text here*", "Hello");
        assertEquals(framed, text(row(list, 3)));
        row(list, 3).findViewById(R.id.copy).performClick();
        assertEquals(framed, clipboardText());
        tool.binding.inputField.setText("\u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e35");
        row(list, 27).findViewById(R.id.share).performClick();
        // Thai text fills the placeholder the same way: row 27 is shared with the typed text
        // between that template's ornaments.
        assertSharedText("\u0131ll\u0131ll\u0131 \u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e35 \u0131ll\u0131ll\u0131");
        tool.binding.backButton.performClick();
        assertTrue(tool.isFinishing());
    }

    @Test
    public void decorationPlaceholderIsReplacedFromTheTemplatesOnEveryChange() {
        TextDecorationActivity tool = Robolectric.buildActivity(TextDecorationActivity.class).setup().get();
        tool.binding.inputField.setText("A");
        // Had a change replaced the placeholder in the shown text, "A" would already have used it
        // up. Every row showing the template with "B" proves that each change starts again from
        // decorations.
        tool.binding.inputField.setText("B");
        for (int i = 0; i < 29; i++) {
            String template = ((ClipItem) tool.decorations.get(i)).text;
            String shown = ((ClipItem) tool.items.get(i)).text;
            assertEquals(template.replace("*text here*", "B"), shown);
        }
        tool.binding.inputField.setText("");
        RecyclerView list = tool.binding.recyclerView;
        // Empty input shows the raw template, placeholder included.
        assertTrue(text(row(list, 0)).contains("*text here*"));
    }

    private static RecyclerView homeList() {
        // A fresh ActivityMain is built on every call. Selecting the home tab and idling 500 ms
        // lets navigation commit the fragment, which is then the nav host's primary navigation
        // fragment.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        TestHost.idle(500);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return ((HomeFragment) shown).binding.recyclerView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openTool(int position) {
        // The row is clicked in a new home list, and the intent it started is replayed, so the
        // tool gets exactly the intent the app sent.
        row(homeList(), position).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An unchecked cast: the caller's T must be TOOLS[position], or a ClassCastException
        // appears where the result is assigned.
        return (T) Robolectric.buildActivity((Class<T>) TOOLS[position], intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds view holders only during layout, and nothing lays it out in a test.
        // So it is measured 1080 px wide with up to 100000 px of height before each lookup, which
        // is tall enough for far rows such as position 28 to get holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // A position that got no holder gives null here and a NullPointerException on itemView.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row) {
        // The first TextView found depth first, which may be the row itself.
        return first(row, TextView.class).getText().toString();
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // Pre-order depth-first search: the view itself, then each child in index order; the
        // result is null when no view of that type exists.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean showsText(View view, String text) {
        // The same walk as first, but it matches on exact characters through contentEquals, so
        // styled text compares by its content.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads item 0 of the primary clip, so it fails if nothing has been copied yet.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void assertSharedText(String expected) {
        // Consumes the next started intent. It must be a chooser that wraps an ACTION_SEND whose
        // EXTRA_TEXT equals the expected string.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(expected, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Waits for the background repeat task; with no expected text, for any non-empty output. */
    private static String awaitOutput(ObriRaActivity tool, String expected) throws InterruptedException {
        EditText output = tool.binding.resultText;
        // Up to 250 rounds of 10 ms of looper time plus 20 ms of real sleep, about 5 s of wall
        // time, so the background thread can finish and its posted result can run on the main
        // looper.
        for (int i = 0; i < 250; i++) {
            TestHost.idle(10);
            String shown = output.getText().toString();
            // With an expected text, other output keeps it waiting; with null, any non-empty text
            // ends the wait, so stale output must be cleared first.
            if (expected == null ? !shown.isEmpty() : expected.equals(shown)) {
                return shown;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("repeat output never came: [" + output.getText() + "]");
    }
}
