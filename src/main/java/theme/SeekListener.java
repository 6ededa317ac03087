/*
 * Seek bar listener that passes every progress change, whether from the user or from code, to the
 * fragment's applyKeyBackground. The other two values come from the fragment's current fields.
 */
package theme;

import android.widget.SeekBar;

import com.prinerex.thaikeyboard.ui.custom.DiyKeyboardFragment;

/**
 * The DIY keys panel's bars: kind 0 sets the key opacity (alpha 0..255), kind 1 the corner radius
 * in pixels. Each change redraws the preview keys at once.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
  public final DiyKeyboardFragment fragment;
  public final int kind;

  public SeekListener(DiyKeyboardFragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (kind == 0) {
      // The argument order is radius, alpha, colour: kind 0 puts progress in the alpha slot, and
      // any other kind puts it in the radius slot.
      fragment.applyKeyBackground(fragment.cornerRadius, progress, fragment.keyColor);
    } else {
      fragment.applyKeyBackground(progress, fragment.keyAlpha, fragment.keyColor);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
