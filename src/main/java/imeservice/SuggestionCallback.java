/*
 * Passes each suggestion array unchanged to the wrapped listener, adding no filtering or thread
 * switch.
 */
package imeservice;

import suggest.SuggestionRetrieveListener;

/**
 * Hands the suggestion manager's results on to the service.
 */
public final class SuggestionCallback implements SuggestionRetrieveListener {
    public final SuggestionRetrieveListener service;

    public SuggestionCallback(SuggestionRetrieveListener service) {
        this.service = service;
    }

    @Override
    public void onSuggestionsRetrieved(String[] suggestions) {
        service.onSuggestionsRetrieved(suggestions);
    }
}
