/*
 * Keyboard loaded from an XML layout resource at the given width and height. It also carries a
 * type number that is fixed in the constructor and never changes afterwards.
 */
package keyboard;

import android.content.Context;

/**
 * One of the service's seven layouts; type tells which (1 qwerty letters, 2 qwerty symbols,
 * 3 qwerty shifted symbols, 4 other letters and other shifted letters, 5 other symbols, 6 other
 * shifted symbols), so a rebuilt set can take the place of the old one.
 */
public class KeyboardLayout extends Keyboard {
    public final int type;

    public KeyboardLayout(Context context, int xmlLayoutResId, int width, int height, int type) {
        super(context, xmlLayoutResId, width, height);
        this.type = type;
    }
}
