/*
 * Feeds a RecyclerView with either font-style previews or plain name strings; the constructor used
 * fixes the mode, which picks both the layout and the binding. In mode 0 each row shows the same
 * sample text restyled by the font at that row's position, and the row whose position equals
 * selectedIndex switches to its second layout. In mode 1 rows show the supplied list entries, or
 * styled previews of name when selectedIndex is 1.
 */
package app.keyboard.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.thai.language.keyboard.thai.to.all.language.app.R
import app.theme.BackgroundChangeListener
import nickname.OnClickNameListener
import app.util.FontStyles
import java.util.Locale

class FontNameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the name list in mode 1 but the listener in mode 0, hence the Any type and the casts
     * wherever it is read.
     */
    val items: Any
    val mode:Int  // 0 = BackgroundAdapter, 1 = NameAdapter
    @JvmField
    val label : Any
    @JvmField
    var selectedIndex: Int = -1

    val name : String

    constructor(
        context : Context,
        items: ArrayList<*>,
        selectedIndex: Int,
        onClickName: OnClickNameListener,
        name: String
    ) {
        mode = 1  // NameAdapter
        this.items = items
        this.selectedIndex = selectedIndex
        this.label = onClickName
        this.name = name

    }


    /**
     * Constructor for BackgroundAdapter mode.
     * @param backgroundChangeListener Listener for tracking background changes.
     */
    constructor(context: Context?, backgroundChangeListener: BackgroundChangeListener) {
        mode = 0
        this.items = backgroundChangeListener
        // Mode 0 fixes the preview text, so name and label hold the same sample phrase and every
        // row previews it.
        this.name = "How are you"
        this.label= "How are you"
        this.selectedIndex = -1
    }




    override fun getItemCount(): Int {
        return when (mode) {
            0 -> FontStyles.strings.size  // BackgroundAdapter
            else ->
                if (selectedIndex==1) FontStyles.strings.size
                else (items as ArrayList<Any>).size  // NameAdapter
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (mode) {
            0 -> {
                val vh = holder as DualTextCardHolder
                // Read once into a local so both visibility branches test the same value.
                val selectedIndex = selectedIndex

                var textView = vh.titleView
                var selectedview = vh.bottomLayout
                var selectView = vh.topLayout

                // Both branches set the visibility of both layouts because holders are recycled;
                // otherwise a row that was once selected would keep showing its selected layout.
                if (selectedIndex == position) {
                    selectView.visibility = View.GONE
                    selectedview.visibility = View.VISIBLE
                    val speedStr = toFontStyle(position,label as String)
                    vh.subtitleView.text =
                        speedStr

                } else {
                    selectedview.visibility = View.GONE
                    selectView.visibility = View.VISIBLE

                    val speedStr = toFontStyle(position,name)
                    textView.text =
                        speedStr
                }

                // Set click listener for the text view.
                textView.setOnClickListener(
                    ItemClickListener(vh, this, position, 1)
                )
            }

            else -> {
                val vh = holder as TextItemHolder
                val selectedIndex = selectedIndex
                val textView = vh.textView

                // With selectedIndex 1, each position previews name in font number position, which
                // matches getItemCount returning FontStyles.strings.size in that case.
                val displayText = if (selectedIndex == 1) {
                    toFontStyle(position,name)
                } else {
                    (items as ArrayList<*>)[position] as CharSequence
                }

                textView.text = displayText

                // Set click listener for the text view.
                val clickListener = NickNameClickListener(this, 0, vh)
                vh.itemView.setOnClickListener(clickListener)
            }
        }
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_font_custom, parent, false)
                val vh = DualTextCardHolder(view)
                vh.titleView = view.findViewById(R.id.tv_font)
                vh.subtitleView = view.findViewById(R.id.tv_font_selected)
                vh.topLayout = view.findViewById(R.id.idselectview)
                vh.bottomLayout = view.findViewById(R.id.idselectedview)
                vh
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_name, parent, false)
                TextItemHolder(this, view)
            }
        }
    }

    companion object {
        /**
         * fontIndex must be a valid index into FontStyles.strings; this adapter passes the row
         * position for it.
         */
        fun toFontStyle(fontIndex: Int, input: String): String {
            val lowerCaseInput = input.lowercase(Locale.getDefault())
            val characters = lowerCaseInput.toCharArray()
            val styledCharacters = FontStyles.strings[fontIndex]
            val styledBuilder = StringBuffer()

            for (character in characters) {
                // Position of the letter within 'a'..'z'
                val styledIndex = character.code - 97
                if (styledIndex in 0..25) {
                    styledBuilder.append(styledCharacters[styledIndex])
                } else {
                    styledBuilder.append(character) // Keep non-alphabet characters unchanged
                }
            }
            return styledBuilder.toString()
        }
    }


}
