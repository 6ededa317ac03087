// Stand-in for the Google Mobile Ads internal that MobileAds.initialize() drives, under the name the
// app uses. Set-up runs once: the manager is made, callbacks register, and startInitialization
// completes at once, since there is no ad server to wait for.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import adconfig.AdRequestConfig;
import adutil.AdLog;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object stateLock = new Object();
    public final Object managerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public MobileAdsManager manager;
    public final AdRequestConfig requestConfiguration = new AdRequestConfig();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void createManagerIfNeeded(Context context) throws RemoteException {
        if (manager == null) {
            manager = new MobileAdsManager(context.getApplicationContext());
        }
    }

    public void startInitialization(Context context) {
        AdLog.info("Starting ads initialization");
        manager.initialize();
    }
}
