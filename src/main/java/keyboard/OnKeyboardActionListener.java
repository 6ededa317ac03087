package keyboard;

/**
 * Receives the key presses of a keyboard view.
 */
public interface OnKeyboardActionListener {
    /**
     * codes are the key's codes; primaryCode is the first of them.
     */
    void onKey(int[] codes, int primaryCode);
}
