// Stand-in for Play Core's internal request runnables, under the name the app uses. Kind 0 connects
// and then runs the request (c); kind 2 is the review request itself, which without a bound Play
// Store service fails its task with PLAY_STORE_NOT_FOUND.
package t7;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewRunnable implements Runnable {
    public final Object a;
    public final TaskCompletionSource<?> source;
    public final Object c;
    public final int kind;

    public ReviewRunnable(Object a, TaskCompletionSource<?> source, Object c, int kind) {
        this.a = a;
        this.source = source;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) c).run();
        } else {
            source.trySetException(new ApiException(new Status(-1, "Review Error(-1): Play Store service not bound")));
        }
    }
}
