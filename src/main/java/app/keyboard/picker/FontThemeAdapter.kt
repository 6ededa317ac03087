/*
 * Backs three RecyclerView lists chosen by viewType at construction: a font-style preview list
 * (mode 0), a suggestion text list (mode 1) and a theme list with thumbnails and radio buttons
 * (mode 2). items, extra and selectedIndex change meaning by mode, and each override casts them to
 * match. Taps go to ItemClickListener or ClickActionListener, which write preferences, update
 * selectedIndex and call notifyDataSetChanged so that onBindViewHolder redraws rows from that
 * state. styleText is shared with ItemClickListener.
 */
package app.keyboard.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import theme.ThemeResolver
import app.model.ThemeItem
import app.suggestion.SuggestionListener
import app.util.FontStyles
import app.util.PrefsHelper
import com.bumptech.glide.Glide
import com.thai.language.keyboard.thai.to.all.language.app.R
import java.io.Serializable
import java.util.Locale

/**
 * In mode 0 items and extra hold the sample and confirmation strings; in mode 1 items holds
 * suggestions and extra the listener; in mode 2 items holds ThemeItem rows. selectedIndex is the
 * chosen style in mode 0, a text color in mode 1 and the checked theme in mode 2.
 */
class FontThemeAdapter private constructor(
    val viewType: Int,
    val context: Context,
    @JvmField
    var items: Serializable?,
    @JvmField
    var extra: Any?,
    var selectedIndex:Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(context: Context) : this(0, context ,"Hello How are you!", "Font Applied!", PrefsHelper.getInstance(context).getInt(-1, "defaul_style"))
    /**
     * The theme value cast to Int becomes selectedIndex, and binding later applies it as the text
     * color of every suggestion row.
     */
    constructor(context: Context, items: ArrayList<*>?, listener: SuggestionListener) : this(1, context, items, listener, ThemeResolver.getThemeValue(context, PrefsHelper.getInstance(context).getThemeName(), 1, 0, 0, -1, 0) as Int)
    constructor(context: FragmentActivity, items: ArrayList<ThemeItem>) : this(2, context, items, null, -1)
    override fun getItemCount() = when(viewType) {
        0 -> FontStyles.strings.size
        // A null suggestion list gives zero rows instead of throwing.
        1-> (items as ArrayList<*>?)?.size?:0
        else-> (items as ArrayList<ThemeItem>).size
    }

    override fun getItemId(position: Int) : Long {
        // -1 is RecyclerView.NO_ID, meaning rows have no stable ids.
        return -1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0->{
                viewHolder as DualTextHolder
                val selectedIndex: Int = selectedIndex
                val textView: TextView = viewHolder.titleView
                val cl_layout_selected = viewHolder.bottomLayout
                val cl_layout_before_selecting = viewHolder.topLayout
                // Only the selected row shows the lower layout with extra drawn in its own font,
                // for example "Font Applied!" in style 3. Every other row shows items previewed in
                // its own style.
                if (selectedIndex == position) {
                    cl_layout_before_selecting.visibility = View.GONE
                    cl_layout_selected.visibility = View.VISIBLE
                    val styleApplied: String = styleText(position, extra as String)
                    viewHolder.subtitleView.text = styleApplied
                } else {
                    cl_layout_before_selecting.visibility = View.VISIBLE
                    cl_layout_selected.visibility = View.GONE
                    textView.text = styleText(position, items as String)
                }
                textView.setOnClickListener(ItemClickListener(this,  viewHolder, position,viewType))
            }
            1->{
                viewHolder as TextHolder
                val textView: TextView? = viewHolder.textView
                try {
                    textView!!.text = (items as ArrayList<*>)[position] as CharSequence?
                    textView.setTextColor(selectedIndex)
                    viewHolder.itemView.setOnClickListener(ClickActionListener(this, position, 5))
                }
                catch (e: Exception){
                }
            }
            else->{
                viewHolder as IconRadioHolder
                val id = (items as ArrayList<ThemeItem>)[position].id
                val theme = (items as ArrayList<ThemeItem>)[position].name
                viewHolder.radioButton.text = theme
                // The checked row is re-read from "theme_key" on each bind, so the stored
                // preference overrides any selectedIndex set elsewhere.
                selectedIndex = PrefsHelper.getInstance(context).getInt(0, "theme_key")

                // checked or not
                viewHolder.radioButton.isChecked = selectedIndex == position

                val iconClickListener: View.OnClickListener = ItemClickListener(this, position, viewHolder)
                viewHolder.itemView.setOnClickListener(iconClickListener)
                // clearOnDetach makes Glide clear the request when the view detaches from the
                // window and restart it on reattach.
                Glide.with(context).load(id).into(viewHolder.iconView).clearOnDetach()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fonts, parent, false)
                return DualTextHolder(view).apply {
                    titleView = view.findViewById(R.id.tv_font)
                    subtitleView = view.findViewById(R.id.tv_font_selected)
                    topLayout = view.findViewById(R.id.idselectview)
                    bottomLayout = view.findViewById(R.id.idselectedview)
                }
            }
            1->{
                // Inflating with a null parent drops the layout params of the XML root.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_suggesstion,
                    null
                )
                return TextHolder(view).apply {
                    try {
                        textView = view.findViewById<View>(R.id.text_suggestion) as TextView
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.theme_item, parent, false)
                return IconRadioHolder(view).apply {
                    iconView = view.findViewById<View>(R.id.idThumbnail) as ImageView
                    radioButton = view.findViewById<View>(R.id.selected_btn) as RadioButton
                }
            }
        }
    }
    companion object {



        /**
         * Lowercases the text with the default locale, then maps each letter a to z by its offset
         * into the chosen font's replacement table. Every other character, including digits,
         * spaces and punctuation, is copied unchanged. For "Hi!" with style 2, 'h' gives index 7
         * and 'i' index 8 into FontStyles.strings[2], and '!' passes through. A fontIndex outside
         * FontStyles.strings throws.
         */
        fun styleText(fontIndex: Int, text: String): String {
            val input = text.lowercase(Locale.getDefault()).toCharArray()

            // Replacement letters of the chosen font style, indexed from 'a' to 'z'
            val styledTextArray = FontStyles.strings[fontIndex]

            val output = StringBuffer()
            input.forEach {
                val index = it - 'a'
                if (index in 0..25) {
                    output.append(styledTextArray[index])
                } else {
                    output.append(it)
                }
            }
            return output.toString()
        }
    }
}
