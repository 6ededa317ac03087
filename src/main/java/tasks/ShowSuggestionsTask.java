/*
 * Runnable holding a fixed array of suggestions; when run, it hands them to the keyboard service
 * as a list.
 */
package tasks;

import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Posted to the service's handler: shows the retrieved suggestions in the strip. The kind (14)
 * carries nothing.
 */
public final class ShowSuggestionsTask implements Runnable {
    public final KbInputMethodService service;
    public final int kind;
    public final String[] suggestions;

    public ShowSuggestionsTask(KbInputMethodService service, int kind, String[] suggestions) {
        this.service = service;
        this.kind = kind;
        this.suggestions = suggestions;
    }

    @Override
    public void run() {
        // Arrays.asList is a fixed-size view, so it is copied into a resizable ArrayList of the
        // service's own.
        service.updateSuggestions(new ArrayList<>(Arrays.asList(suggestions)));
    }
}
