// Stand-in for concurrent-futures-ktx's completion lambda of Deferred.asListenableFuture (not
// served), under the name the app uses (kind 1): it passes the job's end to the completer.
package handlers;

import java.util.concurrent.CancellationException;

import futures.FutureCompleter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final FutureCompleter completer;
    public final int kind;
    public final Deferred<?> deferred;

    public CompletionCallback(FutureCompleter completer, int kind, Deferred<?> deferred) {
        this.completer = completer;
        this.kind = kind;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
