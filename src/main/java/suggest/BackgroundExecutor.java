/*
 * Shares a single executor that runs submitted tasks one at a time, in submission order, on one
 * named daemon thread made when the first task arrives.
 */
package suggest;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One background thread for dictionary work, so loading never holds up the keyboard.
 */
public final class BackgroundExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            // The name "dictionary" identifies the thread in stack dumps.
            Thread thread = new Thread(runnable, "dictionary");
            // A daemon thread does not keep the process alive.
            thread.setDaemon(true);
            return thread;
        }
    });
}
