/*
 * Tab listener for the nickname screen that rebuilds the list only when a different tab is chosen;
 * unselecting and reselecting do nothing.
 */
package nickname;

import com.google.android.material.tabs.TabLayout;

import com.prinerex.thaikeyboard.art.NickNameActivity;

/**
 * Refills the nickname list for the tab picked: 0 Left, 1 Style, 2 Right. The kind (0) carries
 * nothing.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
  public final NickNameActivity activity;
  public final int kind;

  public TabSelectListener(NickNameActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // The position is passed straight through, so the tab order must match the indices
    // populateAdapter uses.
    activity.populateAdapter(tab.getPosition());
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
