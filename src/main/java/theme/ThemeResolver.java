/*
 * Maps a theme name and a request to a drawable or a colour for the keyboard. themeIndex turns the
 * name into a row of three parallel tables, or -1 for DIY. Built-in themes build their function
 * keys from those colours, with keyStates making a rounded pressed and normal pair. DIY values
 * come from the KeyboardSettings preferences. Drawables are always new or mutated, and colours
 * return as boxed Integers inside the Object result.
 */
package theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import app.settings.KeyboardSettings;

import com.thai.language.keyboard.thai.to.all.language.app.R;

import java.io.InputStream;

/**
 * Answers the keyboard's look for the stored theme. attr 15 asks for a Drawable: kind 1 the
 * keyboard background, kind 2 a key background by code (-222 letter, 32 space, -333 other
 * function key, -10000 special, 10 enter), kind 4 the preview highlight. Every other attr asks for
 * an Integer colour: 1 suggestion text, 2 key label (code -222) or hint (code -101), 5 the shift
 * icon (sub 1 off, 2 caps lock, 3 shifted), 12 delete, 13 enter, 14 menu and 20 language icons,
 * 16 popup text and 17 text on the preview highlight. "bg_theme_1" to "bg_theme_13" use their
 * drawables and colours; any other name is the DIY keyboard, read from KeyboardSettings.
 */
public class ThemeResolver {
    // Per theme: keyboard background, key, pressed key (as in kb_bg_theme_N and key_bg_theme_N).
    static final String[][] THEME_COLORS = {
            {"#263238", "#455A64", "#78909C"},
            {"#1A237E", "#3949AB", "#7986CB"},
            {"#004D40", "#00796B", "#4DB6AC"},
            {"#B71C1C", "#D32F2F", "#E57373"},
            {"#4A148C", "#7B1FA2", "#BA68C8"},
            {"#BF360C", "#E64A19", "#FF8A65"},
            {"#1B5E20", "#388E3C", "#81C784"},
            {"#0D47A1", "#1976D2", "#64B5F6"},
            {"#3E2723", "#6D4C41", "#A1887F"},
            {"#880E4F", "#C2185B", "#F06292"},
            {"#000000", "#303030", "#757575"},
            {"#006064", "#0097A7", "#4DD0E1"},
            {"#33691E", "#689F38", "#AED581"},
    };
    /**
     * THEME_COLORS, KEYBOARD_BGS and KEY_BGS share one index and must keep the same length, since
     * only KEYBOARD_BGS.length bounds it.
     */
    static final int[] KEYBOARD_BGS = {
            R.drawable.kb_bg_theme_1, R.drawable.kb_bg_theme_2, R.drawable.kb_bg_theme_3,
            R.drawable.kb_bg_theme_4, R.drawable.kb_bg_theme_5, R.drawable.kb_bg_theme_6,
            R.drawable.kb_bg_theme_7, R.drawable.kb_bg_theme_8, R.drawable.kb_bg_theme_9,
            R.drawable.kb_bg_theme_10, R.drawable.kb_bg_theme_11, R.drawable.kb_bg_theme_12,
            R.drawable.kb_bg_theme_13,
    };
    static final int[] KEY_BGS = {
            R.drawable.key_bg_theme_1, R.drawable.key_bg_theme_2, R.drawable.key_bg_theme_3,
            R.drawable.key_bg_theme_4, R.drawable.key_bg_theme_5, R.drawable.key_bg_theme_6,
            R.drawable.key_bg_theme_7, R.drawable.key_bg_theme_8, R.drawable.key_bg_theme_9,
            R.drawable.key_bg_theme_10, R.drawable.key_bg_theme_11, R.drawable.key_bg_theme_12,
            R.drawable.key_bg_theme_13,
    };

