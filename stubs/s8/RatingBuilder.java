// Stand-in for the awesome-app-rating library's AppRating.Builder, under the name the app uses: the
// values the app sets, and the failure path of Google's in-app review, which only logs.
package s8;

import android.content.Context;
import android.util.Log;

import s7.ReviewManager;
import u8.RatingOptions;

public final class RatingBuilder {
    public Context context;
    public RatingOptions options;
    public ReviewManager reviewManager;

    public void onInAppReviewFailed(String reason) {
        Log.e("awesome_app_rating", reason);
    }
}
