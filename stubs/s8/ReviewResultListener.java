// Stand-in for the awesome-app-rating listener on Google's review request, under the name the app
// uses (kind 0). A failed request goes to the builder's failure path.
package s8;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewResultListener implements OnCompleteListener<Object> {
    public final RatingBuilder ratingBuilder;
    public final int kind;

    public ReviewResultListener(RatingBuilder ratingBuilder, int kind) {
        this.ratingBuilder = ratingBuilder;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (task.isSuccessful()) {
            // The library launches the review flow here; without a Play Store no request succeeds.
            Log.i("awesome_app_rating", "ReviewInfo successfully received.");
        } else {
            ratingBuilder.onInAppReviewFailed("In-app review request failed. Reason: " + task.getException());
        }
    }
}
