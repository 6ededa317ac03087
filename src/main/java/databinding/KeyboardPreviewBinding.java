/*
 * Holds the preview keyboard's background image and its four row layouts as final fields.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The DIY preview keyboard. The rows come in the order of their ids (first, four, three, two), as
 * DiyKeyboardFragment looks them up.
 */
public final class KeyboardPreviewBinding {
  public final ImageView keyboardBg;
  public final LinearLayout firstRow;
  public final LinearLayout fourRow;
  public final LinearLayout threeRow;
  public final LinearLayout twoRow;

  /**
   * All four rows are LinearLayouts, so a call that passes them out of the first, four, three, two
   * order compiles but binds the wrong rows.
   */
  public KeyboardPreviewBinding(ImageView keyboardBg, LinearLayout firstRow, LinearLayout fourRow, LinearLayout threeRow, LinearLayout twoRow) {
    this.keyboardBg = keyboardBg;
    this.firstRow = firstRow;
    this.fourRow = fourRow;
    this.threeRow = threeRow;
    this.twoRow = twoRow;
  }
}
