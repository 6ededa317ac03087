package views;

import android.view.View;

/**
 * TextDecorationActivity's name for ViewFinder.findChildView.
 */
public final class ChildViewFinder {
  private ChildViewFinder() {
  }

  public static View findChildView(View rootView, int id) {
    return ViewFinder.findChildView(rootView, id);
  }
}
