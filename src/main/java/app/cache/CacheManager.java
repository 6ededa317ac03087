/*
 * Pairs a public, initially empty map with the settings object supplied when the manager is built.
 */
package app.cache;

import android.content.Context;

import settings.CacheSettings;

import java.util.HashMap;

public final class CacheManager {

    /**
     * The reference is final, but callers can still add or remove entries.
     */
    public final HashMap cache = new HashMap();
    public final CacheSettings settings;

    public CacheManager(Context context, CacheSettings settings) {
        this.settings = settings;
    }
}
