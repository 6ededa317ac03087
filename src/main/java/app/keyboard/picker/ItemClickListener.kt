/*
 * Handles a tap on one row of the font-style, key-text-style or theme lists. layoutType picks the
 * branch, and first and second carry the adapter and view holder in an order that depends on the
 * branch. The font and theme branches first check that the keyboard is enabled and otherwise open
 * SelectKbActivity. When it is enabled, they update the tapped row at once, save the choice
 * through PrefsHelper, refresh the running keyboard and open TestThemeActivity. Every branch
 * writes the tapped position into the adapter's selectedIndex.
 */
package app.keyboard.picker

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.keyboard.KeyboardStatus
import app.listener.ThemeClickListener
import app.model.ThemeItem
import app.theme.BackgroundChangeListener
import app.util.PrefsHelper
import com.prinerex.thaikeyboard.MyApplication
import com.prinerex.thaikeyboard.SelectKbActivity
import com.prinerex.thaikeyboard.TestThemeActivity
import com.prinerex.thaikeyboard.kbservice.KbInputMethodService

/**
 * The types of first and second depend on layoutType. 0 expects FontThemeAdapter and
 * DualTextHolder, 1 expects DualTextCardHolder and FontNameAdapter, and anything else expects
 * FontThemeAdapter and IconRadioHolder. Any mismatch throws ClassCastException.
 */
class ItemClickListener(
    val first: Any,
    val second: Any,
    val position: Int,
    val layoutType:Int
) : View.OnClickListener {

    /**
     * Arguments are reordered so that adapter lands in first, and layoutType 2 selects the theme
     * branch.
     */
    constructor(adapter: FontThemeAdapter, position: Int, holder: IconRadioHolder) : this(adapter, holder, position, 2)
    override fun onClick(v: View?) {

        when (layoutType) {
            0 -> {
                val adapter = first as FontThemeAdapter
                val holder = second as DualTextHolder
                if(KeyboardStatus.isEnabled(adapter.context)){
                    holder.topLayout.visibility=View.GONE
                    holder.bottomLayout.visibility=View.VISIBLE

                        holder.bottomLayout.setVisibility(View.VISIBLE)
                    val styleApplied = FontThemeAdapter.styleText(position, adapter.extra as String)
                    holder.subtitleView.text = styleApplied
                    // The chosen style index is stored under "defaul_style", the key the
                    // FontThemeAdapter constructor reads back, and "is_font" is set to true.
                    val stylePrefs = PrefsHelper.getInstance(adapter.context)
                    stylePrefs.editor.putInt("defaul_style", position)
                    stylePrefs.editor.commit()
                    val fontPrefs = PrefsHelper.getInstance(adapter.context)
                    fontPrefs.editor.putBoolean("is_font", true)
                    fontPrefs.editor.commit()
                    val context = adapter.context.applicationContext as MyApplication

                    val holderService = context.serviceHolder

                    // The live keyboard is refreshed only when the application holds a service
                    // whose keyboardView is non-null; otherwise only the preferences change.
                    if (holderService != null) {

                        val ims = holderService.service
                        if (ims.keyboardView != null) {
                            // The keyboard switches to the qwerty letters layout, and
                            // "selected_lang" is set to "en_US" alongside the new style.
                            KbInputMethodService.currentKeyboard = KbInputMethodService.qwertyLettersKeyboard
                            ims.setKeyboard(KbInputMethodService.currentKeyboard)
                            ims.keyboardView.refreshKeys()

                            ims.keyboardView.refreshStyle()
                            ims.keyboardView.refreshLayout()
                            val prefs = PrefsHelper.getInstance(ims.applicationContext)
                            prefs.putString("selected_lang", "en_US")
                        }
                    }
                    adapter.selectedIndex = position

                    // Rebinding every row lets the previously selected row fall back to its top
                    // layout, since onBindViewHolder compares each position with selectedIndex.
                    adapter.notifyDataSetChanged()

                    adapter.context.startActivity(Intent(adapter.context, TestThemeActivity::class.java))
                }
                else
                {
                    adapter.context.startActivity(Intent(adapter.context, SelectKbActivity::class.java))
                }
            }
            1->{
                // This branch takes the holder first and the adapter second, the reverse of the
                // other branches, and runs without the keyboard-enabled check.
                val holder = first as DualTextCardHolder
                val adapter = second as FontNameAdapter
                holder.topLayout.visibility=View.GONE
                holder.bottomLayout.visibility=View.VISIBLE
                val styleApplied = FontNameAdapter.toFontStyle(position, adapter.label as String)
                holder.subtitleView.text = styleApplied
                adapter.selectedIndex = position
                adapter.notifyDataSetChanged()
               // items of FontNameAdapter is cast to BackgroundChangeListener here, and its
               // fragment applies the current text color with the tapped style index.
               val fragment = (adapter.items as BackgroundChangeListener).fragment
                fragment.applyKeyTextStyle(fragment.textColor, position)

            }
            else -> {
                val  adapter = first as FontThemeAdapter
                val holder = second as IconRadioHolder
                if(KeyboardStatus.isEnabled(adapter.context)){
                    adapter.selectedIndex = position
                    // Only the tapped radio button is checked here. Other rows change only when
                    // rebound, at which point FontThemeAdapter reads the "theme_key" value stored
                    // below.
                    holder.radioButton.isChecked = true
                    Toast.makeText(
                        adapter.context,
                        holder.radioButton.text.toString() + " Theme Selected!",
                        Toast.LENGTH_LONG
                    ).show()
                    val themePrefs = PrefsHelper.getInstance(adapter.context)
                    themePrefs.editor.putInt("theme_key", position)
                    themePrefs.editor.commit()
                    PrefsHelper.getInstance(adapter.context)
                            .putString("theme", ((adapter.items as ArrayList<*>)[position] as ThemeItem).savedTheme)
                    val listener = adapter.extra
                    // With no listener in extra, the preferences and toast still apply, but the
                    // keyboard is not refreshed and no preview opens.
                    if (listener != null) {
                        val fragment = (listener as ThemeClickListener).fragment
                        fragment.themeAdapter?.notifyDataSetChanged()
                        val mainApplication =
                            fragment.requireContext().applicationContext as MyApplication
                        mainApplication.refreshKeyboard()
                        fragment.startActivity(
                            Intent(
                                fragment.context,
                                TestThemeActivity::class.java
                            )
                        )
                    }
                }
                else{
                    adapter.context.startActivity(Intent(adapter.context, SelectKbActivity::class.java))
                }
            }
        }
    }
}
