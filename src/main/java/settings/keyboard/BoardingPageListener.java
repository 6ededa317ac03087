/*
 * Keeps the onboarding screen's dot indicator, current page index and next button in step with the
 * pager each time a page is selected.
 */
package settings.keyboard;

import android.widget.TextView;

import com.prinerex.thaikeyboard.BoardingScreen;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener for the onboarding pager. Only onPageSelected does work; the scroll and state callbacks are
 * empty.
 */
public final class BoardingPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Owns currentPage, dotViews and nextButton, which this listener updates.
     */
    public final BoardingScreen screen;

    public BoardingPageListener(BoardingScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {

        screen.updateDots(position);
        // ViewClickDispatcher kind 0 reads currentPage to choose between advancing and finishing,
        // so it must follow the selected page.
        screen.currentPage = position;
        // Page 0 is tested first, so a single-page pager shows next, not finish. Example with
        // three dots: pages 0 and 1 give next, and page 2 gives finish.
        if (position == 0) {
            screen.nextButton.setEnabled(true);
            TextView textView = screen.nextButton;
            textView.setText(screen.getResources().getText(R.string.next));
        } else if (position == screen.dotViews.length - 1) {
            TextView textView2 = screen.nextButton;
            textView2.setText(screen.getResources().getText(R.string.finish));
        } else {
            screen.nextButton.setEnabled(true);
            TextView textView3 = screen.nextButton;
            textView3.setText(screen.getResources().getText(R.string.next));
        }
    }
}
