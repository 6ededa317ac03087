/*
 * Runnable whose run only calls the activity's checkKeyboardStatus, on whichever thread runs it.
 * Both fields are fixed at construction.
 */
package settings.keyboard;

import com.prinerex.thaikeyboard.SelectKbActivity;

/**
 * Posted by SelectKbActivity after the input method picker's focus changes; rechecks whether the
 * keyboard is now selected. The kind (9) carries nothing.
 */
public final class KeyboardStatusCheck implements Runnable {
    public final int kind;
    public final SelectKbActivity activity;

    public KeyboardStatusCheck(int kind, SelectKbActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.checkKeyboardStatus();
    }
}
