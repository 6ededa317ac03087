package androidx.emoji2.text;

import android.content.Context;

import com.goaltech.goaltechaikeyboard.latin.DictionaryFacilitatorImpl;

import java.io.File;

/**
 * The app's own task (not an emoji2 class), run on BackgroundExecutor: kind 4 loads the dictionary
 * from the files the service copied to filesDir/db. manager is the suggestion manager the
 * dictionary serves.
 */
public final class n_2 implements Runnable {
    public final Object dictionary;
    public final Object context;
    public final Object manager;
    public final int kind;

    public n_2(Object dictionary, Object context, Object manager, int kind) {
        this.dictionary = dictionary;
        this.context = context;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DictionaryFacilitatorImpl) dictionary).load(new File(((Context) context).getFilesDir(), "db"));
    }
}
