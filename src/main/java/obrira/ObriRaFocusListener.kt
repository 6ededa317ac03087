/*
 * Focus listener that closes the soft keyboard when its field loses focus and does nothing when
 * the field gains it.
 */
package obrira

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.prinerex.thaikeyboard.art.ObriRaActivity

/**
 * Hides the soft keyboard once the text field loses focus, so the count and the output are not
 * covered.
 */
class ObriRaFocusListener(
    private val action: Int,
    private val activity: ObriRaActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token of the view that lost focus tells the input method manager which
            // window's keyboard to hide.
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
