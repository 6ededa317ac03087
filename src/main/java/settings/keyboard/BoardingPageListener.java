package settings.keyboard;

import android.widget.TextView;

import com.prinerex.thaikeyboard.BoardingScreen;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import e2.f_2;

/**
 * Page listener for the onboarding pager. Only b does work; the scroll and state callbacks are
 * empty.
 */
public final class BoardingPageListener implements f_2 {
    public final BoardingScreen screen;

    public BoardingPageListener(BoardingScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(int state) {
    }

    @Override
    public final void c(float f, int i) {
    }

    @Override
    public final void b(int position) {

        int firstPage = BoardingScreen.FIRST_PAGE;
        screen.updateDots(position);
        screen.currentPage = position;
        // The last page shows Finish instead of Next and leaves the enabled state unchanged. With
        // a single page, position 0 matches the first branch and shows Next.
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
