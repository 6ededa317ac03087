package app.theme

import com.prinerex.thaikeyboard.ui.custom.DiyKeyboardFragment

/**
 * Hands the DIY fragment to the colour, gradient and font pickers, whose clicks change its
 * preview.
 */
class BackgroundChangeListener(@JvmField val fragment: DiyKeyboardFragment)
