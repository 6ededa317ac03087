// Stand-in for androidx.concurrent-futures' CallbackToFutureAdapter.SafeFuture (not served), under
// the name the app uses: the future handed out, resolved through its delegate.
package futures;

public final class CompleterFuture {
    public final FutureCompleter completer;
    public final PendingFuture delegate = new PendingFuture();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }
}
