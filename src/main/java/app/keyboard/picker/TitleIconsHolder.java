/*
 * Holds a title and two image views, a main icon and a second icon. The constructor leaves all
 * three null for later assignment.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleIconsHolder extends RecyclerView.ViewHolder {
  public TextView titleView;
  public ImageView iconView;
  public ImageView secondIconView;

  public TitleIconsHolder(View view) {
    super(view);
  }
}
