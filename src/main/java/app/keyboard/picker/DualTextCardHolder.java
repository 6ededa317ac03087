/*
 * Holds two text views and two constraint layouts for a card row. The constructor leaves all four
 * null, so they must be assigned before they are read.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DualTextCardHolder extends RecyclerView.ViewHolder {
  public TextView titleView;
  public TextView subtitleView;
  public ConstraintLayout topLayout;
  public ConstraintLayout bottomLayout;

  public DualTextCardHolder(View view) {
    super(view);
  }
}
