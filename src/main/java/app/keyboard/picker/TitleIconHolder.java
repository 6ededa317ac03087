/*
 * Holds a title TextView and an icon ImageView for a row. Both are null until assigned after
 * construction.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleIconHolder extends RecyclerView.ViewHolder {
  public TextView titleView;
  public ImageView iconView;

  public TitleIconHolder(View view) {
    super(view);
  }
}
