// Stand-in for Play In-App Review's ReviewManager, under the name the app uses: it only holds its
// implementation.
package s7;

public final class ReviewManager {
    public final Object delegate;

    public ReviewManager(ReviewManagerImpl delegate) {
        this.delegate = delegate;
    }
}
