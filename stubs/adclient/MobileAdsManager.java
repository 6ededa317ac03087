// Stand-in for the Google Mobile Ads internal settings manager behind MobileAds (its remote side).
// It keeps what it is given and reports initialization done to the registered callbacks.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fp;

import java.util.ArrayList;

public final class MobileAdsManager {
    public final Context context;
    public final ArrayList<InitializationCallback> callbacks = new ArrayList<>();
    public fp adapterCreator;
    public RequestConfigurationParcel requestConfiguration;

    public MobileAdsManager(Context context) {
        this.context = context;
    }

    public void registerCallback(InitializationCallback callback) throws RemoteException {
        callbacks.add(callback);
    }

    public void setAdapterCreator(fp adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        requestConfiguration = parcel;
    }

    /** No mediation adapters and no server: initialization completes at once. */
    public void initialize() {
        for (InitializationCallback callback : callbacks) {
            callback.onInitializationComplete();
        }
    }
}
