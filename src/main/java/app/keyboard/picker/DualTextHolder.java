/*
 * Holds a title view, a subtitle view and two layouts for a row. All four stay null after
 * construction until something sets them.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DualTextHolder extends RecyclerView.ViewHolder {
  public TextView titleView;
  public TextView subtitleView;
  public ConstraintLayout topLayout;
  public ConstraintLayout bottomLayout;

  public DualTextHolder(View view) {
    super(view);
  }
}
