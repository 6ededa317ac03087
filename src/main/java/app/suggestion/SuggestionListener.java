package app.suggestion;

/**
 * Handed to the suggestion strip's adapter as its extra; a tap on a suggestion reads service from
 * it and calls pickSuggestion there.
 */
public final class SuggestionListener {
    public final int kind;
    public final Object service;

    public SuggestionListener(int kind, Object service) {
        this.kind = kind;
        this.service = service;
    }
}
