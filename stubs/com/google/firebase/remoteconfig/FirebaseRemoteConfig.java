// Stand-in for Firebase's FirebaseRemoteConfig. There is no server, so a fetch completes with
// nothing new to activate and getAll holds no values: the app's in-app defaults stand.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        fetchTimeoutInSeconds = settings.fetchTimeoutInSeconds;
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
    }

    /** Completes with false, as the SDK does when the fetch brought no new values to activate. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The activated values by key: none, since nothing was ever fetched. */
    public Map<String, String> getAll() {
        // Here the values are plain strings. Firebase's getAll gives FirebaseRemoteConfigValue
        // objects, and it also lists in-app defaults that have been set.
        return new HashMap<>();
    }
}
