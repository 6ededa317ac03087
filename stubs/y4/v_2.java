// Stand-in for Google Mobile Ads' FullScreenContentCallback, under the shrunk name the app uses:
// a clicked, b dismissed, c failed to show, d impression, e showed. As in the SDK, every event is
// optional, so the base class ignores it.
package y4;

public abstract class v_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
