// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads.LoadAdError), under the
// shrunk name the app uses.
package y4;

public final class m_2 extends a_2 {
    /** AdRequest.ERROR_CODE_NO_FILL: every load here ends with it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public m_2(int code, String message) {
        super(code, message);
    }

    public static m_2 noFill() {
        return new m_2(ERROR_CODE_NO_FILL, "No fill.");
    }
}
