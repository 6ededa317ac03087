/*
 * Holds one panel's root layout, three child view slots and a kind number, all final and set once
 * by the constructor. getRoot only returns the root field.
 */
package panel;

import android.view.View;
import android.widget.LinearLayout;

/**
 * One option panel of the DIY tab: its root and up to three controls, in layout order. The
 * background panel is kind 10, the keys panel 11 and the text panel 21 (two controls).
 */
public final class PanelBinding {
  public final LinearLayout root;
  public final View first;
  public final View second;
  public final View third;
  public final int kind;

  public PanelBinding(LinearLayout root, View first, View second, View third, int kind) {
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }

  public LinearLayout getRoot() {
    return root;
  }
}
