/*
 * Runnable that, when run, loads the given dictionary from the db folder inside the app's private
 * files directory. The load happens on the thread that runs the task.
 */
package suggest;

import android.content.Context;

import com.goaltech.goaltechaikeyboard.latin.DictionaryFacilitatorImpl;

import java.io.File;

/**
 * Run on BackgroundExecutor: loads the dictionary from the files the service copied to
 * filesDir/db. manager is the suggestion manager the dictionary serves; the kind (4) carries
 * nothing.
 */
public final class DictionaryLoadTask implements Runnable {
    public final DictionaryFacilitatorImpl dictionary;
    public final Context context;
    public final SuggestionManager manager;
    public final int kind;

    public DictionaryLoadTask(DictionaryFacilitatorImpl dictionary, Context context, SuggestionManager manager, int kind) {
        this.dictionary = dictionary;
        this.context = context;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The path is built when the task runs, not when it is created, so it always reflects the
        // context's current files directory.
        dictionary.load(new File(context.getFilesDir(), "db"));
    }
}
