/*
 * Robolectric tests of the start-up path: where the splash screen sends the user, depending on
 * keyboard set-up and on the interstitial ad outcome, and the app-open ad request on returning to
 * the foreground. Each test reads the started activity through TestHost.nextStarted, which gives
 * null when nothing new was started.
 */
package com.prinerex.thaikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashLeadsToOnboardingOnAFreshInstallAndToTheMainScreenOnceSetUp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.mobileAdsInitialized.get());
        // The interstitial is asked for on the first tick; with no fill the splash moves on.
        TestHost.idle(1500);
        assertEquals(BoardingScreen.class.getName(), TestHost.nextStarted());
        assertTrue(splash.isFinishing());

        // Enabled and selected, so AppHelper.isSetupDone now holds and the splash goes to the main
        // screen.
        TestHost.setKeyboard(true, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestHost.idle(1500);
        assertEquals(ActivityMain.class.getName(), TestHost.nextStarted());
    }

    @Test
    public void withoutAnInterstitialIdTheTimerEndNavigates() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("AdsPref", Context.MODE_PRIVATE).edit()
                .putString("interstitialAdUnitId", "").commit();
        // Confirms that the settings read the empty id stored above before the splash starts.
        assertEquals("", AppSettings.getInstance(context).interstitialAdUnitId);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // No navigation within seven seconds but one within nine: only the timer can have moved on
        // here.
        TestHost.idle(7000);
        assertNull(TestHost.nextStarted());
        TestHost.idle(2000);
        assertEquals(BoardingScreen.class.getName(), TestHost.nextStarted());
    }

    @Test
    public void theTimerEndDoesNotNavigateAgainAfterTheNoFillPath() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHost.idle(1500);
        assertTrue(splash.adSkipped);
        assertEquals(BoardingScreen.class.getName(), TestHost.nextStarted());
        // Ten more seconds cover the timer's end; a second navigation would show up here.
        TestHost.idle(10000);
        assertNull(TestHost.nextStarted());
    }

    @Test
    public void foregroundOnAnotherScreenAsksForAnAppOpenAdThatFails() throws Exception {
        TestHost.startProviders();
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class).setup();
        TestHost.idle(1000);
        main.pause().stop();
        TestHost.idle(1000);
        // Cleared by hand so that the true value read after resume can only come from a load that
        // the return to the foreground started.
        application.getAppOpenAdManager().isLoadingAd = false;
        main.start().resume();
        // The load was asked for; its failure callback clears the flag again.
        assertTrue(application.getAppOpenAdManager().isLoadingAd);
        TestHost.idle(1000);
        assertFalse(application.getAppOpenAdManager().isLoadingAd);
        assertNull(application.getAppOpenAdManager().appOpenAd);
    }
}
