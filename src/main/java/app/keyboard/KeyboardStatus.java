/*
 * Two independent checks of this app's input method state. One reads InputMethodManager's enabled
 * list, and the other reads the secure DEFAULT_INPUT_METHOD setting.
 */
package app.keyboard;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * The same tests SelectKbActivity makes: enabled means an enabled input method belongs to this
 * package, selected means the default input method does.
 */
public final class KeyboardStatus {

    public static boolean isEnabled(Context context) {
        InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo inputMethodInfo : input.getEnabledInputMethodList()) {
            // Any input method of this package counts, so if the package has several services, one
            // enabled service is enough.
            if (inputMethodInfo.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isKeyboardSelected(Context context) {
        String selectedInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (TextUtils.isEmpty(selectedInputMethod)) {
            return false;
        }
        // The setting holds a flattened component such as pkg/.Service; a value without a slash
        // yields null, which counts as not selected.
        ComponentName name = ComponentName.unflattenFromString(selectedInputMethod);
        return name != null && name.getPackageName().equals(context.getPackageName());
    }
}
