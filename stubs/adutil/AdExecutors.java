// Stand-in for the Google Mobile Ads internal executors, under the name the app uses.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final Executor parallelExecutor = Executors.newCachedThreadPool();
}
