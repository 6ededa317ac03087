package settings.keyboard

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.prinerex.thaikeyboard.SelectKbActivity

class KeyboardPickerClickListener(
    val activity: SelectKbActivity,
    val kind: Int
) : View.OnClickListener {
    /**
     * Kind 0 opens the system input-method settings; any other kind shows the picker and sets
     * enableStep to 1.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.startActivityForResult(Intent("android.settings.INPUT_METHOD_SETTINGS"), 0)
            else -> {
                (activity.getSystemService("input_method") as InputMethodManager).showInputMethodPicker()
                activity.enableStep = 1
            }
        }
    }
}
