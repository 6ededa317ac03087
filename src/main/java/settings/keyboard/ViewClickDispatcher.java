package settings.keyboard;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import callback.ViewClickCallback;

import com.prinerex.thaikeyboard.ActivityMain;
import com.prinerex.thaikeyboard.BoardingScreen;
import com.prinerex.thaikeyboard.TestThemeActivity;
import com.prinerex.thaikeyboard.art.NumberArtActivity;
import com.prinerex.thaikeyboard.art.TextArtActivity;
import com.prinerex.thaikeyboard.art.TextDecorationActivity;

import p7.c_2;
import p7.j_2;
import p7.t_2;

import ui.ClickableHolder;

/**
 * Click listener that runs one of several actions; kind selects the action
 * and target is the object it acts on.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:

                BoardingScreen boardingScreen = (BoardingScreen) target;
                // On the last page (index dotViews.length - 1) the button leaves onboarding, and
                // finishing keeps this screen off the back stack. Otherwise it moves one page on:
                // with three dots, page 0 goes to 1 and page 2 opens ActivityMain.
                if (boardingScreen.currentPage == boardingScreen.dotViews.length - 1) {
                    // Launch next activity
                    boardingScreen.startActivity(new Intent(boardingScreen, ActivityMain.class));
                    boardingScreen.finish();
                } else {
                    boardingScreen.viewPager.setCurrentItem(boardingScreen.currentPage + 1);
                }
                break;
            case 1:

                // Cases 1 to 4 each cast target to their own activity and treat the click as a
                // back press.
                TestThemeActivity testThemeActivity = (TestThemeActivity) target;
                testThemeActivity.onBackPressed();
                break;
            case 2:

                NumberArtActivity numberArtActivity = (NumberArtActivity) target;
                numberArtActivity.onBackPressed();
                break;
            case 3:

                TextArtActivity activity = (TextArtActivity) target;
                activity.onBackPressed();
                break;
            case 4:

                TextDecorationActivity textDecorationActivity = (TextDecorationActivity) target;
                textDecorationActivity.onBackPressed();
                break;
            case 5:

                ClickableHolder holder = (ClickableHolder) target;
                ViewClickCallback callback = holder.clickCallback;
                // A holder with no callback set ignores the click.
                if (callback != null) {
                    callback.onViewClick(view);
                }
                break;
            case 6:

                com.google.android.material.datepicker.l_2 tLMaterialCalendar = (com.google.android.material.datepicker.l_2) target;
                tLMaterialCalendar.T();
                throw null;
            case 7:

                c_2 clearTextHelper = (c_2) target;
                // Nothing happens without an EditText. A null Editable skips clear(), but q()
                // still runs.
                EditText editText = clearTextHelper.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHelper.q();
                }
                break;
            case 8:

                ((j_2) target).u();
                break;
            default:

                // Switches between hidden and plain text. The cursor position is read before the
                // transformation method is swapped and put back afterwards. It is restored only
                // when it is non-negative, because getSelectionEnd returns -1 when there is no
                // selection.
                t_2 passwordToggle = (t_2) target;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    if (passwordToggle.f != null && (passwordToggle.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                }
                break;
        }
    }
}
