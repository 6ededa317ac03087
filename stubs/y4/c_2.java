// Stand-in for Google Mobile Ads' AdListener, under the shrunk name the app uses: b failed to load,
// d loaded. As in the SDK, every event is optional, so the base class ignores it.
package y4;

public abstract class c_2 {
    public void b(m_2 error) {
    }

    public void d() {
    }
}
