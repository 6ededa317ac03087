/*
 * Turns touches into key presses on the current Keyboard. onTouchEvent finds the key under the
 * finger with keyAt, and press marks that key and arms a long-press timer on a main-thread
 * handler. On release the key goes to the listener. If the timer fires first, longPress sets
 * longPressed and opens the popup through showPopup; that stops sliding between keys and keeps the
 * release from sending a key. setKeyboard and dismiss drop the held key and any pending timer, so
 * no stale key is ever reported.
 */
package keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;

import com.prinerex.thaikeyboard.customkbview.MyKeyboardView;

import theme.ThemeResolver;

/**
 * The view side of a Keyboard: finds the key under a touch, shows it pressed and reports it to the
 * OnKeyboardActionListener on release. Holding a key that has popupText opens a one-row popup
 * keyboard (MyKeyboardView's peerView in popupWindow); from then on MyKeyboardView tracks the
 * finger over it and commits the chosen character, and the release sends no key.
 */
public abstract class KeyboardView extends View {
    private Keyboard keyboard;
    private OnKeyboardActionListener listener;
    /**
     * The key under the finger, drawn pressed, or null; this is the key sent on release.
     */
    private Key downKey;
    /**
     * Set by the long-press timer and cleared on every down and up; while true, moves no longer
     * change the key and release sends nothing.
     */
    private boolean longPressed;
    /**
     * The main looper keeps the timer on the thread that handles touches and drawing.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (downKey != null) {
                longPressed = true;
                // The pressed look is cleared because the popup now shows the choice; the redraw
                // at the end of showPopup makes that visible.
                downKey.pressed = false;
                showPopup(downKey);
            }
        }
    };

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(Keyboard keyboard) {
        // Cancelling the timer and releasing the held key first keeps a key of the old keyboard
        // from opening a popup or being sent on release.
        handler.removeCallbacks(longPress);
        if (downKey != null) {
            downKey.pressed = false;
            downKey = null;
        }
        this.keyboard = keyboard;
        // Layout is redone because onMeasure takes its size from the keyboard.
        requestLayout();
        invalidateAllKeys();
    }

    public void setOnKeyboardActionListener(OnKeyboardActionListener listener) {
        this.listener = listener;
    }

    public boolean isShifted() {
        return keyboard != null && keyboard.isShifted();
    }

    /**
     * Redraws even when the state stays, since the shift icon also shows caps lock.
     */
    public boolean setShifted(boolean shifted) {
        // Reports no change when there is no keyboard.
        boolean changed = keyboard != null && keyboard.setShifted(shifted);
        invalidateAllKeys();
        return changed;
    }

    public void invalidateAllKeys() {
        invalidate();
    }

