/*
 * Holds the home screen's views as final fields, set once by the constructor in the order its
 * parameters list them. It does no lookup or work of its own.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.thaikeyboard.ad.TemplateView;

/**
 * Views of fragment_home, in the order HomeFragment looks them up.
 */
public final class HomeBinding {
  public final ConstraintLayout root;
  public final LinearLayout adContainer;
  public final RecyclerView recyclerView;
  public final LinearLayout container;
  public final TemplateView templateView;
  public final TextView toolText;

  /**
   * Nothing is checked here; each field keeps whatever reference the caller passes, null included.
   */
  public HomeBinding(ConstraintLayout root, LinearLayout adContainer, RecyclerView recyclerView, LinearLayout container, TemplateView templateView, TextView toolText) {
    this.root = root;
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.container = container;
    this.templateView = templateView;
    this.toolText = toolText;
  }
}
