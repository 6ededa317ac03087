/*
 * Pairs an icon with a radio button for a selectable row. Both fields stay null until assigned
 * after construction.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

public final class IconRadioHolder extends RecyclerView.ViewHolder {
  public ImageView iconView;
  public RadioButton radioButton;

  public IconRadioHolder(View view) {
    super(view);
  }
}
