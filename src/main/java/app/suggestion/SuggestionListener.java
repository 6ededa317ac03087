/*
 * Carries the input method service to the suggestion adapter; kind is stored with it but not read
 * here.
 */
package app.suggestion;

import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;

/**
 * Handed to the suggestion strip's adapter as its extra; a tap on a suggestion reads service from
 * it and calls pickSuggestion there.
 */
public final class SuggestionListener {
    public final int kind;
    public final KbInputMethodService service;

    public SuggestionListener(int kind, KbInputMethodService service) {
        this.kind = kind;
        this.service = service;
    }
}