    /**
     * Closes the popup and forgets the key being held.
     */
    public void dismiss() {
        // dismiss, showPopup and the release after a long press all cast this to MyKeyboardView,
        // so the class only works as that subclass.
        handler.removeCallbacks(longPress);
        ((MyKeyboardView) this).hidePopup();
        ((MyKeyboardView) this).popupShowing = false;
        if (downKey != null) {
            downKey.pressed = false;
            downKey = null;
        }
        invalidateAllKeys();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keyboard == null) {
            // Without a keyboard the view takes the offered width but zero height, so it occupies
            // no space.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
        } else {
            // Width follows resolveSize: an AT_MOST limit of 720 with keyboard.width 1080 gives
            // 720. Height is always keyboard.height, whatever the spec asks.
            setMeasuredDimension(resolveSize(keyboard.width, widthMeasureSpec), keyboard.height);
        }
    }

    public Key keyAt(int x, int y) {
        if (keyboard == null) {
            return null;
        }
        // Keys are tried in list order and the first hit wins, so where areas overlap the earlier
        // key takes the touch.
        for (Key key : keyboard.keys) {
            if (key.isInside(x, y, keyboard.gapX, keyboard.gapY)) {
                return key;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset here because ACTION_CANCEL goes through dismiss, which leaves longPressed
                // as it was.
                longPressed = false;
                press(keyAt(x, y));
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sliding onto another key makes that the key, until a long press fixes it.
                if (!longPressed) {
                    // press restarts the long-press timer, so each new key needs the full timeout;
                    // moving off every key gives null and clears the press.
                    Key key = keyAt(x, y);
                    if (key != downKey) {
                        press(key);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release before the timeout means the popup never opens.
                handler.removeCallbacks(longPress);
                Key key = downKey;
                // downKey is cleared before the listener runs, so a listener that swaps the
                // keyboard finds no held key.
                downKey = null;
                if (key != null) {
                    key.pressed = false;
                    invalidateAllKeys();
                    if (!longPressed && listener != null) {
                        // codes must hold at least one entry, since the first is sent as the
                        // primary code.
                        listener.onKey(key.codes, key.codes[0]);
                    }
                }
                if (longPressed) {
                    // The popup's choice was committed by MyKeyboardView before this.
                    ((MyKeyboardView) this).popupShowing = false;
                }
                longPressed = false;
                // Returning true for every action keeps the rest of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture sends no key and closes any popup.
                dismiss();
                return true;
            default:
                return true;
        }
    }

    private void press(Key key) {
        handler.removeCallbacks(longPress);
        if (downKey != null) {
            downKey.pressed = false;
        }
        downKey = key;
        if (key != null) {
            key.pressed = true;
            // Only keys with non-empty popupText arm the timer, which waits the system long-press
            // timeout.
            if (key.popupText != null && key.popupText.length() > 0) {
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
            }
        }
        invalidateAllKeys();
    }

    /**
     * Opens the popup keyboard of key right above it, its first character over the key. The
     * character under the finger is chosen at once, so a release without moving commits it.
     */
    public void showPopup(Key key) {
        MyKeyboardView self = (MyKeyboardView) this;
        // The peer's own init makes the shared popupWindow, so it is read after this line.
        MyKeyboardView peer = new MyKeyboardView(getContext(), null);
        peer.centerText = true;
        // Each popup cell gets the key's size plus a gap on both sides: a key 90 wide with gapX 5
        // gives 100.
        Keyboard popup = new Keyboard(key.popupText, key.width + 2 * keyboard.gapX, key.height + 2 * keyboard.gapY);
        peer.setKeyboard(popup);
        // attr 15 with kind 1 is the keyboard background of this view's theme, so the popup
        // matches the keyboard.
        peer.setBackground((Drawable) ThemeResolver.getThemeValue(getContext(), self.themeName, 15, 0, 1, 0, 0));
        self.peerView = peer;

        PopupWindow window = MyKeyboardView.popupWindow;
        window.setContentView(peer);
        window.setWidth(popup.width);
        window.setHeight(popup.height);
        // Not touchable, so touches keep reaching this view, which is how the finger is followed
        // over the popup.
        window.setTouchable(false);
        // With clipping off, the window may extend past the screen edges.
        window.setClippingEnabled(false);
        // Clamped inside this view: with gapX 5, view width 1080 and popup width 300, key.x 20
        // gives 15, key.x 950 gives 780, and key.x 2 gives 0.
        MyKeyboardView.popupLeft = Math.max(0, Math.min(key.x - keyboard.gapX, getWidth() - popup.width));
        MyKeyboardView.popupHeight = popup.height;
        int[] location = new int[2];
        getLocationInWindow(location);
        // Starts with the first character. Any key whose span strictly contains the touch point in
        // popup coordinates replaces it: popupLeft 15 and touchX 140 give 125, inside a key
        // spanning 100 to 200. The popup must have at least one key.
        self.previewText = popup.keys.get(0).popupText.toString();
        for (Key k : popup.keys) {
            if (k.x < MyKeyboardView.touchX - MyKeyboardView.popupLeft
                    && k.x + k.width > MyKeyboardView.touchX - MyKeyboardView.popupLeft) {
                self.previewText = k.popupText.toString();
            }
        }
        self.popupShowing = true;
        // A popup can only be anchored to an attached view, so showing it waits on a window token.
        if (getWindowToken() != null) {
            // The popup's bottom meets the top of the key's gap: window y 1500, key.y 10, gapY 5
            // and popup height 130 place it at 1375.
            window.showAtLocation(this, Gravity.NO_GRAVITY, location[0] + MyKeyboardView.popupLeft,
                    location[1] + key.y - keyboard.gapY - popup.height);
        }
        invalidateAllKeys();
    }
}
