// Stand-in for Play Core's internal service connection manager, under the name the app uses. It is
// made only when a Play Store is there to bind to, which never happens here (see ReviewManagerImpl).
package t7;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import q5.PlayCoreLogger;

public final class PlayCoreTaskManager {
    public final Object lock = new Object();
    public final HashSet<TaskCompletionSource<?>> pendingSources = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayCoreLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PlayCoreTaskManager(PlayCoreLogger logger) {
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }
}
