// Stand-in for Firebase's FirebaseApp, under the shrunk name the app uses: b = getInstance, a = set up
// the app's components, d = the component container (d.b = get). Its only component is remote
// config.
package x7;

import java.util.HashMap;

public final class g_2 {
    private static g_2 defaultApp;

    public final Components d = new Components();

    public static synchronized g_2 b() {
        if (defaultApp == null) {
            defaultApp = new g_2();
        }
        return defaultApp;
    }

    public void a() {
        d.register(q8.k_2.class, new q8.k_2());
    }

    public static final class Components {
        private final HashMap<Class<?>, Object> components = new HashMap<>();

        synchronized void register(Class<?> type, Object component) {
            if (!components.containsKey(type)) {
                components.put(type, component);
            }
        }

        public synchronized Object b(Class<?> type) {
            Object component = components.get(type);
            if (component == null) {
                throw new IllegalStateException("No component for " + type.getName());
            }
            return component;
        }
    }
}
