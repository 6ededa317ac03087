// Stand-in for Firebase's FirebaseRemoteConfig: b = its executor, a = fetchAndActivate. There is no
// server, so a fetch completes with nothing new to activate and getAll holds no values: the app's
// in-app defaults stand.
package q8;

import androidx.emoji2.text.y_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {
    public final Executor b = Executors.newSingleThreadExecutor();
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;

    public void setConfigSettings(y_2 settings) {
        fetchTimeoutInSeconds = settings.a;
        minimumFetchIntervalInSeconds = settings.b;
    }

    /** Completes with false, as the SDK does when the fetch brought no new values to activate. */
    public Task<Boolean> a() {
        return Tasks.forResult(false);
    }

    /** The activated values by key: none, since nothing was ever fetched. */
    public Map<String, String> getAll() {
        return new HashMap<>();
    }
}
