/*
 * Searches each direct child's subtree in child order for an id and returns the first hit, so a
 * match under an earlier child wins over later ones.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the view with an id among the children of a view, depth first, as a view binding does:
 * the root itself is not matched. Returns null when no child has the id.
 */
public final class ViewFinder {
  private ViewFinder() {
  }

  public static View findChildViewById(View rootView, int id) {
    // A plain view has no children, so nothing can match.
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    int count = group.getChildCount();
    for (int i = 0; i < count; i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
