/*
 * Robolectric tests of the running keyboard beyond its look: word completions from the shipped
 * dictionaries, picking them, the emoji panel, the app and voice buttons, and key vibration. start
 * puts a bare EditText in a plain activity, starts the keyboard service on it and waits for the
 * dictionary; press and type tap keys by code on the page shown, and strip and pick read and tap
 * the suggestion list.
 */
package com.prinerex.thaikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.goaltech.goaltechaikeyboard.latin.DictionaryFacilitatorImpl;
import com.prinerex.thaikeyboard.customkbview.MyKeyboardView;
import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import app.util.PrefsHelper;
import keyboard.Key;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSuggestionsTest {
    private EditText field;
    private KbInputMethodService service;
    private MyKeyboardView view;

    private static PrefsHelper prefs() {
        return PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Starts the keyboard on a field of the given type and waits for the dictionary to load. */
    private void start(int inputType) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        field.setInputType(inputType);
        activity.setContentView(field);
        service = TestHost.startKeyboard(field);
        view = service.keyboardView;
        DictionaryFacilitatorImpl dictionary = service.suggestionManager.dictionary;
        // Polls every 25 ms for at most 200 rounds, about five seconds, then fails if the
        // dictionary is still not loaded.
        for (int i = 0; i < 200 && !dictionary.isLoaded(); i++) {
            Thread.sleep(25);
        }
        assertTrue(dictionary.isLoaded());
    }

    private void startEnglish(int inputType) throws Exception {
        prefs().putString("selected_lang", "en_US");
        start(inputType);
    }

    /**
     * Finds the first key on the current page whose primary code matches and taps its centre, down
     * and then up 20 ms later; a code missing from the page fails the test.
     */
    private void press(int code) {
        for (Key key : view.getKeyboard().keys) {
            if (key.codes[0] == code) {
                long now = SystemClock.uptimeMillis();
                float x = key.x + key.width / 2f;
                float y = key.y + key.height / 2f;
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
                TestHost.idle(0);
                return;
            }
        }
        throw new AssertionError("no key " + code + " on this page");
    }

    private void type(String text) {
        for (int i = 0; i < text.length(); i++) {
            // Each char is used as its own key code, so 'h' presses the key with code 104.
            press(text.charAt(i));
        }
    }

    /** Lays the input view out again, as the window would after a change. */
    private void layout() {
        View input = service.inputView;
        // The width stays as it is and the height is left unspecified, so the suggestion list and
        // the panel get real sizes and bind their rows.
        input.measure(View.MeasureSpec.makeMeasureSpec(input.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, input.getWidth(), input.getMeasuredHeight());
    }

    @SuppressWarnings("unchecked")
    private List<String> strip() {
        return (List<String>) service.suggestionAdapter.items;
    }

    /** Taps the suggestion shown with this text. */
    private void pick(String word) {
        // The view is laid out first so the list's child views exist and show the current
        // suggestions; only rows on screen are searched.
        layout();
        RecyclerView list = service.suggestionsRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item.findViewById(R.id.text_suggestion)).getText().toString().equals(word)) {
                item.performClick();
                TestHost.idle(0);
                return;
            }
        }
        throw new AssertionError("not shown: " + word);
    }

    /** A speech recognition service on the device, so the voice button is offered. */
    private static void offerSpeechRecognition() {
        // A made-up package and class are enough here; only the resolve entry for the
        // RecognitionService intent is registered.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.speech";
        recognizer.serviceInfo.name = "com.example.speech.Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
    }

    private String text() {
        return field.getText().toString();
    }

    /** The frequencies of the shipped word list, by lower-case word. */
    private HashMap<String, Integer> shippedList(String name) throws Exception {
        // Each line is a word, a tab and its frequency; words are keyed in lower case, so two
        // lines that differ only in case keep the later frequency.
        HashMap<String, Integer> words = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                service.getAssets().open("db/" + name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\t");
                words.put(parts[0].toLowerCase(Locale.ROOT), Integer.parseInt(parts[1].trim()));
            }
        }
        return words;
    }

    /** The strip holds the words of list that complete prefix, at most ten, most frequent first. */
    private void assertCompletions(HashMap<String, Integer> list, String prefix) {
        List<String> shown = strip();
        // E.g. 25 list words starting with the prefix mean exactly 10 are shown; 4 mean 4.
        long count = list.keySet().stream().filter(w -> w.startsWith(prefix)).count();
        assertEquals(shown.toString(), Math.min(10, count), shown.size());
        int last = Integer.MAX_VALUE;
        for (String word : shown) {
            String key = word.toLowerCase(Locale.ROOT);
            assertTrue(word, key.startsWith(prefix) && list.containsKey(key));
            // Frequencies may tie but never rise along the strip.
            assertTrue(shown.toString(), list.get(key) <= last);
            last = list.get(key);
        }
    }

    @Test
    public void typingShowsEnglishCompletionsAndPickingOneWritesItWithASpace() throws Exception {
        startEnglish(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        type("hel");
        // The field capitalises sentences, so the completions start with a capital.
        assertEquals(Arrays.asList("Help", "Held", "Hello"), strip().subList(0, 3));
        pick("Help");
        assertEquals("Help ", text());
        // After a pick the strip stays empty until the next letter.
        assertTrue(strip().isEmpty());
    }

    @Test
    public void completionsFollowTheShownLanguageMostFrequentFirstAndASpaceClearsThem()
            throws Exception {
        startEnglish(InputType.TYPE_CLASS_TEXT);
        type("hel");
        assertCompletions(shippedList("en_US.txt"), "hel");
        press(' ');
        assertTrue(strip().isEmpty());
        // -101 switches to the other language's letters, here from English to Thai, and the
        // completions now follow the Thai list.
        press(-101);
        type("ส");
        assertCompletions(shippedList("th_TH.txt"), "ส");
    }

    @Test
    public void aPickReplacesTheWordBeingTypedAndTheNextWordIsCompletedAlone() throws Exception {
        startEnglish(InputType.TYPE_CLASS_TEXT);
        type("good");
        press(' ');
        type("mox");
        // -5 deletes the x, leaving mo; picking morning then replaces only mo, not the whole text,
        // and adds a space.
        press(-5);
        pick("morning");
        assertEquals("good morning ", text());
        type("ev");
        // Only the new word ev is completed; good and morning play no part.
        assertFalse(strip().isEmpty());
        for (String word : strip()) {
            assertTrue(word, word.startsWith("ev"));
        }
    }

    @Test
    public void noSuggestionsInPasswordFieldsOrWhileTurnedOff() throws Exception {
        startEnglish(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        type("hel");
        assertEquals("hel", text());
        // In a password field letters are still typed, but no completions are offered.
        assertTrue(strip().isEmpty());

        prefs().editor.putBoolean("suggstions_key", false).commit();
        start(InputType.TYPE_CLASS_TEXT);
        type("hel");
        assertTrue(strip().isEmpty());
        // Turned on again in the settings, while the keyboard is up.
        prefs().editor.putBoolean("suggstions_key", true).commit();
        // The setting, switched back on, is read at the next keystroke, which gives help as the
        // top completion without restarting the keyboard.
        type("p");
        assertEquals("help", strip().get(0));
    }

    @Test
    public void thePanelKeyShowsTheEmojisInPlaceOfTheKeysAndATapWritesOne() throws Exception {
        startEnglish(InputType.TYPE_CLASS_TEXT);
        type("hi");
        // -10000 opens the emoji panel: the panel becomes visible and the keys turn invisible
        // while keeping their space.
        press(-10000);
        RecyclerView panel = (RecyclerView) service.keyboardPanel.view;
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.INVISIBLE, view.getVisibility());
        layout();
        ImageView first = (ImageView) panel.getChildAt(0);
        assertNotNull(first.getDrawable());
        first.performClick();
        // The first emoji is appended after hi as its two-char surrogate pair.
        assertEquals("hi\uD83D\uDE00", text());
        // The panel button closes the panel again and brings the keys back.
        service.panelButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void theButtonsOpenTheAppAndVoiceInputCommitsWhatWasRecognised() throws Exception {
        offerSpeechRecognition();
        startEnglish(InputType.TYPE_CLASS_TEXT);

        service.appButton.performClick();
        assertEquals(ActivityMain.class.getName(), TestHost.nextStarted());

        service.voiceButton.performClick();
        ShadowSpeechRecognizer speech = shadowOf(KbInputMethodService.speechRecognizer);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(Arrays.asList("good morning", "good mourning")));
        speech.triggerOnResults(results);
        // Only the first recognition result is committed, with no trailing space.
        assertEquals("good morning", text());
    }

    @Test
    public void voiceInputListensInTheLanguageTheKeyboardShows() throws Exception {
        offerSpeechRecognition();
        // With no language stored the keyboard starts on the other-letters keyboard, and voice
        // input asks for th-TH.
        start(InputType.TYPE_CLASS_TEXT);
        assertSame(KbInputMethodService.otherLettersKeyboard, view.getKeyboard());
        service.voiceButton.performClick();
        assertEquals("th-TH", shadowOf(KbInputMethodService.speechRecognizer).getLastRecognizerIntent()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        press(-101);
        service.voiceButton.performClick();
        assertEquals("en-US", shadowOf(KbInputMethodService.speechRecognizer).getLastRecognizerIntent()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void keysVibrateForTheSetTimeExceptDelete() throws Exception {
        prefs().editor.putBoolean("vibration_key", true).putInt("vibration_amount_key", 25).commit();
        startEnglish(InputType.TYPE_CLASS_TEXT);
        Vibrator vibrator = (Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE);
        type("a");
        assertEquals(25, shadowOf(vibrator).getMilliseconds());
        prefs().editor.putInt("vibration_amount_key", 40).commit();
        press(-5);
        // Delete does not vibrate, so the last recorded time is still 25 although 40 is now
        // stored; the next letter reads the new 40.
        assertEquals(25, shadowOf(vibrator).getMilliseconds());
        type("b");
        assertEquals(40, shadowOf(vibrator).getMilliseconds());
    }
}
