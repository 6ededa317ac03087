/*
 * Handles taps on the custom keyboard designer's options, choosing the action from the integer
 * given at construction. Values 0 to 2 switch the fragment's tab and 3 opens an image picker. Any
 * other value applies the design when the keyboard is selected: it copies the fragment's colors,
 * background, key and font choices into settings, refreshes the keyboard and opens a preview
 * screen. If the keyboard is not selected, the user is sent to keyboard selection and nothing is
 * saved.
 */
package app.theme

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.keyboard.KeyboardStatus
import app.util.PrefsHelper
import app.settings.KeyboardSettings
import com.prinerex.thaikeyboard.MyApplication
import com.prinerex.thaikeyboard.SelectKbActivity
import com.prinerex.thaikeyboard.TestThemeActivity
import com.prinerex.thaikeyboard.ui.custom.DiyKeyboardFragment
import com.thai.language.keyboard.thai.to.all.language.app.R

class DiyOptionClickListener(
    val fragment: DiyKeyboardFragment,
    val optionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (optionType) {
            0 -> fragment.selectTab("bg")
            1 -> fragment.selectTab("keys")
            2 -> fragment.selectTab("text")
            3 -> {
                fragment.pickImageLauncher.launch("image/*")
            }

            else -> {
                if (KeyboardStatus.isKeyboardSelected(fragment.requireContext())) {
                    // The instance is discarded; only static KeyboardSettings members are used
                    // afterwards.
                    KeyboardSettings(fragment.requireContext())
                    KeyboardSettings.putValue(fragment.textColor, "fontColor")
                    KeyboardSettings.putValue(fragment.backgroundColor, "BgColor")
                    KeyboardSettings.putValue(fragment.backgroundRes, "BgGradient")
                    // The background image URI and the background type are written through the
                    // editor directly, and each write gets its own commit.
                    KeyboardSettings.editor.putString("keyboardBgImage", fragment.backgroundImageUri)
                    KeyboardSettings.editor.commit()
                    KeyboardSettings.editor.putString("backgroundType", fragment.selectionType)
                    KeyboardSettings.editor.commit()
                    KeyboardSettings.putValue(fragment.keyAlpha, "keyOpacity")
                    KeyboardSettings.putValue(fragment.keyColor, "keyBgColor")
                    // If cornerRadius is fractional, toInt drops the fraction, so 12.7 is stored
                    // as 12.
                    KeyboardSettings.putValue(fragment.cornerRadius.toInt(), "keyRadius")


                    PrefsHelper.getInstance(fragment.requireContext()).putString("theme", "bgColor")
                    val prefsHelper = PrefsHelper.getInstance(fragment.requireContext().applicationContext)
                    // The font index is stored under the key spelled exactly "defaul_style".
                    prefsHelper.editor.putInt("defaul_style", fragment.fontIndex)
                    prefsHelper.editor.commit()
                    Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.theme_applied), Toast.LENGTH_SHORT).show()
                    (fragment.requireContext().applicationContext as MyApplication).refreshKeyboard()
                    fragment.startActivity(Intent(fragment.activity, TestThemeActivity::class.java))
                } else {
                    fragment.startActivity(Intent(fragment.activity, SelectKbActivity::class.java))
                }
            }
        }
    }
}
