/*
 * Holds one ImageView, found once by the idView id when the holder is built, so later binding can
 * set the image without searching the view tree again.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.thai.language.keyboard.thai.to.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class IconHolder extends RecyclerView.ViewHolder {
  public final ImageView iconView;

  public IconHolder(View view) {
    super(view);
    View findViewById = view.findViewById(R.id.idView);
    // Throws at creation if the row has no view with that id.
    Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.idView)");
    this.iconView = (ImageView) findViewById;
  }
}
