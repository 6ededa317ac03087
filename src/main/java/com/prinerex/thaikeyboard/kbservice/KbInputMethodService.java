/*
 * Runs the keyboard as an Android input method. onCreate copies the bundled dictionary files and
 * builds seven static keyboard pages, and onCreateInputView and onStartInputView choose the page
 * for each editor. Key presses arrive in onKey. Letters go into composingBuffer as composing text,
 * and words are committed on separators; onKey also handles shift, delete, enter, page switches
 * and the side panel. committedText keeps a raw copy of what was typed, and updateAutoSuggest
 * sends its last four words to SuggestionManager, whose results return through
 * onSuggestionsRetrieved onto the handler. The static currentKeyboard, the font style flags on
 * MyKeyboardView and suggestionPending are state that many methods read and write, so the order of
 * calls inside each method matters.
 */
package com.prinerex.thaikeyboard.kbservice;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodSubtype;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.suggestion.SuggestionListener;

import com.prinerex.thaikeyboard.MyApplication;
import com.prinerex.thaikeyboard.customkbview.MyKeyboardView;
import com.goaltech.goaltechaikeyboard.latin.DictionaryFacilitatorImpl;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import dispatch.ServiceCallback;

import enums.EnumOrdinals;

import events.ServiceEventHandler;

import imeservice.ClickListener;
import imeservice.InputMethodServiceBase;
import imeservice.SuggestionCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import keyboard.Keyboard;
import keyboard.KeyboardLayout;
import keyboard.KeyboardView;
import keyboard.OnKeyboardActionListener;

import panel.KeyboardPanel;

import androidx.core.content.ContextCompat;

import suggest.BackgroundExecutor;
import suggest.DictionaryLoadTask;
import suggest.SuggestionManager;
import suggest.SuggestionRetrieveListener;

import app.keyboard.picker.FontThemeAdapter;

import tasks.ShowSuggestionsTask;

import theme.ThemeResolver;

import app.util.FontStyles;
import app.util.PrefsHelper;

/**
 * Implements OnKeyboardActionListener so the keyboard view delivers presses to onKey, and
 * SuggestionRetrieveListener so SuggestionManager can hand back results; both spell checker
 * callbacks are empty.
 */
