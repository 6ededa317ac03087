package app.cache;

import android.content.Context;

import settings.Settings2;

import java.util.HashMap;

public final class CacheManager {

    /**
     * Raw HashMap accepts keys and values of any type, including null.
     */
    public final HashMap cache = new HashMap();
    public final Settings2 settings;

    public CacheManager(Context context, Settings2 settings2) {
        this.settings = settings2;
    }
}
