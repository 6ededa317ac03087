/*
 * Types through the keyboard service's own view the way a finger would: each test builds a field,
 * binds the service to it, then sends down and up touches at the centre of keys found by their
 * primary code on whichever page is shown. Assertions read back the field's text, its composing
 * span, the key events and editor actions it receives, and which page object the view holds. The
 * field, service and view are reassigned by every start, so a test can restart on a new field and
 * check what carried over, such as the stored language.
 */
package com.prinerex.thaikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prinerex.thaikeyboard.customkbview.MyKeyboardView;
import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;
import keyboard.Key;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTypingTest {
    /**
     * Set together by start or by a test that builds its own activity; view is always the
     * service's keyboardView for the current field.
     */
    private EditText field;
    private KbInputMethodService service;
    private MyKeyboardView view;

    private void start(int inputType, int imeOptions) throws Exception {
        // A bare activity with the field as its whole content hosts the input connection; input
        // type and IME options are set before the keyboard starts, since the page chosen at start
        // depends on them (a number field opens on symbols).
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        activity.setContentView(field);
        service = TestHost.startKeyboard(field);
        view = service.keyboardView;
    }

    /** Starts the keyboard with English chosen, as the language key leaves it. */
    private void startEnglish(int inputType, int imeOptions) throws Exception {
        // Written before start because the page shown at start follows the stored language, as the
        // restart checks further down show.
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("selected_lang", "en_US");
        start(inputType, imeOptions);
    }

    private void touch(Key key, int action) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at the key's centre in view coordinates, so the view's hit test picks
        // this key.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                key.x + key.width / 2f, key.y + key.height / 2f, 0));
        // Idles after each event so the touch is handled before the next one is sent.
        TestHost.idle(0);
    }

    private Key key(int code) {
        // Only the page now shown is searched, and the first key whose first code matches wins;
        // asking for a symbol while the letters page is up fails here instead of typing something
        // else.
        for (Key key : view.getKeyboard().keys) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + code + " on this page");
    }

    private void press(int code) {
        Key key = key(code);
        touch(key, MotionEvent.ACTION_DOWN);
        touch(key, MotionEvent.ACTION_UP);
    }

    private void type(String text) {
        // Each character is used directly as a key code, so every character must be the primary
        // code of a key on the current page, which holds for Thai letters on the Thai page too.
        for (int i = 0; i < text.length(); i++) {
            press(text.charAt(i));
        }
    }

    /** The key codes the field receives pressed. */
    private ArrayList<Integer> downKeys() {
        ArrayList<Integer> keys = new ArrayList<>();
        // Replaces any key listener set before; returning false lets the field still handle the
        // key, so its text keeps changing. The returned list is live and fills with later presses.
        field.setOnKeyListener((v, code, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                keys.add(code);
            }
            return false;
        });
        return keys;
    }

    private String text() {
        return field.getText().toString();
    }

    @Test
    public void typingEnglishSymbolsAndThaiThroughTheKeyboardView() throws Exception {
        // Uses the themed test screen's input field instead of start, so the stored language is
        // whatever a fresh install has.
        TestThemeActivity activity = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        field = activity.findViewById(R.id.et_input);
        service = TestHost.startKeyboard(field);
        view = service.keyboardView;
        // A fresh install starts on Thai; the language key moves to English, unshifted, as this
        // field asks for no capitals.
        assertSame(KbInputMethodService.otherLettersKeyboard, view.getKeyboard());
        press(-101);
        type("hello");
        press(' ');
        type("world");
        press(' ');
        assertEquals("hello world ", text());

        // Trace: a on letters, -2 to symbols for 1 and ?, -2 back to letters, a space, then -101
        // to the Thai page for the greeting.
        type("a");
        press(-2);
        type("1?");
        press(-2);
        press(' ');
        press(-101);
        type("สวัสดี");
        assertEquals("hello world a1? สวัสดี", text());

        // The Thai word is six characters (four consonants, two vowel marks) and the space before
        // it one more, so seven deletes take the text back to its English part.
        for (int i = 0; i < 7; i++) {
            press(-5);
        }
        assertEquals("hello world a1?", text());
    }

    @Test
    public void onePressShiftsTheNextLetterTwoQuickPressesLockCapsAndAThirdUnlocks() throws Exception {
        // Cap-sentences makes the first letter a capital with no shift pressed.
        startEnglish(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 0);
        type("h");
        press(-1);
        type("ij");
        // The service times shift presses by the wall clock.
        Thread.sleep(700);
        // Presses 200 ms apart count as a quick double press and lock caps; the sleep before keeps
        // the first press apart from the earlier shift.
        press(-1);
        Thread.sleep(200);
        press(-1);
        assertTrue(view.capsLock);
        type("ab");
        press(-1);
        assertFalse(view.capsLock);
        type("c");
        Thread.sleep(700);
        press(-1);
        Thread.sleep(700);
        press(-1);
        assertFalse(view.capsLock);
        assertFalse(view.isShifted());
        type("d");
        assertEquals("HIjABcd", text());
    }

    @Test
    public void holdingAKeyCommitsItsPopupCharacterInsteadOfTheKey() throws Exception {
        startEnglish(InputType.TYPE_CLASS_TEXT, 0);
        touch(key('q'), MotionEvent.ACTION_DOWN);
        // Waits past the system long-press timeout so the key's popup opens while the finger is
        // still down.
        TestHost.idle(ViewConfiguration.getLongPressTimeout() + 100);
        assertTrue(view.popupShowing);
        touch(key('q'), MotionEvent.ACTION_UP);
        assertFalse(view.popupShowing);
        // A normal tap afterwards still types the key's own letter, so the text is the popup
        // character followed by q.
        type("q");
        assertEquals("1q", text());
    }

    @Test
    public void modeShiftAndLanguageKeysSwitchPagesAndTheLanguageIsKeptForTheNextInputView()
            throws Exception {
        startEnglish(InputType.TYPE_CLASS_TEXT, 0);
        SharedPreferences prefs = PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).prefs;
        assertSame(KbInputMethodService.qwertyLettersKeyboard, view.getKeyboard());
        // Shift on a symbols page swaps between its two symbol pages, and mode goes back to the
        // letters page of the language in use, never to a shifted page.
        press(-2);
        assertSame(KbInputMethodService.qwertySymbolsKeyboard, view.getKeyboard());
        press(-1);
        assertSame(KbInputMethodService.qwertySymbolsShiftKeyboard, view.getKeyboard());
        press(-1);
        assertSame(KbInputMethodService.qwertySymbolsKeyboard, view.getKeyboard());
        press(-2);
        assertSame(KbInputMethodService.qwertyLettersKeyboard, view.getKeyboard());

        press(-101);
        assertSame(KbInputMethodService.otherLettersKeyboard, view.getKeyboard());
        // The language key stores the choice at once: other for the Thai set and en_US for
        // English.
        assertEquals("other", prefs.getString("selected_lang", null));
        press(-1);
        assertSame(KbInputMethodService.otherShiftKeyboard, view.getKeyboard());
        press(-2);
        assertSame(KbInputMethodService.otherSymbolsKeyboard, view.getKeyboard());
        press(-1);
        assertSame(KbInputMethodService.otherSymbolsShiftedKeyboard, view.getKeyboard());
        press(-2);
        assertSame(KbInputMethodService.otherLettersKeyboard, view.getKeyboard());
        // Left on a symbols page, the next input view still starts on the stored language's letters.
        press(-2);

        // Restarting on a new field shows which page a new input view opens on.
        start(InputType.TYPE_CLASS_TEXT, 0);
        assertSame(KbInputMethodService.otherLettersKeyboard, view.getKeyboard());
        press(-101);
        assertSame(KbInputMethodService.qwertyLettersKeyboard, view.getKeyboard());
        assertEquals("en_US", prefs.getString("selected_lang", null));
        // Left on symbols again, this time in English, to check the same for the other language.
        press(-2);

        start(InputType.TYPE_CLASS_TEXT, 0);
        assertSame(KbInputMethodService.qwertyLettersKeyboard, view.getKeyboard());
        // A number field opens on the English symbols page, not on letters.
        start(InputType.TYPE_CLASS_NUMBER, 0);
        assertSame(KbInputMethodService.qwertySymbolsKeyboard, view.getKeyboard());
    }

    @Test
    public void enterPerformsTheEditorsActionOrSendsEnter() throws Exception {
        for (int action : new int[] {EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT}) {
            // Each action gets a fresh field and fresh listeners, since start replaces field.
            startEnglish(InputType.TYPE_CLASS_TEXT, action);
            ArrayList<Integer> performed = new ArrayList<>();
            field.setOnEditorActionListener((v, id, event) -> performed.add(id));
            ArrayList<Integer> keys = downKeys();
            // Code 10 is Enter; for a field with an action it must run that action once and send
            // no key event.
            press(10);
            assertEquals("action " + action, 1, performed.size());
            assertEquals(action, (int) performed.get(0));
            assertTrue(keys.isEmpty());
        }

        // A multi-line field asks for no enter action, so Enter goes as a key, pressed and released.
        startEnglish(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_SEND);
        ArrayList<KeyEvent> events = new ArrayList<>();
        field.setOnKeyListener((v, code, event) -> {
            events.add(event);
            return false;
        });
        type("ab");
        press(10);
        assertEquals("ab\n", text());
        // Exactly two events, so the typed letters reached the field without key events and only
        // Enter was sent as a key.
        assertEquals(2, events.size());
        assertEquals(KeyEvent.KEYCODE_ENTER, events.get(0).getKeyCode());
        assertEquals(KeyEvent.ACTION_DOWN, events.get(0).getAction());
        assertEquals(KeyEvent.KEYCODE_ENTER, events.get(1).getKeyCode());
        assertEquals(KeyEvent.ACTION_UP, events.get(1).getAction());
    }

    @Test
    public void deleteRemovesComposingTextFirstThenSendsDel() throws Exception {
        startEnglish(InputType.TYPE_CLASS_TEXT, 0);
        ArrayList<Integer> keys = downKeys();
        // The space commits ab, so only cd is composing when the deletes start.
        type("ab");
        press(' ');
        type("cd");
        // The first delete shortens the composing text, which now starts at index 3, right after
        // ab and the space.
        press(-5);
        assertEquals("ab c", text());
        assertEquals(3, BaseInputConnection.getComposingSpanStart(field.getText()));
        // Emptying the composing text ends the span, and still no key event is sent.
        press(-5);
        assertEquals("ab ", text());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
        assertTrue(keys.isEmpty());
        // With nothing composing, each delete goes out as a DEL key: one removes the space, the
        // next the b.
        press(-5);
        press(-5);
        assertEquals("a", text());
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL), keys);
    }

    @Test
    public void theHideKeyCommitsTheWordBeingTyped() throws Exception {
        startEnglish(InputType.TYPE_CLASS_TEXT, 0);
        type("ok");
        // Switching to symbols leaves ok still composing from index 0.
        press(-2);
        assertEquals(0, BaseInputConnection.getComposingSpanStart(field.getText()));
        // Code -3 hides the keyboard and commits the composing text, so the span ends and the text
        // stays.
        press(-3);
        assertEquals("ok", text());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
    }

    @Test
    public void keyboardHeightAndKeyTextFollowTheSizeSetting() throws Exception {
        // Size 5 gives a keyboard 0.3 of the screen height and the largest key text dimension; a
        // 2000 px tall screen, for example, gives a 600 px keyboard. commit writes the value
        // before start reads it.
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).editor.putInt("keyboard_size_key", 5).commit();
        start(InputType.TYPE_CLASS_TEXT, 0);
        int screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        assertEquals((int) (0.3f * screen), view.getKeyboard().height);
        // The view is laid out to exactly the keyboard's height.
        assertEquals(view.getKeyboard().height, view.getHeight());
        assertEquals(service.getResources().getDimension(R.dimen.key_textsize_largest), view.keyTextSize, 0);
    }
}
