/*
 * Holds only a reference to ThemesFragment, fixed at construction, through which the adapter
 * reaches the fragment.
 */
package app.listener;

import com.prinerex.thaikeyboard.ui.themes.ThemesFragment;

/**
 * Set as the themes adapter's extra, so a theme click can refresh the list and open the preview
 * from the fragment.
 */
public final class ThemeClickListener {
  public final ThemesFragment fragment;

  public ThemeClickListener(ThemesFragment fragment) {
    this.fragment = fragment;
  }
}
