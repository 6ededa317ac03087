// Stand-in for Play In-App Review's internal review manager, under the name the app uses. The
// request goes to the Play Store through taskManager; there is no Play Store here, so taskManager is
// null and every request fails with PLAY_STORE_NOT_FOUND (-1) through the caller's own path.
package s7;

import android.content.Context;

import q5.PlayCoreLogger;
import t7.PlayCoreTaskManager;

public final class ReviewManagerImpl {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    public final String packageName;
    public final PlayCoreTaskManager taskManager;

    public ReviewManagerImpl(Context context) {
        packageName = context.getPackageName();
        taskManager = null;
    }
}
