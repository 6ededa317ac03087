/*
 * Holds the DIY screen's views, including three PanelBinding groups and a nested
 * KeyboardPreviewBinding, so the fragment reaches each panel and the preview rows through one
 * object. All fields are final and set once.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import panel.PanelBinding;

/**
 * Views of fragment_diykeyboard: the tab buttons, the three option panels and the preview
 * keyboard.
 */
public final class DiyKeyboardBinding {
  public final ConstraintLayout root;
  public final FrameLayout content;
  public final TextView applyButton;
  public final ImageView bgButton;
  public final ImageView keyButton;
  public final PanelBinding bgPanel;
  public final PanelBinding fontPanel;
  public final PanelBinding keysPanel;
  public final ImageView textButton;
  public final KeyboardPreviewBinding keyboard;

  /**
   * Four ImageView and three PanelBinding parameters sit side by side, so the compiler cannot
   * catch a swap; the argument order must match the field each view belongs to.
   */
  public DiyKeyboardBinding(ConstraintLayout root, FrameLayout content, TextView applyButton, ImageView bgButton, ImageView keyButton,
      PanelBinding bgPanel, PanelBinding fontPanel, PanelBinding keysPanel, ImageView textButton, KeyboardPreviewBinding keyboard) {
    this.root = root;
    this.content = content;
    this.applyButton = applyButton;
    this.bgButton = bgButton;
    this.keyButton = keyButton;
    this.bgPanel = bgPanel;
    this.fontPanel = fontPanel;
    this.keysPanel = keysPanel;
    this.textButton = textButton;
    this.keyboard = keyboard;
  }
}
