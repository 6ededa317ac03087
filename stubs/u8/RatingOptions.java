// Stand-in for the awesome-app-rating library's DialogOptions, under the name the app uses.
package u8;

import java.io.Serializable;

import t8.RatingButton;
import v8.StarRating;

public final class RatingOptions implements Serializable {
    public RatingButton rateLaterButton;
    public StarRating ratingThreshold;
    public int titleTextId;
    public RatingButton confirmButton;
    public int storeRatingTitleTextId;
    public int storeRatingMessageTextId;
    public RatingButton rateNowButton;
    public int feedbackTitleTextId;
    public RatingButton noFeedbackButton;
    public int mailFeedbackMessageTextId;
    public RatingButton mailFeedbackButton;
    public int customFeedbackMessageTextId;
    public RatingButton customFeedbackButton;
    public boolean useGoogleInAppReview;
}
