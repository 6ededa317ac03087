// Stand-in for the Google Mobile Ads internal initialization listener, under the name the app uses:
// it marks the settings manager initialized.
package adclient;

import adutil.AdLog;

public final class InitializationCallback {
    public final MobileAdsSettingManager settingManager;

    public InitializationCallback(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }

    public void onInitializationComplete() {
        synchronized (settingManager.stateLock) {
            settingManager.isInitializing = false;
            settingManager.isInitialized = true;
        }
        AdLog.info("Initialization complete");
    }
}
