package androidx.fragment.app;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prinerex.thaikeyboard.MyApplication;

import java.util.Map;

import q8.FirebaseRemoteConfig;

/**
 * Kind 2: remote config fetch completion. It copies the activated values into "AdsPref", where
 * AppSettings reads them; a key the config does not hold keeps AppSettings' in-app default.
 */
public final class f_2 implements OnCompleteListener<Boolean> {
    public final Object target;
    public final int kind;
    public final Object extra;

    public f_2(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {
        if (!task.isSuccessful()) {
            Log.e("TAG", "Remote config fetch failed", task.getException());
            return;
        }
        SharedPreferences.Editor editor = ((MyApplication) target).getPrefsEditor();
        for (Map.Entry<String, String> entry : ((FirebaseRemoteConfig) extra).getAll().entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
