package views;

import android.view.View;

/**
 * The fragments' name for ViewFinder.findChildView.
 */
public final class ViewBinder {
  private ViewBinder() {
  }

  public static View findChildViewById(View rootView, int id) {
    return ViewFinder.findChildView(rootView, id);
  }
}
