/*
 * load fills a single sorted array once, and getSuggestions searches it. A binary search finds
 * where the prefix would sit, a forward scan collects every key that starts with it, and the
 * matches are reordered by frequency before capitalising.
 */
package com.goaltech.goaltechaikeyboard.latin;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * The word lists the suggestions come from: every file of the dictionary folder, one
 * "word&lt;TAB&gt;frequency" a line (English and Thai). Words are kept sorted by their lower case,
 * so the words a prefix completes lie next to each other; as each language has its own letters,
 * a prefix only completes words of the language it is typed in.
 */
public class DictionaryFacilitatorImpl {
    /**
     * Replaced in one write at the end of load, so a reader sees either null or a fully sorted
     * array, never a half-built one.
     */
    private volatile Entry[] entries;

    static final class Entry {
        final String key;
        final String word;
        final int frequency;

        Entry(String word, int frequency) {
            // Locale.ROOT keeps lower-casing the same on every device, so the sort order and the
            // lookups agree.
            this.key = word.toLowerCase(Locale.ROOT);
            this.word = word;
            this.frequency = frequency;
        }
    }

    public boolean isLoaded() {
        return entries != null;
    }

    /**
     * Reads the lists. A file that cannot be read is skipped, and the dictionary counts as loaded
     * afterwards in any case, so queries are never kept waiting.
     */
    public void load(File folder) {
        ArrayList<Entry> list = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int tab = line.indexOf('\t');
                        // tab > 0 skips lines with no tab and lines whose word would be empty.
                        if (tab > 0) {
                            // A frequency that is not a number throws here; the catch then ends
                            // that file, keeping the lines read before it.
                            list.add(new Entry(line.substring(0, tab), Integer.parseInt(line.substring(tab + 1).trim())));
                        }
                    }
                } catch (Exception e) {
                    Log.d("Dictionary", "skipped " + file + ": " + e);
                }
            }
        }
        Collections.sort(list, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return a.key.compareTo(b.key);
            }
        });
        entries = list.toArray(new Entry[0]);
    }

    /**
     * Up to max words that start with prefix (ignoring case), most frequent first. A prefix typed
     * with a capital gets its words capitalised.
     */
    public String[] getSuggestions(String prefix, int max) {
        // Read once into a local, so a concurrent load cannot swap the array mid-search.
        Entry[] all = entries;
        if (all == null || prefix.isEmpty()) {
            return new String[0];
        }
        String key = prefix.toLowerCase(Locale.ROOT);
        int low = 0, high = all.length;
        while (low < high) {
            // Lower bound: low ends at the first key not less than the prefix. With keys apple,
            // apply, apt, bat and prefix app, it stops at 0 and the scan below ends at 2.
            int mid = (low + high) >>> 1;
            if (all[mid].key.compareTo(key) < 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        int end = low;
        while (end < all.length && all[end].key.startsWith(key)) {
            end++;
        }
        Entry[] found = Arrays.copyOfRange(all, low, end);
        // Arrays.sort on objects is stable, so words of equal frequency keep their alphabetical
        // order.
        Arrays.sort(found, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return Integer.compare(b.frequency, a.frequency);
            }
        });
        boolean capital = Character.isUpperCase(prefix.charAt(0));
        // max must not be negative, or creating the array fails; a max of 0 gives an empty result.
        String[] words = new String[Math.min(max, found.length)];
        for (int i = 0; i < words.length; i++) {
            String word = found[i].word;
            // For example, prefix App turns apple into Apple; only the first letter changes.
            words[i] = capital ? Character.toUpperCase(word.charAt(0)) + word.substring(1) : word;
        }
        return words;
    }
}
