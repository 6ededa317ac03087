// Stand-in for the Firebase Remote Config task behind setConfigSettingsAsync: it stores the
// settings.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class ConfigSettingsTask implements Callable<Void> {
    public final FirebaseRemoteConfig config;
    public final FirebaseRemoteConfigSettings settings;

    public ConfigSettingsTask(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings);
        return null;
    }
}
