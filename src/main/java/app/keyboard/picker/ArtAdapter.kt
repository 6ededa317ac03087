/*
 * Feeds one RecyclerView in one of three modes fixed at construction: mode 0 shows icon-and-title
 * art rows, mode 1 shows clip text rows with two icons, and mode 2 paints each row with a
 * background taken from a TypedArray. The mode is stored in viewType, and every override switches
 * on it, so creating, counting and binding rows always agree. Taps are passed to
 * ClickActionListener or ShareCopyListener, along with the adapter and the row position.
 */
package app.keyboard.picker

import android.content.Context
import android.content.res.TypedArray
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ArtItem
import app.model.ClipItem
import app.theme.BackgroundChangeListener
import com.thai.language.keyboard.thai.to.all.language.app.R
import java.util.ArrayList

/**
 * source and list are untyped, and each mode casts them to what it expects, so a mismatch throws
 * ClassCastException.
 */
class ArtAdapter private constructor(
    val viewType: Int,
    @JvmField
    val source: Any,
    @JvmField
    val list:Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    constructor(context: Context, list: ArrayList<*>, viewType: Int) : this(viewType, context, list)
    /**
     * Mode 2 puts the TypedArray in source and keeps the listener in list, so list is not a list
     * in this mode.
     */
    constructor(source: TypedArray, listener: BackgroundChangeListener) : this(2, source, listener)

    override fun getItemCount() = when (viewType) {
        0-> (list as ArrayList<ArtItem>).size
        1->(list as ArrayList<ClipItem>).size
        else ->{
            Log.e("TAG", "getItemCount: "+(source as TypedArray).length() )
            (source as TypedArray).length()
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewType) {
            0->{
                viewHolder as TitleIconHolder
                val title = (list as ArrayList<ArtItem>)[position].title
                viewHolder.titleView.text = title



                val icon = (list as ArrayList<ArtItem>)[position].iconRes
                viewHolder.iconView.setImageResource(icon)

                viewHolder.itemView.setOnClickListener(ClickActionListener(this, position, viewType))
            }
            1->{
                viewHolder as TitleIconsHolder
                // A null entry in the clip list throws NullPointerException here.
                viewHolder.titleView.text = (list as ArrayList<ClipItem?>)[position]!!.text
                viewHolder.iconView.setOnClickListener(ShareCopyListener(this, position, 0))
                viewHolder.secondIconView.setOnClickListener(ShareCopyListener(this, position, 1))

            }
            else->{
                viewHolder as RootViewHolder
                // A row whose array entry is not a resource gets 0, and setBackgroundResource(0)
                // clears the background.
                val backgroundId: Int = (source as TypedArray).getResourceId(position, 0)
                val root: View = viewHolder.rootView
                root.setBackgroundResource(backgroundId)
                root.setOnClickListener(ClickActionListener(this, position, 2))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // The type argument is ignored, so all rows of one adapter share the layout chosen by
        // viewType.
        when (viewType) {
            0-> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_art_layout, parent, false)
                return TitleIconHolder(view).apply {
                    titleView = view.findViewById(R.id.idTextDesc)
                    iconView = view.findViewById(R.id.idImageView)
                }
            }
            1->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_art_style, parent, false)
                return TitleIconsHolder(view).apply {
                    titleView = view.findViewById(R.id.file_name)
                    iconView = view.findViewById(R.id.share)
                    secondIconView = view.findViewById(R.id.copy)
                }
            }
            else->{
                return RootViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_color_bg, parent, false))
            }
        }
    }
}
