/*
 * Keeps one shared settings object whose ad ids and switches are reloaded from "AdsPref" on every
 * getInstance call. Callers read the public fields right after that call, and any older reference
 * sees what the latest call loaded. getPreferences is separate and only opens the
 * "awesome_app_rate" file.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad unit ids and ad switches, read from the "AdsPref" preferences that the remote-config
 * completion listener fills. A key the config never delivered keeps the in-app default below.
 */
public final class AppSettings {
    public static final String DEFAULT_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private static AppSettings instance;

    public String interstitialAdUnitId;
    public String nativeAdUnitId;
    public String secondaryNativeAdUnitId;
    public String bannerAdUnitId;
    public boolean adsEnabled;
    public boolean bannerEnabled;
    public boolean boardingNativeEnabled;
    public boolean testThemeNativeEnabled;
    public boolean nativeAdEnabled;
    public boolean showNativeAd;

    /**
     * The values are re-read on every call, because the fetch completes after the first screens
     * have already asked for them.
     */
    public static AppSettings getInstance(Context context) {
        // Made on the first call; later calls reuse the same object and overwrite its fields, so
        // every holder sees the latest values.
        if (instance == null) {
            instance = new AppSettings();
        }
        // The file is read fresh each time rather than cached, so a value stored since the last
        // call shows up now.
        SharedPreferences prefs = context.getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        instance.interstitialAdUnitId = prefs.getString("interstitialAdUnitId", DEFAULT_AD_UNIT_ID);
        instance.nativeAdUnitId = prefs.getString("nativeAdUnitId", DEFAULT_AD_UNIT_ID);
        instance.secondaryNativeAdUnitId = prefs.getString("secondaryNativeAdUnitId", DEFAULT_AD_UNIT_ID);
        instance.bannerAdUnitId = prefs.getString("bannerAdUnitId", DEFAULT_AD_UNIT_ID);
        // Remote config values arrive as strings, so the switches are stored as "true"/"false".
        instance.adsEnabled = Boolean.parseBoolean(prefs.getString("adsEnabled", "true"));
        // A switch is on only when its text equals "true", ignoring case: "TRUE" is on, "yes" is
        // off, and a missing key defaults to on.
        instance.bannerEnabled = Boolean.parseBoolean(prefs.getString("bannerEnabled", "true"));
        instance.boardingNativeEnabled = Boolean.parseBoolean(prefs.getString("boardingNativeEnabled", "true"));
        instance.testThemeNativeEnabled = Boolean.parseBoolean(prefs.getString("testThemeNativeEnabled", "true"));
        instance.nativeAdEnabled = Boolean.parseBoolean(prefs.getString("nativeAdEnabled", "true"));
        instance.showNativeAd = Boolean.parseBoolean(prefs.getString("showNativeAd", "true"));
        return instance;
    }

    /**
     * The rating library's own preferences: launch count, first-start timestamp and the user's
     * answers.
     */
    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is the value of Context.MODE_PRIVATE.
        return context.getSharedPreferences("awesome_app_rate", 0);
    }
}
