// Stand-in for Google Mobile Ads' AdRequest, under the name the app uses.
package ads;

public final class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
