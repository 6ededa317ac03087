/*
 * Handles taps on the input view's three buttons and, for the voice button, the speech
 * recognizer's callbacks. The service builds one instance per button with a kind; onClick switches
 * on it, and any kind other than 0 or 1 takes the voice path. Recognition results come back to the
 * same object and are committed through the service.
 */
package imeservice;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.View;

import com.prinerex.thaikeyboard.ActivityMain;
import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;

import java.util.ArrayList;

import app.util.PrefsHelper;

/**
 * The input view's buttons: kind 0 (the app button) opens the app's main screen, kind 1 (the panel
 * button) opens or closes the keyboard panel as the -10000 key does, kind 2 (the voice button)
 * listens through the service's speechRecognizer and commits what was recognised.
 */
public final class ClickListener implements View.OnClickListener, RecognitionListener {
    public final KbInputMethodService service;
    public final int kind;

    public ClickListener(KbInputMethodService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                Intent intent = new Intent(service, ActivityMain.class);
                // The service is not an Activity, so Android needs NEW_TASK to start an activity
                // from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service.startActivity(intent);
                break;
            case 1:
                // A synthetic key event with code -10000, so the panel toggles through the
                // service's usual key handling.
                service.onKey(new int[] {-10000}, -10000);
                break;
            default:
                // The recognizer is static on the service: it is created on the first voice tap
                // and reused afterwards.
                if (KbInputMethodService.speechRecognizer == null) {
                    KbInputMethodService.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(service);
                }
                // With no saved choice the keyboard shows Thai (selectLanguageKeyboard), so that is
                // the default here too.
                String language = PrefsHelper.getInstance(service).prefs
                        .getString("selected_lang", "other").equals("other") ? "th-TH" : "en-US";
                Intent listen = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                // The free-form model, for dictated text rather than short commands.
                listen.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                listen.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
                // The listener is set again on each tap, so results go to the instance that
                // started this session.
                KbInputMethodService.speechRecognizer.setRecognitionListener(this);
                KbInputMethodService.speechRecognizer.startListening(listen);
                break;
        }
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts != null && !texts.isEmpty()) {
            // Only the first hypothesis is committed; an empty or missing list commits nothing.
            service.commitSequence(texts.get(0));
        }
    }

    @Override
    public void onError(int error) {
        // Without RECORD_AUDIO (the main screen asks for it) or a network, recognition ends here.
        Log.d("Voice", "recognition error " + error);
    }

    // The rest of the recognition progress is not shown.
    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
