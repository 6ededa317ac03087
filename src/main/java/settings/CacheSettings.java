package settings;

/**
 * Stand-in for the settings object CacheManager is built with. No code in the app creates a
 * CacheManager or reads these settings; CacheManager only keeps the reference.
 */
public final class CacheSettings {
}
