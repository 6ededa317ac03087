/*
 * Finds the row's TextView by idTextView and sets its alignment from the adapter's selectedIndex
 * when the holder is created.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.thai.language.keyboard.thai.to.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemHolder extends RecyclerView.ViewHolder {
  public final TextView textView;

  public TextItemHolder(FontNameAdapter fontNameAdapter, View view) {
    super(view);
    View findViewById = view.findViewById(R.id.idTextView);
    // Throws at creation if the row layout has no view with that id.
    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.idTextView)");
    TextView textView2 = (TextView) findViewById;
    this.textView = textView2;
    // selectedIndex is read once here. For example, 1 gives alignment 4 (centred) and 5 falls to 3
    // (text end).
    int selectedIndex = fontNameAdapter.selectedIndex;
    // 0 -> text start, 1 -> center, otherwise text end
    textView2.setTextAlignment(selectedIndex != 0 ? selectedIndex != 1 ? 3 : 4 : 2);
  }
}
