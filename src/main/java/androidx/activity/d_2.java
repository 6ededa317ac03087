package androidx.activity;

import com.prinerex.thaikeyboard.SelectKbActivity;

/**
 * Kind 9: posted by SelectKbActivity after the input method picker's focus changes; rechecks whether
 * the keyboard is now selected.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SelectKbActivity) target).checkKeyboardStatus();
    }
}