    public static Object getThemeValue(Context context, String theme, int attr, int sub, int kind, int code, int x) {
        // A negative index means DIY and sends every lookup to KeyboardSettings.
        int index = themeIndex(theme);
        if (attr == 15) {
            // Checked before the theme, so the preview highlight is the same for built-in and DIY
            // themes.
            if (kind == 4) {
                return ContextCompat.getDrawable(context, R.drawable.key_preview_bg).mutate();
            }
            if (index < 0) {
                // For DIY, every kind other than 1 gets one plain key drawable, whatever the code,
                // with no pressed state.
                return kind == 1 ? diyBackground(context) : diyKey(context);
            }
            if (kind == 1) {
                // mutate gives each caller a drawable whose state and alpha changes don't reach
                // other users of the same resource.
                return ContextCompat.getDrawable(context, KEYBOARD_BGS[index]).mutate();
            }
            String[] colors = THEME_COLORS[index];
            if (code == -222 || code == 32) {
                return ContextCompat.getDrawable(context, KEY_BGS[index]).mutate();
            }
            // Normal is the light colour and pressed is the key colour, the reverse of the
            // function keys.
            if (code == 10) {
                // The enter key stands out in the theme's light colour.
                return keyStates(context, Color.parseColor(colors[2]), Color.parseColor(colors[1]));
            }
            // Function keys sit between the key and the keyboard colour.
            int function = blend(Color.parseColor(colors[0]), Color.parseColor(colors[1]));
            // For theme 1, #263238 and #455A64 average to #35464E, and a press shows #78909C.
            return keyStates(context, function, Color.parseColor(colors[2]));
        }
        if (attr == 17) {
            // The text on the preview highlight is the same dark colour for every theme, DIY
            // included.
            return Color.parseColor("#212121");
        }
        // Every remaining colour starts from the DIY font colour, or from white for built-in
        // themes.
        int text = index < 0 ? diyFontColor(context) : Color.WHITE;
        // Only the alpha byte changes: white 0xFFFFFFFF becomes 0xB3FFFFFF.
        if (attr == 2 && code == -101) {
            // Hints are the label colour at 70 %.
            return (text & 0x00FFFFFF) | 0xB3000000;
        }
        // For DIY, caps lock keeps the font colour, so it looks like the other shift states.
        if (attr == 5 && sub == 2) {
            // Caps lock shows in the theme's light key colour.
            return index < 0 ? text : Color.parseColor(THEME_COLORS[index][2]);
        }
        // All other attrs, and shift states 1 and 3, get the plain text colour.
        return text;
    }

    /** 0 to 12 for "bg_theme_1" to "bg_theme_13", theme 1 for an unknown number, -1 for DIY. */
    static int themeIndex(String theme) {
        // Any name without "bg_theme_" counts as DIY, null included.
        if (theme == null || !theme.contains("bg_theme_")) {
            return -1;
        }
        try {
            // 9 is the length of "bg_theme_": "bg_theme_7" gives index 6, while "bg_theme_20" is
            // out of range and "bg_theme_x" fails to parse, so both give 0.
            int n = Integer.parseInt(theme.substring(theme.indexOf("bg_theme_") + 9));
            return n >= 1 && n <= KEYBOARD_BGS.length ? n - 1 : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int blend(int a, int b) {
        // Each channel is an integer average rounded down, and the result is always opaque.
        return Color.rgb((Color.red(a) + Color.red(b)) / 2, (Color.green(a) + Color.green(b)) / 2,
                (Color.blue(a) + Color.blue(b)) / 2);
    }

    static Drawable keyStates(Context context, int normal, int pressed) {
        // 6 dp in pixels, for example 18 px at density 3.
        float radius = 6 * context.getResources().getDisplayMetrics().density;
        StateListDrawable states = new StateListDrawable();
        GradientDrawable down = new GradientDrawable();
        down.setColor(pressed);
        down.setCornerRadius(radius);
        GradientDrawable up = new GradientDrawable();
        up.setColor(normal);
        up.setCornerRadius(radius);
        // The pressed entry goes first because a StateListDrawable uses the first match, and the
        // empty set matches every state.
        states.addState(new int[] {android.R.attr.state_pressed}, down);
        states.addState(new int[] {}, up);
        return states;
    }

    static int diyFontColor(Context context) {
        // The static preferences are read only after a KeyboardSettings has been constructed.
        new KeyboardSettings(context);
        return KeyboardSettings.preferences.getInt("fontColor", Color.WHITE);
    }

    static Drawable diyKey(Context context) {
        new KeyboardSettings(context);
        GradientDrawable key = new GradientDrawable();
        key.setColor(KeyboardSettings.preferences.getInt("keyBgColor", 16));
        // The stored radius is used as pixels as it stands, with no density scaling, unlike
        // keyStates.
        key.setCornerRadius(KeyboardSettings.preferences.getInt("keyRadius", 16));
        return key;
    }

    static Drawable diyBackground(Context context) {
        new KeyboardSettings(context);
        String type = KeyboardSettings.preferences.getString("backgroundType", "color");
        if ("gradient".equals(type)) {
            // The stored value is a drawable resource id, with a default gradient when none is
            // stored; a null drawable falls through to the colour.
            Drawable gradient = ContextCompat.getDrawable(context,
                    KeyboardSettings.preferences.getInt("BgGradient", R.drawable.gradient_bg_01));
            if (gradient != null) {
                return gradient.mutate();
            }
        } else if ("image".equals(type)) {
            String uri = KeyboardSettings.preferences.getString("keyboardBgImage", null);
            if (uri != null) {
                // try-with-resources closes the stream; an unset uri, or an image that can't be
                // opened or decoded, falls back to the colour.
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
                    Drawable image = Drawable.createFromStream(in, uri);
                    if (image != null) {
                        return image;
                    }
                } catch (Exception e) {
                    // The picked image is gone or unreadable: the background colour stands in.
                }
            }
        }
        // Also the result for any background type other than gradient or image.
        return new ColorDrawable(KeyboardSettings.preferences.getInt("BgColor", Color.BLACK));
    }
}
