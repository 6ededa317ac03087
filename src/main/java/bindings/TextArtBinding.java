/*
 * Immutable bundle of five views from one inflated layout, so the activity reaches each view
 * through a field instead of a lookup on each use.
 */
package bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_text_art, in the order TextArtActivity looks them up.
 */
public final class TextArtBinding {
  public final ConstraintLayout root;
  public final ImageView backButton;
  public final RelativeLayout toolbar;
  public final RecyclerView recyclerView;
  public final TextView searchText;

  public TextArtBinding(ConstraintLayout root, ImageView backButton, RelativeLayout toolbar, RecyclerView recyclerView, TextView searchText) {
    this.root = root;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.searchText = searchText;
  }
}
