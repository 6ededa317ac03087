package nickname

import com.prinerex.thaikeyboard.art.NickNameActivity

/**
 * Carries the nickname screen to the name adapter's rows, whose clicks set a part of the name.
 */
open class OnClickNameListener(@JvmField val activity: NickNameActivity)
