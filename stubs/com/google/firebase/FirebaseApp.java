// Stand-in for Firebase's FirebaseApp: getInstance, initializeAllComponents sets up the app's
// components, componentRuntime holds them. Its only component is remote config.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    /**
     * Here the default app is made on the first call. Firebase's getInstance throws
     * IllegalStateException while no default app has been initialized.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public void initializeAllComponents() {
        componentRuntime.register(RemoteConfigComponent.class, new RemoteConfigComponent());
    }

    public static final class ComponentRuntime {
        private final HashMap<Class<?>, Object> components = new HashMap<>();

        synchronized void register(Class<?> type, Object component) {
            if (!components.containsKey(type)) {
                components.put(type, component);
            }
        }

        public synchronized Object get(Class<?> type) {
            Object component = components.get(type);
            if (component == null) {
                throw new IllegalStateException("No component for " + type.getName());
            }
            return component;
        }
    }
}
