// Stand-in for Google Mobile Ads' AdRequest.Builder, under the name the app uses. The int is the
// shrunk builder's kind and carries no setting.
package ads;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
