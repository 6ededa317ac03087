// Stand-in for Firebase's RemoteConfigComponent, under the shrunk name the app uses: c = the default
// FirebaseRemoteConfig.
package q8;

public final class k_2 {
    private FirebaseRemoteConfig defaultConfig;

    public synchronized FirebaseRemoteConfig c() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig();
        }
        return defaultConfig;
    }
}
