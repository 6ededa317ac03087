package com.bumptech.glide;

import com.goaltech.goaltechaikeyboard.latin.DictionaryFacilitatorImpl;

import java.util.Timer;
import java.util.TimerTask;

import suggest.SuggestionRetrieveListener;

/**
 * The keyboard's suggestion manager (not a Glide class): answers a query with the words that
 * complete its last word, through A. z is the dictionary, y the timer that asks again while the
 * dictionary is still loading.
 */
public class m_2 {
    public Object z = new DictionaryFacilitatorImpl();
    public SuggestionRetrieveListener A;
    public Timer y;

    /**
     * query is the recent text; only its part after the last space is completed, so a query
     * ending in a space gets no words. Every query is answered exactly once.
     */
    public void f(final String query) {
        DictionaryFacilitatorImpl dictionary = (DictionaryFacilitatorImpl) z;
        if (!dictionary.isLoaded() && y != null) {
            y.schedule(new TimerTask() {
                @Override
                public void run() {
                    f(query);
                }
            }, 100);
            return;
        }
        int start = Math.max(query.lastIndexOf(' '), query.lastIndexOf('\n')) + 1;
        A.onSuggestionsRetrieved(dictionary.getSuggestions(query.substring(start), 10));
    }
}
