/*
 * Copies the remote config's values into the app's preferences once a fetch finishes. The Firebase
 * task calls onComplete; on failure it only logs, so whatever the preferences held before stays in
 * place. On success every key the config returns is written through the application's editor in
 * one batch.
 */
package com.prinerex.thaikeyboard;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

/**
 * Remote config fetch completion. It copies the activated values into "AdsPref", where
 * AppSettings reads them; a key the config does not hold keeps AppSettings' in-app default.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final MyApplication application;
    public final FirebaseRemoteConfig config;

    public RemoteConfigCompleteListener(MyApplication application, FirebaseRemoteConfig config) {
        this.application = application;
        this.config = config;
    }

    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {
        if (!task.isSuccessful()) {
            Log.e("TAG", "Remote config fetch failed", task.getException());
            return;
        }
        SharedPreferences.Editor editor = application.getPrefsEditor();
        for (Map.Entry<String, String> entry : config.getAll().entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // A single apply for the whole loop commits all values together and returns without
        // waiting for the disk write.
        editor.apply();
    }
}
