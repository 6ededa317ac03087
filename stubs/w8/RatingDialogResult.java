// Stand-in for the Kotlin Unit the awesome-app-rating library returns after showing its dialog.
package w8;

public enum RatingDialogResult {
    INSTANCE
}
