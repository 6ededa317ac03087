// Stand-in for the Firebase Remote Config lambda behind setConfigSettingsAsync, under the shrunk name
// the app uses (kind 0: store the settings).
package q8;

import androidx.emoji2.text.y_2;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    public final FirebaseRemoteConfig config;
    public final int kind;
    public final y_2 settings;

    public a_2(FirebaseRemoteConfig config, int kind, y_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings);
        return null;
    }
}
