// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads.AdError), under the shrunk name
// the app uses: a = code, b = message.
package y4;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
