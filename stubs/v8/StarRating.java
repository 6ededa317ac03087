// Stand-in for the awesome-app-rating library's RatingThreshold.
package v8;

public enum StarRating {
    ONE, TWO, THREE, FOUR, FIVE
}
