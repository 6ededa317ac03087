// Stand-in for androidx.concurrent-futures' CallbackToFutureAdapter.Completer (not served), under the
// name the app uses: it resolves the future it points at.
package futures;

public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public PendingFuture cancellationFuture;

    public boolean set(Object value) {
        return future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future.delegate.setException(error);
    }

    public boolean setCancelled() {
        return future.delegate.cancel(true);
    }
}
