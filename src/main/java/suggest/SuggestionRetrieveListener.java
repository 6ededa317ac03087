/*
 * Single-method callback that receives the found words as one array.
 */
package suggest;

/**
 * Receives the words found for a suggestion query, most likely first.
 */
public interface SuggestionRetrieveListener {
    void onSuggestionsRetrieved(String[] suggestions);
}
