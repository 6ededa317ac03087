/*
 * Holds the repeat-text screen's views as final fields fixed at construction: the text input, the
 * count input, the result field, the action buttons, two frame containers and the mode switch. It
 * has no behaviour; the activity and its listeners read these fields directly.
 */
package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_repeat_art that ObriRaActivity and its listeners use.
 */
public final class RepeatArtBinding {
  public final ConstraintLayout root;
  public final MaterialButton goButton;
  public final ImageView backButton;
  public final ImageView copyButton;
  public final ImageView deleteButton;
  public final EditText inputText;
  public final AutoCompleteTextView numberInput;
  public final EditText resultText;
  public final FrameLayout frameContainer;
  public final FrameLayout nativeContainer;
  /**
   * Checked: one copy a line; unchecked: copies side by side.
   */
  public final SwitchCompat modeToggle;
  public final ImageView shareButton;

  /**
   * Twelve positional parameters, several of the same type (four ImageViews, two EditTexts, two
   * FrameLayouts), so the call must keep this order or views land on the wrong fields with no
   * compile error.
   */
  public RepeatArtBinding(ConstraintLayout root, MaterialButton goButton, ImageView backButton, ImageView copyButton, ImageView deleteButton, EditText inputText,
      AutoCompleteTextView numberInput, EditText resultText, FrameLayout frameContainer, FrameLayout nativeContainer, SwitchCompat modeToggle, ImageView shareButton) {
    this.root = root;
    this.goButton = goButton;
    this.backButton = backButton;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.inputText = inputText;
    this.numberInput = numberInput;
    this.resultText = resultText;
    this.frameContainer = frameContainer;
    this.nativeContainer = nativeContainer;
    this.modeToggle = modeToggle;
    this.shareButton = shareButton;
  }
}
