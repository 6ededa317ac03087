/*
 * Listens for preference changes and copies the affected value into the service's fields or into
 * MyKeyboardView's static font settings. Each case rereads its own key with its own default, and
 * unknown keys reach default and change nothing.
 */
package events;

import android.content.SharedPreferences;

import com.prinerex.thaikeyboard.customkbview.MyKeyboardView;
import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;

/**
 * Keeps the running service in step with its settings: the font style of the key labels, key
 * feedback and suggestions. SharedPreferences holds its listeners weakly, so the application keeps
 * this one. The kind (18) carries nothing.
 */
public final class ServiceEventHandler implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final KbInputMethodService service;

    public ServiceEventHandler(int kind, KbInputMethodService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A switch on a null String throws, so a null key, which a clear() of the preferences
        // produces, must return first.
        if (key == null) {
            return;
        }
        switch (key) {
            case "defaul_style":
            case "is_font":
                // Either font key rereads both values, so the style index and the font flag always
                // change together; redrawing all keys then shows the new labels.
                MyKeyboardView.fontStyleIndex = prefs.getInt("defaul_style", 0);
                MyKeyboardView.hasLabelFont = prefs.getBoolean("is_font", true);
                // keyboardView is null while no input view exists; the static values are still
                // updated before that check.
                if (service.keyboardView != null) {
                    service.keyboardView.invalidateAllKeys();
                }
                break;
            case "sound_key":
                service.soundEnabled = prefs.getBoolean(key, false);
                break;
            case "vibration_key":
                service.vibrationEnabled = prefs.getBoolean(key, false);
                break;
            case "suggstions_key":
                service.suggestionsEnabled = prefs.getBoolean(key, true);
                break;
            case "keyboard_key_preview":
                service.keyPreviewEnabled = prefs.getBoolean(key, true);
                break;
            case "sound_amount_key":
                service.soundVolume = prefs.getFloat(key, 1.0f);
                break;
            case "vibration_amount_key":
                service.vibrationAmount = prefs.getInt(key, 10);
                break;
            default:
                break;
        }
    }
}
