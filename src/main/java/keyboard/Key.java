/*
 * A plain mutable key record: layout code fills in the geometry and codes, and pressed selects the
 * drawable state used for painting.
 */
package keyboard;

/**
 * One key of a Keyboard, in pixels relative to the keyboard view. sticky marks the function keys
 * (shift, mode, delete, space, enter and the like), which MyKeyboardView draws in their own style;
 * popupText holds the characters offered on a long press.
 */
public class Key {
    public int[] codes;
    public CharSequence label;
    public String hint;
    public CharSequence popupText;
    public boolean sticky;
    public int x, y, width, height;
    public boolean pressed;

    /**
     * Shared static arrays are returned to every caller, so callers must not modify them.
     */
    static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    static final int[] STATE_NORMAL = {};

    public int[] getDrawableState() {
        return pressed ? STATE_PRESSED : STATE_NORMAL;
    }

    /**
     * True when the point lies on the key or in the gap that surrounds it.
     */
    public boolean isInside(int px, int py, int gapX, int gapY) {
        // Example: with x 55, width 90 and gapX 5, px counts from 50 up to 149.
        return px >= x - gapX && px < x + width + gapX && py >= y - gapY && py < y + height + gapY;
    }
}
