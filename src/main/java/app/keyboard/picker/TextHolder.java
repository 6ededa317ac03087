/*
 * Holds one TextView for a text row. The field is null until assigned after construction.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
  public TextView textView;

  public TextHolder(View view) {
    super(view);
  }
}
