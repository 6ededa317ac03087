// Stand-in for Firebase's FirebaseRemoteConfigSettings: the fetch timeout and the minimum fetch
// interval, both in seconds.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;
}
