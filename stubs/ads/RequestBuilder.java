// Stand-in for Google Mobile Ads' AdRequest.Builder, under the name the app uses. The int carries no
// setting.
package ads;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
