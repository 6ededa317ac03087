// Stand-in for Play Core's internal task listener, under the name the app uses (kind 29): a finished
// request leaves the manager's pending set and the connection count.
package x3;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import t7.PlayCoreTaskManager;

public final class ConnectionListener implements OnCompleteListener<Object> {
    public final PlayCoreTaskManager taskManager;
    public final TaskCompletionSource<?> source;
    public final int kind;

    public ConnectionListener(PlayCoreTaskManager taskManager, TaskCompletionSource<?> source, int kind) {
        this.taskManager = taskManager;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        synchronized (taskManager.lock) {
            taskManager.pendingSources.remove(source);
            taskManager.connectionCount.decrementAndGet();
        }
    }
}
