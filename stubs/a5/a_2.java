// Stand-in for Google Mobile Ads' AdLoadCallback, under the shrunk name the app uses: v loaded, u
// failed to load.
package a5;

import y4.m_2;

public abstract class a_2 {
    public abstract void v(Object ad);

    public abstract void u(m_2 error);
}
