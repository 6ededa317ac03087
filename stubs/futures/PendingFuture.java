// Stand-in for androidx.concurrent-futures' resolvable future (not served), under the name the app
// uses; only AdUtils.asListenableFuture, which nothing reaches, makes one.
package futures;

import java.util.concurrent.CompletableFuture;

public final class PendingFuture extends CompletableFuture<Object> {

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
