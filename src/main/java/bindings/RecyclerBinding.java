/*
 * Bundles the root and the list of one inflated screen; all three fields are fixed at
 * construction.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list screens fragment_font (kind 0) and fragment_themes (kind 1): a root holding one list.
 */
public final class RecyclerBinding {
  public final ConstraintLayout root;
  public final RecyclerView recyclerView;
  public final int kind;

  public RecyclerBinding(ConstraintLayout root, RecyclerView recyclerView, int kind) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.kind = kind;
  }
}
