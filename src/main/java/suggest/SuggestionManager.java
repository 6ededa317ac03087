/*
 * Turns a text query into suggestions by completing its last word against the dictionary and
 * passing up to ten words to listener. While the dictionary is unloaded and a timer exists, the
 * query is rescheduled every 100 ms.
 */
package suggest;

import com.goaltech.goaltechaikeyboard.latin.DictionaryFacilitatorImpl;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The keyboard's suggestion manager: answers a query with the words that complete its last word,
 * through listener. retryTimer asks again while the dictionary is still loading.
 */
public class SuggestionManager {
    public DictionaryFacilitatorImpl dictionary = new DictionaryFacilitatorImpl();
    public SuggestionRetrieveListener listener;
    public Timer retryTimer;

    /**
     * query is the recent text; only its part after the last space is completed, so a query
     * ending in a space gets no words. Every query is answered exactly once.
     */
    public void requestSuggestions(final String query) {
        // Without retryTimer the query goes straight to the dictionary even if loading is
        // unfinished.
        if (!dictionary.isLoaded() && retryTimer != null) {
            retryTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    requestSuggestions(query);
                }
            }, 100);
            return;
        }
        // The word starts after the later of the last space or newline; with neither, -1 + 1 gives
        // 0. So "hello wor" gives "wor", and "hi" stays "hi".
        int start = Math.max(query.lastIndexOf(' '), query.lastIndexOf('\n')) + 1;
        listener.onSuggestionsRetrieved(dictionary.getSuggestions(query.substring(start), 10));
    }
}
