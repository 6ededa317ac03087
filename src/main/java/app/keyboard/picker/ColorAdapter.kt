package app.keyboard.picker

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.thai.language.keyboard.thai.to.all.language.app.R
import app.theme.BackgroundChangeListener

/**
 * The mode picks the holder and the click action code: 0 gives IconHolder/1, 1 gives
 * IconHolder/3, any other value gives ColorSwatchHolder/4.
 */
class ColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @JvmField
    val colors: IntArray // Array to hold color values
    @JvmField
    val colorListener: BackgroundChangeListener
    val mode : Int

    constructor(mColors : IntArray ,backgroundChangeListener : BackgroundChangeListener, mode: Int){
        this.mode = mode
        // Every mode stores the same fields. Only the mode changes binding and layout.
        when(mode){
            1 ->{
                colors = mColors
                this.colorListener = backgroundChangeListener
            }
            2->{
                this.colors = mColors
                this.colorListener = backgroundChangeListener

            }

            else ->{
                this.colors = mColors
                this.colorListener = backgroundChangeListener
            }
        }

    }

    // Required override: Returns the number of items in the adapter
    override fun getItemCount(): Int {
        // There is one row per color in every mode.
        return when(mode){
            1 -> colors.size
            else -> colors.size
        }

    }

    // Binds data to the ViewHolder
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when(mode){
            0->{
                val vh = holder as IconHolder
                val imageView = vh.iconView
                // The layout's image drawable must be a GradientDrawable, or this cast throws.
                val backgroundDrawable = imageView.drawable
                // Rows inflated from one drawable share its state until mutated; without this every
                // swatch would take the last colour set.
                backgroundDrawable.mutate()
                // Cast the drawable to GradientDrawable and set the color dynamically
                val gradientDrawable = backgroundDrawable as GradientDrawable

                // Set the background color for the Drawable
                gradientDrawable.setColor(colors[position])

                imageView.setOnClickListener(ClickActionListener(this,position,
                    1))
            }

            1->{
                val vh = holder as IconHolder
                val imageView = vh.iconView
                val backgroundDrawable = imageView.drawable
                backgroundDrawable.mutate()
                // Cast the drawable to GradientDrawable and set the color dynamically
                val gradientDrawable = backgroundDrawable as GradientDrawable

                gradientDrawable.setColor(colors[position])

                imageView.setOnClickListener(ClickActionListener(this,position,
                    3))
            }
            else->{
                val vh = holder as ColorSwatchHolder
                val mColor = colors[position]
                val rootView = vh.rootView

                // The color is set on every bind, so a recycled row never keeps an earlier color.
                rootView.setBackgroundColor(mColor)

                // Set click listener for the color item
                rootView.setOnClickListener(
                    ClickActionListener(this, position, 4)
                )
            }
        }

    }

    // Creates and returns a ViewHolder instance based on the mode
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(mode){
            0 ->{
                // Modes 0 and 1 inflate the same layout but need different holder classes. The
                // bind casts must match.
                val view =LayoutInflater.from(
                    parent.context).inflate(
                    R.layout.item_key_color, parent, false)
                 IconHolder(view)
            }
            1 ->{
                val view =LayoutInflater.from(
                    parent.context).inflate(
                    R.layout.item_key_color, parent, false)
                IconHolder(view)
            }
            else ->{
                val textView = LayoutInflater.from(
                    parent.context).inflate(
                    R.layout.item_color_bg, parent, false)
                ColorSwatchHolder(textView)
            }
        }

    }
}
