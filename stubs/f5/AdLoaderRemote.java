// Stand-in for the Google Mobile Ads internal remote loader behind AdLoader.Builder, under the
// name the app uses. It keeps the native ad options it is given.
package f5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.jk;

public final class AdLoaderRemote {
    public jk nativeAdOptions;

    public void specifyNativeAdOptions(jk options) throws RemoteException {
        nativeAdOptions = options;
    }
}
