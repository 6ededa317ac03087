/*
 * Splash screen that gathers user consent, starts the ad SDKs once consent allows ad requests, and
 * then runs an 8-second countdown. After that it moves on to onboarding or the main screen,
 * possibly after an interstitial. ConsentManager is a process-wide singleton that is created
 * lazily. initializeMobileAds can run both directly from onCreate and through the consent
 * callback, which holds this activity, so an AtomicBoolean lets only the first call through.
 * continueWithAd either shows the held interstitial and hands control to its callback, or
 * navigates at once.
 */
package com.prinerex.thaikeyboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.ei;
import com.google.android.gms.internal.ads.fp;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.kj;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import settings.keyboard.SplashAdCallback;
import settings.keyboard.SplashCountdownTimer;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentManager;

import adclient.AdClientConfig;
import adclient.InitializationCallback;
import adclient.InitializationTask;
import adclient.MobileAdsSettingManager;
import adclient.RequestConfigurationParcel;

import adutil.AdExecutors;
import adutil.AdLog;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.AppHelper;

import handlers.ActivityListener;

import adconfig.AdRequestConfig;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Null means no ad is held, and continueWithAd then goes straight to navigateNext.
     */
    public InterstitialAd interstitialAd;
    public boolean adSkipped;
    public int adLoadAttempts;
    /**
     * getAndSet reads and sets the flag in one atomic step, so only one of two overlapping callers
     * sees false and goes on.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    public ConsentManager consentManager;

    /**
     * When an ad is held, it is shown and a SplashAdCallback tagged 0 is attached to it. This
     * branch does not call navigateNext, so moving on is left to that callback.
     */
    public static final void continueWithAd(SplashActivity activity) {
        if (activity.interstitialAd != null) {
            Log.e("TAG", "continueWithAd: ");
            InterstitialAd ad = activity.interstitialAd;
            if (ad != null) {
                ad.show(activity);
            }
            InterstitialAd adForCallback = activity.interstitialAd;
            if (adForCallback != null) {
                adForCallback.setFullScreenContentCallback(new SplashAdCallback(0, activity));
            }
        } else {
            // Without an ad it navigates at once, then clears the reference and records that the
            // ad was skipped.
            activity.navigateNext();
            activity.interstitialAd = null;
            activity.adSkipped = true;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);

        Window window = getWindow();

        window.setFlags(

                WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Double-checked locking: instance is read without the lock and read again inside it, so
        // two racing threads still build only one manager. The application context is passed so
        // that the singleton does not keep this activity alive.
        Object lock = ConsentManager.lock;
        Context applicationContext = getApplicationContext();
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (lock) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    manager = new ConsentManager(applicationContext);
                    ConsentManager.instance = manager;
                }
            }
        }
        consentManager = manager;

        // gatherConsent gets an ActivityListener tagged 4 that wraps this activity, so the
        // follow-up after consent runs through it.
        manager.gatherConsent(this, new ActivityListener(4, this));

        // canRequestAds is also checked right away, so ads can start without waiting for the
        // callback when consent already allows requests.
        if (consentManager.consentInformation.canRequestAds()) {
            initializeMobileAds();
        }
    }

    /**
     * Shows the onboarding screen until setup is done, and the main screen after that. finish
     * removes the splash, so Back cannot return to it.
     */
    public final void navigateNext() {
        Intent intent;

        if (!AppHelper.isSetupDone(this)) {
            intent = new Intent(this, BoardingScreen.class);
        } else {
            intent = new Intent(this, ActivityMain.class);
        }
        startActivity(intent);
        finish();
    }

    public final void initializeMobileAds() {
        // Initializes the ad SDKs only once, then starts the splash timer.
        if (mobileAdsInitialized.getAndSet(true)) {
            Log.e("TAG", "initializeMobileAdsSdk: return true");

            return;
        }
        AudienceNetworkAds.initialize(this);

        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        initialization:
        {
            // The check and the setting of isInitializing happen under stateLock, so
            // initialization starts at most once per process. If it has already started or
            // finished, the break skips straight to the countdown.
            synchronized (settingManager.stateLock) {
                if (settingManager.isInitializing || settingManager.isInitialized) {
                    break initialization;
                }
                settingManager.isInitializing = true;
            }
            synchronized (settingManager.managerLock) {
                try {
                    settingManager.createManagerIfNeeded(this);
                    settingManager.manager.registerCallback(new InitializationCallback(settingManager));
                    settingManager.manager.setAdapterCreator(new fp());
                    AdRequestConfig config = settingManager.requestConfiguration;
                    // The request configuration is sent only when at least one of the two tags
                    // differs from -1.
                    if (config.childDirectedTag != -1 || config.underAgeTag != -1) {
                        try {
                            settingManager.manager.setRequestConfiguration(new RequestConfigurationParcel(config));
                        } catch (RemoteException e) {
                            AdLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged and not rethrown, so the thread choice
                    // below still runs after a failed setup.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                ii.a(this);
                // Picks the thread the SDK initialization runs on.
                dispatch:
                {
                    // Two conditions and the same flag choose the path: the background executor
                    // with task code 0, the parallel executor with task code 1, or
                    // startInitialization on the current thread. The current thread is the
                    // fallback whenever those reads come out false.
                    if ((Boolean) kj.a.m()) {
                        ei flag = ii.S9;
                        if ((Boolean) AdClientConfig.instance.flags.read(flag)) {
                            AdLog.info("Initializing on bg thread");
                            AdExecutors.backgroundExecutor.execute(new InitializationTask(settingManager, this, 0));
                            break dispatch;
                        }
                    }
                    if ((Boolean) kj.b.m()) {
                        ei flag = ii.S9;
                        if ((Boolean) AdClientConfig.instance.flags.read(flag)) {
                            AdExecutors.parallelExecutor.execute(new InitializationTask(settingManager, this, 1));
                        } else {
                            AdLog.info("Initializing on calling thread");
                            settingManager.startInitialization(this);
                        }
                    } else {
                        AdLog.info("Initializing on calling thread");
                        settingManager.startInitialization(this);
                    }
                }
            }
        }

        // 8L * 1000 gives an 8000 ms timer. It still starts when the SDK setup above was skipped,
        // but never after the early return at the top.
        new SplashCountdownTimer(this, 8L * 1000).start();
    }

}
