/*
 * Adapter that fills a RecyclerView with the Google provider's emojis, eight per row, and turns a
 * tap into a pick. The constructor builds the list once, sets the grid layout and attaches the
 * adapter to the view. Each cell is a plain ImageView whose tag holds the emoji's text. onClick
 * reads that tag back and hands it to the service's callbacks.
 */
package panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import java.util.ArrayList;

import imeservice.InputMethodServiceBase;

/**
 * The panel the -10000 key opens in place of the keys: the Google emoji set, the one MyApplication
 * installs, category after category. A tap goes through the callbacks the service set when it
 * opened the panel: the emoji is committed and the suggestion strip emptied.
 */
public class KeyboardPanel extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public final View view;
    public final InputMethodServiceBase service;
    public final ArrayList<Emoji> emojis = new ArrayList<>();

    public KeyboardPanel(InputMethodServiceBase service, RecyclerView view) {
        this.service = service;
        this.view = view;
        // Categories and their emojis are taken in provider order, so adapter positions follow
        // category order.
        for (EmojiCategory category : new GoogleEmojiProvider().getCategories()) {
            for (Emoji emoji : category.getEmojis()) {
                // Entries the provider marks as duplicates are skipped, so each one shows once.
                if (!emoji.isDuplicate()) {
                    emojis.add(emoji);
                }
            }
        }
        view.setLayoutManager(new GridLayoutManager(service, 8));
        view.setAdapter(this);
    }

    public void close() {
        view.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Each cell is 40 dp tall in pixels, with a sixth of that as padding: at density 2 that is
        // 80 px with 13 px padding.
        int size = Math.round(40 * parent.getResources().getDisplayMetrics().density);
        int padding = size / 6;
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setPadding(padding, padding, padding, padding);
        image.setOnClickListener(this);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        Emoji emoji = emojis.get(position);
        image.setImageDrawable(emoji.getDrawable(image.getContext()));
        image.setContentDescription(emoji.getUnicode());
        // The tag is rebound with the image, so a recycled cell sends the emoji it shows now.
        image.setTag(emoji.getUnicode());
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    @Override
    public void onClick(View v) {
        // Each callback may be unset and is skipped when null; a tap with neither set does
        // nothing.
        if (service.activeServiceCallback != null) {
            service.activeServiceCallback.onPick((String) v.getTag());
        }
        if (service.activeSuggestionCallback != null) {
            service.activeSuggestionCallback.onSuggestionsRetrieved(new String[0]);
        }
    }
}