public class KbInputMethodService extends InputMethodServiceBase
        implements OnKeyboardActionListener, SpellCheckerSession.SpellCheckerSessionListener, SuggestionRetrieveListener {
    /**
     * The pages are static and rebuilt by each onCreate. Every page check in this class compares
     * objects by identity, so currentKeyboard must always point at one of the page objects built
     * most recently.
     */
    public static KeyboardLayout qwertyLettersKeyboard, qwertySymbolsKeyboard, qwertySymbolsShiftKeyboard,
            otherLettersKeyboard, otherShiftKeyboard, otherSymbolsKeyboard, otherSymbolsShiftedKeyboard,
            currentKeyboard;
    public static SpeechRecognizer speechRecognizer;

    /**
     * Characters that end a word in onKey. They are loaded from resources in onCreate, so onKey
     * needs onCreate to have run first.
     */
    public String wordSeparators;
    /**
     * Created in onCreate. updateAutoSuggest returns early while it is null.
     */
    public SuggestionManager suggestionManager;
    /**
     * The word being typed. It is shown in the editor as composing text and committed, font
     * styled, by commitBuffer.
     */
    public final StringBuilder composingBuffer = new StringBuilder();
    /**
     * Raw copy of what was typed, without font styling. handleDelete trims it, pickSuggestion
     * rewrites its last word, and updateAutoSuggest reads its last four words.
     */
    public String committedText = "";

    /**
     * Published to MyApplication in onCreate.
     */
    public final ServiceHolder serviceHolder = new ServiceHolder(this);

    public Intent unusedIntent;

    /**
     * The first four are read from preferences in onCreate. predictionOn is set per editor in
     * onStartInputView instead.
     */
    public boolean suggestionsEnabled, keyPreviewEnabled, vibrationEnabled, soundEnabled,
            predictionOn;
    /**
     * candidatesShown mirrors setCandidatesViewShown. windowShown is true between onWindowShown
     * and onWindowHidden and gates suggestion requests. spaceJustTyped makes the next request end
     * with a space.
     */
    public boolean candidatesShown = false, windowShown = false, spaceJustTyped, completionOn, unusedFlag = false;
    /**
     * True while a suggestion request is outstanding, so updateAutoSuggest sends at most one
     * request at a time.
     */
    public boolean suggestionPending = false;

    public float soundVolume;
    /**
     * maxWidth caches getMaxWidth in onInitializeInterface.
     */
    public int vibrationAmount, maxWidth;
    /**
     * Time in ms of the last single shift press, or 0 after caps lock changes. handleShift
     * compares it against a 600 ms window.
     */
    public long lastShiftTime;
    public MyKeyboardView keyboardView;
    /**
     * Created once in onCreateInputView and kept when the input view is recreated.
     * clearSuggestions and updateSuggestions replace its items.
     */
    public FontThemeAdapter suggestionAdapter;

    /**
     * Registered as the shared preferences change listener in onCreate.
     */
    public final ServiceEventHandler prefsListener = new ServiceEventHandler(18, this);

    /**
     * Sets the ad fields inherited from the base class.
     */
    public KbInputMethodService() {
        adsTag = "Ads";
        adsPlaceholder = null;
    }

    /**
     * Clears suggestionPending so the next keystroke may send a new request. It then posts the
     * display work through handler, so the adapter is changed on the thread that created the
     * service.
     */
    @Override
    public final void onSuggestionsRetrieved(String[] suggestions) {

        suggestionPending = false;
        handler.post(new ShowSuggestionsTask(this, 14, suggestions));

        Log.d(
                "ContentValues",
                "suggestionRetriveComplete: " + suggestions);
    }

    /**
     * Empties the suggestion strip, but only when suggestions are enabled. The adapter is still
     * null before onCreateInputView.
     */
    public final void clearSuggestions() {
        if (suggestionsEnabled) {

            ArrayList<String> suggestions = new ArrayList<>();
            suggestions.add(composingBuffer.toString());
            if (suggestionAdapter != null) {
                suggestionAdapter.items = new ArrayList<>();
                suggestionAdapter.notifyDataSetChanged();
                this.suggestionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Commits the composing word through applyFont, so the editor receives the styled text while
     * committedText keeps the raw letters. commitText replaces the composing region in the editor.
     * An empty buffer does nothing, and failures are only printed.
     */
    public final void commitBuffer(InputConnection ic) {
        StringBuilder buffer = composingBuffer;
        try {
            if (buffer.length() > 0) {
                String text = applyFont(buffer.toString());
                ic.commitText(text, 1);
                buffer.setLength(0);
                updateAutoSuggest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the letters page for the saved language, but keeps a symbols or shift page of that
     * language if one is current. Example: with "en_US" saved and qwertySymbolsKeyboard current,
     * the symbols page is returned unchanged. The default language here is "other".
     */
    public final KeyboardLayout selectLanguageKeyboard() {
        String prefsLan = PrefsHelper.getInstance(getApplicationContext()).prefs
                .getString("selected_lang", "other");
        if (prefsLan.equals("en_US")) {
            if (currentKeyboard != qwertySymbolsKeyboard &&
                    currentKeyboard != qwertySymbolsShiftKeyboard) {
                currentKeyboard = qwertyLettersKeyboard;
            }
        } else if (prefsLan.equals("other")) {
            if (currentKeyboard != otherShiftKeyboard &&
                    currentKeyboard != otherSymbolsKeyboard &&
                    currentKeyboard != otherSymbolsShiftedKeyboard) {
                currentKeyboard = otherLettersKeyboard;
            }
        } else if (currentKeyboard == qwertySymbolsKeyboard &&
                currentKeyboard == qwertySymbolsShiftKeyboard &&
                currentKeyboard == otherShiftKeyboard &&
                currentKeyboard == otherSymbolsKeyboard &&
                currentKeyboard == otherSymbolsShiftedKeyboard) {
            currentKeyboard = qwertyLettersKeyboard;
        }
        return currentKeyboard;
    }

    /**
     * The style index comes from "defaul_style" (default -1) and is also written to
     * MyKeyboardView.fontStyleIndex, which handleLetter reads. Styling applies only for an index of 1
     * or more with "is_font" true. The whole string is lowercased first, and only a to z are
     * replaced from row fontStyleIndex of FontStyles.strings, so each row needs 26 entries. Example:
     * "Hi!" becomes row[7] + row[8] + "!".
     */
    public final String applyFont(String str) {
        int position = PrefsHelper.getInstance(this).getInt(-1, "defaul_style");
        // Publishes the style to the view on every call, so the check in handleLetter follows the
        // preference.
        MyKeyboardView.fontStyleIndex = position;
        MyKeyboardView.hasLabelFont = PrefsHelper.getInstance(this).getBoolean("is_font", true);
        if (MyKeyboardView.fontStyleIndex >= 1 && MyKeyboardView.hasLabelFont) {
            char[] charArray = str.toLowerCase().toCharArray();
            String[] fontLetters = FontStyles.strings[MyKeyboardView.fontStyleIndex];
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < charArray.length; i++) {
                char ch = charArray[i];
                // After lowercasing, only a to z give an index from 0 to 25. Digits, punctuation
                // and letters of other scripts fall outside that range and pass through unchanged.
                int index = ch - 'a';
                if (index < 0 || index > 25) {
                    stringBuffer.append(ch);
                } else {
                    stringBuffer.append(fontLetters[index]);
                }
            }
            str = stringBuffer.toString();
        }
        return str;
    }

    /**
     * Deletes one character. It takes it from the composing word when there is one, and otherwise
     * sends a DEL key event to the editor. committedText loses its last character whenever it is
     * non-empty. Any exception is swallowed.
     */
    public final void handleDelete() {
        StringBuilder buffer = composingBuffer;
        try {
            if (committedText.length() > 0) {
                committedText = committedText.substring(0, committedText.length() - 1);
                updateAutoSuggest();
            }
            int len = buffer.length();
            // With two or more characters the shorter word stays composing, so "cat" becomes
            // composing "ca".
            if (len > 1) {
                buffer.delete(len - 1, len);
                getCurrentInputConnection().setComposingText(buffer, 1);
                updateAutoSuggest();
            } else if (len > 0) {
                // For the last composing character, the buffer is cleared and empty text is
                // committed, which replaces the composing region with nothing.
                buffer.setLength(0);
                getCurrentInputConnection().commitText("", 0);
                updateAutoSuggest();
            } else {
                sendKeyCode(KeyEvent.KEYCODE_DEL);
            }
            // Once no word remains, the strip is emptied. On the qwerty letters page, shift is
            // recomputed when the text before the cursor is a period or empty, so the editor's
            // caps mode decides the next letter.
            if (buffer.length() == 0) {
                clearSuggestions();
                String text = getCurrentInputConnection().getTextBeforeCursor(1, 1).toString();
                if ((text.equalsIgnoreCase(".") || text.equalsIgnoreCase("")) &&
                        currentKeyboard == qwertyLettersKeyboard) {
                    updateShiftFromInfo(getCurrentInputEditorInfo());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uppercases the character when the keyboard is shown and shifted. Letters appear as composing
     * text in the font style unless no style is set or isSearchField is true, which onStartInputView
     * sets only for the search action. Other characters are appended unstyled. committedText
     * receives the raw character in both cases.
     */
    public final void handleLetter(int ch) {
        try {
            if (isInputViewShown() && keyboardView.isShifted()) {
                ch = Character.toUpperCase(ch);
            }
            boolean isLetter = Character.isLetter(ch);
            StringBuilder buffer = composingBuffer;

            try {
                if (isLetter) {
                    buffer.append((char) ch);
                    getCurrentInputConnection().setComposingText(
                            (MyKeyboardView.fontStyleIndex <= 0 || MyKeyboardView.isSearchField)
                                    ? buffer.toString()
                                    : applyFont(buffer.toString()),
                            1);
                    committedText = committedText + (char) ch;
                    // Shift follows the editor's cursor caps mode after each letter, and it stays
                    // set while caps lock is on.
                    updateShiftState(getCurrentInputEditorInfo());
                } else {
                    // Non-letter characters join the composing word unstyled and are committed
                    // together with it later.
                    getCurrentInputConnection().setComposingText(buffer.append((char) ch), 1);
                    committedText = committedText + (char) ch;
                }
                updateAutoSuggest();
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
    }

    /**
     * Switches between the qwerty and the other-language letters pages and saves the choice as
     * "selected_lang". Both checks compare the page captured before the first switch, so at most
     * one branch runs per call. From a symbols page nothing changes.
     */
    public final void toggleLanguage() {
        Keyboard currentKeyboard = keyboardView.getKeyboard();
        if (currentKeyboard == qwertyLettersKeyboard) {
            setKeyboard(KbInputMethodService.currentKeyboard = otherLettersKeyboard);
            PrefsHelper.getInstance(getApplicationContext()).putString("selected_lang", "other");
        }
        if (currentKeyboard == otherLettersKeyboard || currentKeyboard == otherShiftKeyboard) {
            setKeyboard(KbInputMethodService.currentKeyboard = qwertyLettersKeyboard);
            PrefsHelper.getInstance(getApplicationContext()).putString("selected_lang", "en_US");
            // Only the qwerty page is then shifted from the editor's caps mode.
            updateShiftFromInfo(getCurrentInputEditorInfo());
        }
    }

    /**
     * On the qwerty letters page, shift toggles in place, and a double press gives caps lock. On
     * every other page shift swaps to the paired page object and sets the shifted flag on both.
     * disabledFlag is final FALSE, so the other letters page takes the page swap path.
     */
    public final void handleShift() {
        KeyboardView view = keyboardView;
        if (view == null) {
            return;
        }
        Keyboard currentKeyboard = view.getKeyboard();

        if (qwertyLettersKeyboard == currentKeyboard ||
                (otherLettersKeyboard == keyboardView.getKeyboard()
                        && disabledFlag)) {

            // A second shift press within 600 ms toggles caps lock
            long when = System.currentTimeMillis();
            // Example: a press at 1000 ms stores 1000. A second press at 1400 ms satisfies 1600 >
            // 1400 and turns caps lock on. A later press while caps lock is on turns it off. Both
            // caps lock changes reset lastShiftTime to 0.
            if (lastShiftTime + 600 > when) {

                keyboardView.setCapsLock(!keyboardView.capsLock);
                lastShiftTime = 0;
            } else {
                if (keyboardView.capsLock) {
                    keyboardView.setCapsLock(!keyboardView.capsLock);
                    lastShiftTime = 0;
                } else {
                    lastShiftTime = when;
                }
            }
            // With caps lock on the page stays shifted; otherwise the shifted state flips.
            // Example: after caps lock has just turned off with shifted true, the result is false.
            keyboardView.setShifted(keyboardView.capsLock || !keyboardView.isShifted());
            return;
        }

        // Symbol pages flip between their normal and shifted objects, and the shifted flag is set
        // on both.
        if (currentKeyboard == qwertySymbolsKeyboard) {
            qwertySymbolsKeyboard.setShifted(true);
            setKeyboard(KbInputMethodService.currentKeyboard = qwertySymbolsShiftKeyboard);
            qwertySymbolsShiftKeyboard.setShifted(true);
        } else if (currentKeyboard == qwertySymbolsShiftKeyboard) {
            qwertySymbolsShiftKeyboard.setShifted(false);
            setKeyboard(KbInputMethodService.currentKeyboard = qwertySymbolsKeyboard);
            qwertySymbolsKeyboard.setShifted(false);
        } else if (currentKeyboard == otherShiftKeyboard) {
            setKeyboard(KbInputMethodService.currentKeyboard = otherLettersKeyboard);
            otherLettersKeyboard.setShifted(false);

        } else if (currentKeyboard == otherLettersKeyboard && !disabledFlag) {
            setKeyboard(KbInputMethodService.currentKeyboard = otherShiftKeyboard);
            otherShiftKeyboard.setShifted(true);

        } else if (currentKeyboard == otherSymbolsKeyboard) {
            otherSymbolsKeyboard.setShifted(true);
            setKeyboard(KbInputMethodService.currentKeyboard = otherSymbolsShiftedKeyboard);
            otherSymbolsShiftedKeyboard.setShifted(true);

        } else if (currentKeyboard == otherSymbolsShiftedKeyboard) {
            otherSymbolsShiftedKeyboard.setShifted(false);
            setKeyboard(KbInputMethodService.currentKeyboard = otherSymbolsKeyboard);
            otherSymbolsKeyboard.setShifted(false);
        }
    }

    /**
     * Sends a key press to the current editor as an ACTION_DOWN (0) event, then an ACTION_UP (1)
     * event, for the given key code.
     */
    public final void sendKeyCode(int code) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(0, code));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(1, code));
    }

    /**
     * Handles each press from the keyboard view, after closing any open popup and giving feedback.
     * Letters, non-separator characters, enter and the negative control codes take the first
     * branch. Word separators and space take the second branch, which commits the pending word
     * first. Errors are logged with their message.
     */
    @Override
    public final void onKey(int[] keyCodes, int primaryCode) {
        try {
            if (keyboardView.popupShowing) {
                keyboardView.hidePopup();
            }
            vibrateOrPlaySound(primaryCode);
            boolean isLetter = Character.isLetter(primaryCode);
            StringBuilder buffer = this.composingBuffer;

            try {
                // Grouped as letter OR ((not a separator OR enter) AND not space). So space (32)
                // always goes to the separator branch, and enter (10) always stays here, even if
                // it is listed as a separator.
                if (isLetter || (!wordSeparators.contains(String.valueOf((char) primaryCode))
                        || primaryCode == 10) &&
                        primaryCode != 32) {
                    // A period is added to the word and committed with it through the font style,
                    // then recorded raw in committedText.
                    if (primaryCode == 46) {
                        buffer.append(".");
                        getCurrentInputConnection().setComposingText(buffer, 1);
                        // Committed through the font style, as the comma is.
                        commitBuffer(getCurrentInputConnection());
                        committedText = committedText + ".";
                        // On the qwerty page the flip is followed by updateShiftFromInfo. That
                        // call sets shift from caps lock and the editor's caps mode, which decides
                        // the final state.
                        if (currentKeyboard == qwertyLettersKeyboard) {
                            boolean shifted = (keyboardView.capsLock || !keyboardView.isShifted());
                            keyboardView.setShifted(shifted);
                            updateShiftFromInfo(getCurrentInputEditorInfo());
                        }
                        getCurrentInputConnection().finishComposingText();
                    } else if (primaryCode == 30) {
                        buffer.append(",");
                        committedText = committedText + ",";
                        getCurrentInputConnection().setComposingText(buffer, 1);
                        if (buffer.length() > 0) {
                            commitBuffer(getCurrentInputConnection());
                        }
                    } else if (primaryCode == -5) {
                        try {
                            handleDelete();
                        } catch (Exception e) {
                        }
                    } else if (primaryCode == -1) {
                        handleShift();
                    } else if (primaryCode == 10) {
                        int imeAction = getCurrentInputEditorInfo().imeOptions
                                & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                        if (imeAction != 2) {
                            if (imeAction != 3) {
                                if (imeAction != 4) {
                                    if (imeAction != 5) {
                                        getCurrentInputConnection().sendKeyEvent(
                                                new KeyEvent(0, 66));
                                        getCurrentInputConnection().sendKeyEvent(
                                                new KeyEvent(1, 66));
                                    } else {
                                        if (getCurrentInputConnection()
                                                .performEditorAction(5)) {
                                            return;
                                        }
                                        getCurrentInputConnection().sendKeyEvent(
                                                new KeyEvent(0, 66));
                                        getCurrentInputConnection().sendKeyEvent(
                                                new KeyEvent(1, 66));
                                    }
                                } else {
                                    if (getCurrentInputConnection().performEditorAction(4)) {
                                        return;
                                    }
                                    getCurrentInputConnection().sendKeyEvent(
                                            new KeyEvent(0, 66));
                                    getCurrentInputConnection().sendKeyEvent(
                                            new KeyEvent(1, 66));
                                }
                            } else {
                                if (getCurrentInputConnection().performEditorAction(3)) {
                                    return;
                                }
                                getCurrentInputConnection().sendKeyEvent(
                                        new KeyEvent(0, 66));
                                getCurrentInputConnection().sendKeyEvent(
                                        new KeyEvent(1, 66));
                            }
                        } else {
                            if (getCurrentInputConnection().performEditorAction(2)) {
                                return;
                            }
                            getCurrentInputConnection().sendKeyEvent(
                                    new KeyEvent(0, 66));
                            getCurrentInputConnection().sendKeyEvent(
                                    new KeyEvent(1, 66));
                        }
                    } else if (primaryCode == -3) {
                        commitBuffer(getCurrentInputConnection());
                        requestHideSelf(0);
                        keyboardView.dismiss();
                    } else if (primaryCode == -101) {
                        toggleLanguage();
                    } else if (primaryCode == -2) {
                        KeyboardView view = keyboardView;
                        if (view != null) {
                            Keyboard keyboard = view.getKeyboard();
                            if (keyboard == qwertySymbolsKeyboard ||
                                    keyboard == qwertySymbolsShiftKeyboard) {
                                setKeyboard(currentKeyboard = qwertyLettersKeyboard);
                                keyboardView.initPaints();
                                keyboardView.refreshLayout();
                            } else if (keyboard == qwertyLettersKeyboard) {
                                setKeyboard(currentKeyboard = qwertySymbolsKeyboard);
                                qwertySymbolsKeyboard.setShifted(false);
                            } else {
                                if (keyboard == otherLettersKeyboard || keyboard == otherShiftKeyboard) {
                                    setKeyboard(currentKeyboard = otherSymbolsKeyboard);
                                    otherSymbolsKeyboard.setShifted(false);
                                }
                                if (keyboard == otherSymbolsKeyboard ||
                                        keyboard == otherSymbolsShiftedKeyboard) {
                                    setKeyboard(currentKeyboard = otherLettersKeyboard);
                                    keyboardView.initPaints();
                                    keyboardView.refreshLayout();
                                    otherLettersKeyboard.setShifted(false);
                                }
                            }
                        } else {
                            handleLetter(primaryCode);
                        }
                    } else if (primaryCode == -20000) {
                    } else if (primaryCode != -10000) {
                        handleLetter(primaryCode);
                    } else {
                        // The panel callbacks are set only when both exist; otherwise both are
                        // cleared.
                        if (suggestionCallback != null &&
                                pickCallback != null) {
                            activeSuggestionCallback = suggestionCallback;
                            activeServiceCallback = pickCallback;
                        } else {
                            activeServiceCallback = null;
                            activeSuggestionCallback = null;
                        }
                        KeyboardPanel panel = keyboardPanel;
                        // Visibility 0 is VISIBLE and 4 is INVISIBLE. Opening the panel hides the
                        // keyboard but keeps its space, and closing the panel shows it again.
                        // onStartInputView also restores an INVISIBLE keyboard.
                        if (panel.view.getVisibility() == 0) {
                            panel.close();
                            View view = inputKeyboardView;
                            view.setVisibility(0);
                        } else {
                            panel.view.setVisibility(0);
                            View view2 = inputKeyboardView;
                            view2.setVisibility(4);
                        }
                    }
                } else {
                    // Separators and space commit the pending word first, then send the key
                    // itself.
                    if (buffer.length() > 0) {
                        commitBuffer(getCurrentInputConnection());
                    }
                    // Space starts a new word. The strip is cleared, the next request will end
                    // with a space, and the pending flag is dropped so a new request may go out.
                    if (primaryCode == 32) {
                        clearSuggestions();
                        spaceJustTyped = true;
                        suggestionPending = false;
                        committedText = committedText + " ";
                    }
                    if (primaryCode != 10) {
                        // Digits are sent as key events. Subtracting 41 maps '0' (48) to KEYCODE_0
                        // (7) and '9' (57) to KEYCODE_9 (16). Other characters are committed as
                        // text.
                        if (primaryCode < 48 || primaryCode > 57) {
                            getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                        } else {
                            sendKeyCode(primaryCode - 41);
                        }
                    } else {
                        sendKeyCode(66);
                    }
                    updateAutoSuggest();
                }
            } catch (Exception e) {
                Log.d("EMOJIIII", Objects.requireNonNull(e.getMessage()));
            }
        } catch (Exception e) {
            Log.d("EMOJIIII", Objects.requireNonNull(e.getMessage()));
        }
    }


    /**
     * Commits the pending word, then the given text, inside one batch edit, so the editor sees
     * both changes together. Does nothing without an input connection.
     */
    public final void commitSequence(CharSequence seq) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null)
            return;
        ic.beginBatchEdit();

        if (composingBuffer.length() > 0)
            commitBuffer(ic);

        ic.commitText(seq, 1);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }


    /**
     * Prepares the dictionary files, the preferences and the seven keyboard pages. The pages are
     * sized from the display and orientation at the moment this runs.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        suggestionManager = new SuggestionManager();
        // This instance is separate from the suggestionCallback field and becomes the manager's
        // listener.
        SuggestionCallback callback = new SuggestionCallback(this);

        // Copy the bundled dictionary files from the assets on first start
        String dbPath = getFilesDir().getPath() + "/db/";
        File dbFolder = new File(dbPath);
        // Copying runs only when the db folder is missing, so files already present are not
        // refreshed. If mkdirs fails, nothing is copied.
        if (!dbFolder.exists()) {
            try {
                AssetManager assets = getAssets();
                String[] list = assets.list("db");
                boolean mkdirs = dbFolder.mkdirs();
                if (mkdirs) {
                    for (String str : list) {
                        InputStream open = assets.open("db/" + str);
                        OutputStream fileOutputStream = new FileOutputStream(dbPath + str);
                        try {
                            // Copies in 1024-byte chunks until read returns -1 at the end of the
                            // stream.
                            byte[] bytes = new byte[1024];
                            while (true) {
                                int read = open.read(bytes);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(bytes, 0, read);
                            }
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            open.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        DictionaryFacilitatorImpl dictionaryFacilitatorImpl = this.suggestionManager.dictionary;
        // Dictionary loading runs on BackgroundExecutor, off the thread that runs onCreate.
        BackgroundExecutor.executor.execute(new DictionaryLoadTask(dictionaryFacilitatorImpl, this, suggestionManager, 4));
        suggestionManager.listener = callback;
        suggestionManager.retryTimer = new Timer();
        // onKey uses these to decide which keys end a word.
        wordSeparators = getResources().getString(R.string.word_separators);
        ((MyApplication) getApplicationContext()).serviceHolder = this.serviceHolder;
        ((MyApplication) getApplicationContext()).prefsListener = this.prefsListener;
        // From here on, preference changes reach prefsListener.
        PrefsHelper.getInstance(getApplicationContext()).prefs.registerOnSharedPreferenceChangeListener(prefsListener);
        soundEnabled = PrefsHelper.getInstance(getApplicationContext()).getBoolean("sound_key", false);
        vibrationEnabled = PrefsHelper.getInstance(getApplicationContext()).getBoolean("vibration_key", false);
        suggestionsEnabled = PrefsHelper.getInstance(getApplicationContext()).getBoolean("suggstions_key", true);
        keyPreviewEnabled = PrefsHelper.getInstance(getApplicationContext()).getBoolean("keyboard_key_preview", true);
        soundVolume = PrefsHelper.getInstance(getApplicationContext()).prefs.getFloat("sound_amount_key", 1.0f);
        vibrationAmount = PrefsHelper.getInstance(getApplicationContext()).getInt(10, "vibration_amount_key");
        // keyboard_size_key chooses a share of the screen height and defaults to 1.
        int keyboardSize = PrefsHelper.getInstance(getApplicationContext()).getInt(1, "keyboard_size_key");
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int i = getResources().getConfiguration().orientation;
        boolean portrait = i == Configuration.ORIENTATION_PORTRAIT;
        int heightPixels = 0;
        float ratio = 0.0f;
        // Example: size 1 in portrait on a 2000 px tall screen gives 0.23 * 2000 = 460 px. Size 4
        // in landscape at 1080 px gives 453 after truncation. A size outside 1 to 5 leaves the
        // height at 0.
        if (keyboardSize == 1) {
            ratio = portrait ? 0.23f : 0.33f;
            heightPixels = (int) (ratio * displayMetrics.heightPixels);
        } else if (keyboardSize == 2) {
            float factor = portrait ? 0.2f : 0.3f;
            heightPixels = (int) (displayMetrics.heightPixels * factor);
        } else if (keyboardSize == 3) {
            float factor = portrait ? 0.25f : 0.35f;
            heightPixels = (int) (displayMetrics.heightPixels * factor);
        } else if (keyboardSize == 4) {
            float factor = portrait ? 0.28f : 0.42f;
            heightPixels = (int) (displayMetrics.heightPixels * factor);
        } else if (keyboardSize == 5) {
            float factor = portrait ? 0.3f : 0.46f;
            heightPixels = (int) (displayMetrics.heightPixels * factor);
        }

        // Every page gets the full screen width and the same height. The last argument becomes the
        // page's type value, and both other letters and other shift get 4.
        KeyboardLayout keyboardLayout = new KeyboardLayout(this, R.xml.qwerty_keys_layout, displayMetrics.widthPixels, heightPixels, 1);
        qwertyLettersKeyboard = keyboardLayout;
        qwertySymbolsKeyboard = new KeyboardLayout(this, R.xml.qwerty_symbols, displayMetrics.widthPixels, heightPixels, 2);
        qwertySymbolsShiftKeyboard = new KeyboardLayout(this, R.xml.qwerty_symbols_shift, displayMetrics.widthPixels, heightPixels, 3);
        otherLettersKeyboard = new KeyboardLayout(this, R.xml.other_keyboard_layout, displayMetrics.widthPixels, heightPixels, 4);
        otherShiftKeyboard = new KeyboardLayout(this, R.xml.other_shift_keyboard_layout, displayMetrics.widthPixels, heightPixels, 4);
        otherSymbolsKeyboard = new KeyboardLayout(this, R.xml.other_symbols, displayMetrics.widthPixels, heightPixels, 5);
        otherSymbolsShiftedKeyboard = new KeyboardLayout(this, R.xml.other_symbols_shifted, displayMetrics.widthPixels, heightPixels, 6);

        // Map the previous keyboard's type onto the newly built layouts
        currentKeyboard = currentKeyboard != null
                ? (EnumOrdinals.ordinal(currentKeyboard.type) != 0
                ? (EnumOrdinals.ordinal(currentKeyboard.type) != 1
                ? (EnumOrdinals.ordinal(currentKeyboard.type) != 2
                ? (EnumOrdinals.ordinal(currentKeyboard.type) != 3
                ? (EnumOrdinals.ordinal(currentKeyboard.type) != 4
                ? (EnumOrdinals.ordinal(currentKeyboard.type) != 5
                ? (otherLettersKeyboard)
                : otherSymbolsShiftedKeyboard)
                : otherSymbolsKeyboard)
                : (otherLettersKeyboard))
                : (qwertySymbolsShiftKeyboard))
                : qwertySymbolsKeyboard)
                : qwertyLettersKeyboard)
                : qwertyLettersKeyboard;
        // An existing view is pointed at the rebuilt page object.
        MyKeyboardView view = keyboardView;
        if (view != null)
            view.setKeyboard(currentKeyboard);
    }

    /**
     * Takes the keyboard view built by the base class and registers this service as its listener.
     * It then shows the letters page for the saved language and wires the buttons and the
     * horizontal suggestion strip. The default language here is "en_US", and a saved value other
     * than "en_US" or "other" sets no page.
     */
    @Override
    public final View onCreateInputView() {
        super.onCreateInputView();
        keyboardView = inputKeyboardView;
        MyKeyboardView view = this.keyboardView;
        if (view != null)
            view.setOnKeyboardActionListener(this);
        final String prefsLan = PrefsHelper.getInstance(getApplicationContext()).prefs
                .getString("selected_lang", "en_US");
        if (prefsLan.equalsIgnoreCase("en_US")) {
            keyboardView.initPaints();
            setKeyboard(qwertyLettersKeyboard);
            currentKeyboard = qwertyLettersKeyboard;
        } else if (prefsLan.equalsIgnoreCase("other")) {
            setKeyboard(otherLettersKeyboard);
            keyboardView.initPaints();
            currentKeyboard = otherLettersKeyboard;
        }

        appButton.setOnClickListener(new ClickListener(this, 0));
        panelButton.setOnClickListener(new ClickListener(this, 1));
        View optionalView = voiceButton;
        // The voice button may be null.
        if (optionalView != null) optionalView.setOnClickListener(new ClickListener(this, 2));

        suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The adapter survives recreation of the input view and keeps its items.
        if (this.suggestionAdapter == null) {

            this.suggestionAdapter
                    = new FontThemeAdapter(getApplicationContext(),
                    new ArrayList<String>(), adapterListener);
        }
        suggestionsRecyclerView.setAdapter(this.suggestionAdapter);
        return inputView;
    }

    /**
     * Shows the subtype on the space key. For any non-empty saved language, whichever it is, it
     * then resets to the qwerty letters page.
     */
    @Override
    public final void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        MyKeyboardView view = keyboardView;
        if (view != null) {
            view.setSubtypeOnSpaceKey(subtype);
            String prefsLan = PrefsHelper.getInstance(getApplicationContext()).prefs
                    .getString("selected_lang", "en_US");
            if (!prefsLan.isEmpty()) {
                switch (prefsLan.hashCode()) {
                    case 96646644:
                        if (prefsLan.equals("en_US")) {
                        }
                        break;
                }
                setKeyboard(currentKeyboard = qwertyLettersKeyboard);
            }
        }
    }

    /**
     * Drops the composing word without committing it. It also hides the candidates row and
     * dismisses the view when the editor is left.
     */
    @Override
    public final void onFinishInput() {
        super.onFinishInput();
        Log.d("TAG", "onFinishInput: ");
        composingBuffer.setLength(0);
        updateAutoSuggest();
        setCandidatesViewShown(false);
        KeyboardView keyboard = keyboardView;
        if (keyboard != null)
            keyboard.dismiss();
    }

    @Override
    public final void onStartInput(EditorInfo editorInfo, boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        Log.d("TAG", "onStartInput: ");
    }

    /**
     * Prepares the keyboard for a new editor. It hides the overlay (visibility 8, GONE), shows the
     * keyboard again if the side panel left it INVISIBLE, and refreshes the enter icon. It then
     * sets predictionOn and completionOn from the input type and picks the page.
     */
    @Override
    public final void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        View view = overlayView;
        if (view != null)
            view.setVisibility(8);

        if (inputKeyboardView.getVisibility() == View.INVISIBLE) {
            inputKeyboardView.setVisibility(View.VISIBLE);
        }

        // Suggestions are cleared before the candidates row is shown, and candidatesShown avoids
        // showing the row a second time.
        clearSuggestions();
        if (!candidatesShown)
            setCandidatesViewShown(true);
        MyKeyboardView enterKeyView = keyboardView;
        // The icon is chosen from the same masked action value that onKey uses for enter.
        int imeOptions = getCurrentInputEditorInfo().imeOptions
                & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        // Pick the enter key icon for the editor action
        if (enterKeyView.lastImeOptions != imeOptions) {
            // lastImeOptions caches the last masked imeOptions, so the icon reloads only when the
            // action changes. The previous icon's bounds carry over, or an empty Rect when there
            // was none. The theme colour is then applied with SRC_IN.
            Rect firstRect = new Rect(0, 0, 0, 0);
            if (imeOptions != EditorInfo.IME_ACTION_GO) {
                if (imeOptions == EditorInfo.IME_ACTION_SEARCH) {
                    if (enterKeyView.enterIcon != null)
                        firstRect = enterKeyView.enterIcon.getBounds();

                    enterKeyView.enterIcon = ContextCompat.getDrawable(enterKeyView.getContext(), 2131231070);
                    // isSearchField is true only for the search action; handleLetter then shows
                    // composing text without the font style.
                    MyKeyboardView.isSearchField = true;
                } else if (imeOptions != EditorInfo.IME_ACTION_SEND) {
                    if (enterKeyView.enterIcon != null)
                        firstRect = enterKeyView.enterIcon.getBounds();

                    enterKeyView.enterIcon = ContextCompat.getDrawable(enterKeyView.getContext(), 2131231033);
                    MyKeyboardView.isSearchField = false;
                } else {
                    if (enterKeyView.enterIcon != null)
                        firstRect = enterKeyView.enterIcon.getBounds();

                    enterKeyView.enterIcon = ContextCompat.getDrawable(enterKeyView.getContext(), 2131231072);
                    MyKeyboardView.isSearchField = false;
                }
            } else {
                if (enterKeyView.enterIcon != null)
                    firstRect = enterKeyView.enterIcon.getBounds();

                enterKeyView.enterIcon = ContextCompat.getDrawable(enterKeyView.getContext(), 2131231072);
                MyKeyboardView.isSearchField = false;
            }

            enterKeyView.lastImeOptions = imeOptions;
            enterKeyView.enterIcon.setBounds(firstRect);

            final Object enterIconColor = ThemeResolver.getThemeValue(enterKeyView.getContext(), enterKeyView.themeName, 13, 0, 0, -1, 0);

            enterKeyView.enterIcon.setColorFilter(((Integer) enterIconColor).intValue(), PorterDuff.Mode.SRC_IN);

        }
        composingBuffer.setLength(0);
        updateAutoSuggest();
        predictionOn = false;
        completionOn = false;
        // predictionOn here gates updateAutoSuggest and updateSuggestions, so password and
        // auto-complete fields get no word suggestions.
        switch (info.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = selectLanguageKeyboard();
                predictionOn = true;

                // Password variations turn prediction off, while email, URI and web email
                // variations keep it on. Auto-complete fields turn it off and use the editor's
                // completions instead, but only in fullscreen mode.
                int variation = info.inputType & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    predictionOn = false;
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
                        variation == InputType.TYPE_TEXT_VARIATION_URI ||
                        variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS)
                    predictionOn = true;
                if ((info.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    predictionOn = false;
                    completionOn = isFullscreenMode();
                }
                updateShiftState(info);
                break;

            // The number (2), phone (3) and date-time (4) classes go straight to the qwerty
            // symbols page.
            case 2:
            case 3:
            case 4:
                currentKeyboard = qwertySymbolsKeyboard;
                break;

            default:
                currentKeyboard = selectLanguageKeyboard();
                updateShiftState(info);
                break;
        }
        // Moves a symbols or shift page back to letters when the editor wants capitals at the
        // cursor.
        updateKeyboardForInput(info);
        KeyboardLayout keyboardLayout = currentKeyboard;
        KeyboardLayout keyboardLayout1 = qwertyLettersKeyboard;
        keyboardView.initPaints();
        // The page chosen above for this editor is the one shown.
        setKeyboard(currentKeyboard);

        // On the qwerty letters page the flip is overridden by updateShiftFromInfo, which sets
        // shift from caps lock and the caps mode.
        if (currentKeyboard == qwertyLettersKeyboard) {
            boolean shifted = (keyboardView.capsLock || !keyboardView.isShifted());
            keyboardView.setShifted(shifted);
            updateShiftFromInfo(getCurrentInputEditorInfo());
        }
    }

    /**
     * Closes any popup and returns a symbols or shift page to letters, because
     * updateKeyboardForInput is called with null. It also marks the window hidden so
     * updateAutoSuggest stops requesting. Errors are ignored.
     */
    @Override
    public final void onWindowHidden() {
        super.onWindowHidden();
        try {
            if (keyboardView.popupShowing) {
                keyboardView.hidePopup();
            }
            updateKeyboardForInput(null);
            windowShown = false;
        } catch (Exception e) {
        }
    }

    public final void pickSuggestion(String str) {
        StringBuilder buffer = composingBuffer;
        buffer.setLength(0);
        buffer.append(str).append(" ");


        Log.d("ContentValues", "pickSuggestionManually start");
        if (committedText.length() > 0) {

            String lastChar = String.valueOf(committedText.charAt(committedText.length() - 1));


        }
        Log.d("ContentValues", "pickSuggestionManually: __");

        Log.d("ContentValues", "pickSuggestionManually: remove");
        // Remove the last word
        committedText = committedText.trim(); // Remove extra spaces at the start or end
        int lastSpaceIndex = committedText.lastIndexOf(' ');
        // With no space, the whole text was a single word and is dropped.
        committedText = (lastSpaceIndex != -1)
                ? committedText.substring(0, lastSpaceIndex)
                : "";

        committedText = committedText + " " + str + " ";
        Log.d("ContentValues", "pickSuggestionManually: end");


        commitBuffer(getCurrentInputConnection());
        clearSuggestions();
        // The next request then sends the context with a trailing space.
        spaceJustTyped = true;
        updateAutoSuggest();
    }


    /**
     * Delete (-5) gives no feedback. Vibration lasts vibrationAmount ms and takes precedence over
     * sound. Sound plays only when vibration is off, as FX_KEY_CLICK (0) at soundVolume.
     */
    public final void vibrateOrPlaySound(int code) {
        if (code == -5)
            return;
        if (vibrationEnabled) {
            try {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE))
                        .vibrate(vibrationAmount);
            } catch (Exception e) {
                Log.d("SimpleIME", e.toString());
            }
        } else if (soundEnabled) {
            AudioManager audioManager = (AudioManager) getSystemService(
                    Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.playSoundEffect(0, soundVolume);
        }
    }

    /**
     * Every page switch made through here empties the suggestion strip first.
     * updateKeyboardForInput and onCreate set the page on the view directly and keep the strip.
     */
    public final void setKeyboard(KeyboardLayout keyboardLayout) {
        clearSuggestions();
        keyboardView.setKeyboard(keyboardLayout);
    }

    public final void updateSuggestions(ArrayList<String> list) {
        // Shows the list only while predictionOn and suggestionsEnabled are both set. A copy of
        // the list is shown, and an empty list empties the strip.
        if (predictionOn && suggestionsEnabled) {
            ArrayList<String> arraylist = new ArrayList<>();
            if (list.size() > 0) {
                arraylist.addAll(list);
                this.suggestionAdapter.items = arraylist;
                this.suggestionAdapter.notifyDataSetChanged();
            } else {
                if (isExtractViewShown())
                    arraylist = new ArrayList<>();
            }
            if (this.suggestionAdapter != null) {
                this.suggestionAdapter.items = arraylist;
                this.suggestionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns a symbols or shift page to letters when called with null. It does the same when the
     * current editor has a non-zero input type and wants capitals at the cursor. Qwerty symbols
     * pages go to qwerty letters, and the other shift and symbols pages go to the other letters
     * page.
     */
    public final void updateKeyboardForInput(EditorInfo editorInfo) {
        EditorInfo currentInfo = getCurrentInputEditorInfo();
        if ((getCurrentInputConnection() != null && currentInfo != null && currentInfo.inputType != 0 &&
                editorInfo != null &&
                getCurrentInputConnection().getCursorCapsMode(editorInfo.inputType) != 0) ||
                editorInfo == null) {
            KeyboardLayout keyboardLayout = currentKeyboard;
            if (keyboardLayout != qwertyLettersKeyboard &&
                    keyboardLayout != otherLettersKeyboard) {
                if (keyboardLayout == qwertySymbolsKeyboard ||
                        keyboardLayout == qwertySymbolsShiftKeyboard)
                    currentKeyboard = qwertyLettersKeyboard;
                else
                    currentKeyboard = otherLettersKeyboard;

                // The view is set directly, so the suggestions are not cleared.
                keyboardView.setKeyboard(currentKeyboard);
            }

        }
    }

    /**
     * Requests suggestions only when predictionOn is set, the window is shown and no request is
     * outstanding. suggestionPending is cleared again by onSuggestionsRetrieved or by a space.
     */
    public final void updateAutoSuggest() {
        if (!predictionOn || suggestionManager == null) {
            return;
        }
        Log.d(
                "ContentValues",
                "setAllSuggesticvb 1");
        Log.d(
                "ContentValues",
                "setAllSuggesticvb 1c: " + true + "__" + windowShown + "__" +
                        !suggestionPending);
        if (windowShown && !suggestionPending) {
            suggestionPending = true;
            String removeSpaces = committedText;

            String[] words = removeSpaces.split("\\s+"); // Split by spaces
            if (words.length > 4) {
                int startIndex = words.length - 4; // Find the index of the fourth-to-last word
                StringBuilder result = new StringBuilder();
                for (int i = startIndex; i < words.length; i++) {
                    result.append(words[i]);
                    result.append(" "); // Add space between words
                }
                removeSpaces = result.toString().trim();  // Trim the final string to remove any trailing space
            }
            String finalRemoveSpaces = removeSpaces;
            Log.d(
                    "ContentValues",
                    "setAllSuggesticvb: 2");

            Log.d(
                    "ContentValues",
                    "setAllSuggesticvb 3");
            Log.d(
                    "ContentValues",
                    "setAllSuggesticvb 41: " + spaceJustTyped);

            // run the word suggest method
            if (spaceJustTyped) {
                Log.d(
                        "ContentValues",
                        "setAllSuggesticvb 5: " + spaceJustTyped);
                // After a space the context is sent with a trailing space appended; otherwise it
                // ends in the partial word.
                suggestionManager.requestSuggestions(finalRemoveSpaces + " ");
            } else {
                Log.d(
                        "ContentValues",
                        "setAllSuggesticvb 6: " + spaceJustTyped);
                Log.d(
                        "ContentValues",
                        "run: " + "setAllSuggesticvbxcvv" + " " + "xcvxcv1");
                suggestionManager.requestSuggestions(finalRemoveSpaces);
            }
            // The flag is used up by a single request.
            spaceJustTyped = false;
            Log.d(
                    "ContentValues",
                    "setAllSuggesticvb 42: " +
                            spaceJustTyped);
        }
    }

    /**
     * Sets shift on the qwerty letters page from caps lock or the editor's cursor caps mode. Other
     * pages are left alone because disabledFlag is FALSE. Returns early when there is no input
     * connection.
     */
    public final void updateShiftState(EditorInfo editorInfo) {
        if (getCurrentInputConnection() == null)
            return;
        if (editorInfo != null) {
            if ((keyboardView != null && qwertyLettersKeyboard ==
                    keyboardView.getKeyboard()) || (keyboardView != null &&
                    disabledFlag)) {
                int mode = getCurrentInputConnection().getCursorCapsMode(editorInfo.inputType);
                keyboardView.setShifted(keyboardView.capsLock || (mode != 0));
            }
        }
    }

    /**
     * Follows the same rule as updateShiftState, with two differences. The caps mode is read only
     * when the current editor has a non-zero input type, and is 0 otherwise. Runtime errors are
     * logged instead of thrown.
     */
    public final void updateShiftFromInfo(EditorInfo editorInfo) {
        if (editorInfo != null) {
            try {
                if (keyboardView == null || qwertyLettersKeyboard != keyboardView.getKeyboard())
                    if (keyboardView == null || otherLettersKeyboard !=
                            keyboardView.getKeyboard() || !disabledFlag)
                        return;
                int mode = 0;
                if (getCurrentInputEditorInfo() != null &&
                        getCurrentInputEditorInfo().inputType != 0)
                    mode = getCurrentInputConnection().getCursorCapsMode(editorInfo.inputType);
                keyboardView.setShifted(keyboardView.capsLock || (mode != 0));
            } catch (RuntimeException e) {
                Log.d("ContentValues", e.toString());
            }
        }
    }

    /**
     * Outside fullscreen, the app content area ends at the top of everything visible, including
     * the candidates row.
     */
    @Override
    public final void onComputeInsets(InputMethodService.Insets insets) {
        super.onComputeInsets(insets);
        if (!isFullscreenMode())
            insets.contentTopInsets = insets.visibleTopInsets;
    }

    /**
     * Shows the candidates row again after a configuration change while the window is up.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (windowShown)
            setCandidatesViewShown(true);
    }

    @Override
    public final void onDisplayCompletions(CompletionInfo[] completionInfos) {
        // Acts only after an auto-complete text field has set completionOn; null entries are
        // skipped.
        if (completionOn) {
            if (completionInfos == null) {
                updateSuggestions(null);
                return;
            }
            // Null entries are skipped. The texts are shown through updateSuggestions, which acts
            // only while predictionOn and suggestionsEnabled are both set.
            ArrayList<String> completions = new ArrayList<>();
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < completionInfos.length; i++) {
                CompletionInfo completionInfo = completionInfos[i];
                if (completionInfo != null) {
                    completions.add(completionInfo.getText().toString());
                    list.add(completionInfo.getText().toString());
                }
            }
            updateSuggestions(completions);
        }
    }

    @Override
    public final boolean onEvaluateInputViewShown() {
        return super.onEvaluateInputViewShown();
    }

    @Override
    public final void onGetSentenceSuggestions(SentenceSuggestionsInfo[] sentenceSuggestionsInfos) {
    }

    @Override
    public final void onGetSuggestions(SuggestionsInfo[] suggestionsInfos) {
    }

    /**
     * Records getMaxWidth once the pages exist, and returns early when the width has not changed.
     */
    @Override
    public final void onInitializeInterface() {
        if (qwertyLettersKeyboard != null) {
            int screenWidth = getMaxWidth();
            if (screenWidth == maxWidth)
                return;
            maxWidth = screenWidth;
        }
    }

    /**
     * Drops the composing word when the cursor or selection leaves its end. Example: composing
     * "hel" spans 10 to 13 and the user taps at 5. newSelStart 5 differs from candidatesEnd 13, so
     * the buffer is cleared and the text is finished in place.
     */
    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        StringBuilder buffer = composingBuffer;
        if (buffer.length() > 0 && (newSelStart != candidatesEnd ||
                newSelEnd != candidatesEnd)) {
            buffer.setLength(0);
            updateAutoSuggest();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null)
                ic.finishComposingText();
        }
        buffer.length();
    }

    @Override
    public final void onWindowShown() {
        super.onWindowShown();
        // Enables suggestion requests in updateAutoSuggest.
        windowShown = true;

        setCandidatesViewShown(true);
    }

    @Override
    public final void setCandidatesViewShown(boolean shown) {
        super.setCandidatesViewShown(shown);
        // Tracked so that onStartInputView shows the row only when it is hidden.
        this.candidatesShown = shown;
    }

    /**
     * Becomes the panel's active suggestion callback when onKey opens the panel with -10000.
     */
    public final SuggestionCallback suggestionCallback = new SuggestionCallback(this);
    /**
     * Created together with the service; onSuggestionsRetrieved posts through it.
     */
    public final Handler handler = new Handler();
    /**
     * Passed to the suggestion adapter in onCreateInputView.
     */
    public final SuggestionListener adapterListener = new SuggestionListener(20, this);
    /**
     * Final FALSE, so the checks that require it never extend the caps-lock and caps-mode paths to
     * the other letters page.
     */
    public final Boolean disabledFlag = Boolean.FALSE;
    /**
     * Paired with suggestionCallback as the panel's active callback in onKey.
     */
    public final ServiceCallback pickCallback = new ServiceCallback(17, this);

}
