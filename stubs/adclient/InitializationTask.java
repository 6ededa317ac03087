// Stand-in for the Google Mobile Ads internal runnable that starts initialization off the calling
// thread, under the name the app uses. Kind 0 runs on the background executor, 1 on the parallel one;
// both start the same initialization.
package adclient;

import android.content.Context;

public final class InitializationTask implements Runnable {
    public final MobileAdsSettingManager settingManager;
    public final Context context;
    public final int kind;

    public InitializationTask(MobileAdsSettingManager settingManager, Context context, int kind) {
        this.settingManager = settingManager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        settingManager.startInitialization(context);
    }
}
