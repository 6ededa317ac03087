/*
 * Rebuilds a list screen's adapter after every edit of its text field, reading and refilling lists
 * that the owning activity holds; kind picks which activity type the watcher casts to.
 */
package watcher;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.prinerex.thaikeyboard.art.NumberArtActivity;
import com.prinerex.thaikeyboard.art.TextDecorationActivity;

import java.util.ArrayList;

import app.keyboard.picker.ArtAdapter;
import app.model.ClipItem;

/**
 * Watches the text field of a list screen. Kind 1 (NumberArtActivity) filters the list to the
 * items containing the typed text; kind 2 (TextDecorationActivity) puts the typed text in place
 * of "*text here*" in every template. An empty field shows the full, unchanged list.
 */
public final class InputWatcher implements TextWatcher {
  public final Activity activity;
  /**
   * Any value other than 1 takes the decoration path.
   */
  public final int kind;

  public InputWatcher(Activity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    String typed = s.toString();
    if (kind == 1) {
      NumberArtActivity numberArt = (NumberArtActivity) activity;
      numberArt.filteredItems.clear();
      for (ClipItem item : numberArt.numberItems) {
        // The match is case-sensitive: typing "ab" skips an item whose text is "AB".
        if (item.text.contains(typed)) {
          numberArt.filteredItems.add(item);
        }
      }
      // An empty string is contained in every text, so filteredItems then holds every item anyway;
      // the full list object is shown instead.
      ArrayList<ClipItem> shown = typed.isEmpty() ? numberArt.numberItems : numberArt.filteredItems;
      numberArt.binding.recyclerView.setAdapter(new ArtAdapter(numberArt, shown, 1));
    } else {
      TextDecorationActivity decoration = (TextDecorationActivity) activity;
      decoration.items.clear();
      for (Object template : decoration.decorations) {
        // A fresh item per template leaves the templates untouched, so the next keystroke replaces
        // the marker in the original text again; replace changes every occurrence, e.g. "[*text
        // here*]" with "hi" gives "[hi]".
        ClipItem filled = new ClipItem();
        filled.text = ((ClipItem) template).text.replace("*text here*", typed);
        decoration.items.add(filled);
      }
      ArrayList shown = typed.isEmpty() ? decoration.decorations : decoration.items;
      decoration.binding.recyclerView.setAdapter(new ArtAdapter(decoration, shown, 1));
    }
  }
}
