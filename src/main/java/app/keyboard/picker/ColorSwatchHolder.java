/*
 * Row holder for a RecyclerView list that looks up its one child view once, at construction.
 */
package app.keyboard.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thai.language.keyboard.thai.to.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorSwatchHolder extends RecyclerView.ViewHolder {
  public final View rootView;

  /**
   * The layout must contain R.id.idView, or construction fails on the null check.
   */
  public ColorSwatchHolder(View view) {
    super(view);
    View findViewById = view.findViewById(R.id.idView);
    Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.idView)");
    // rootView holds the R.id.idView child, not the item view passed to super.
    this.rootView = findViewById;
  }
}
