/*
 * Shared click handler for onboarding, several activities' back buttons, a clickable holder and
 * text field end icons. The constructor fixes both kind and target, and onClick casts target to
 * the type that kind expects, so a mismatched pair throws ClassCastException on the first click.
 * Kinds 0 to 8 are listed cases, and every other value is handled as the password toggle.
 */
package settings.keyboard;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import callback.ViewClickCallback;

import datepicker.MaterialCalendar;

import com.prinerex.thaikeyboard.ActivityMain;
import com.prinerex.thaikeyboard.BoardingScreen;
import com.prinerex.thaikeyboard.TestThemeActivity;
import com.prinerex.thaikeyboard.art.NumberArtActivity;
import com.prinerex.thaikeyboard.art.TextArtActivity;
import com.prinerex.thaikeyboard.art.TextDecorationActivity;

import textfield.ClearTextEndIconDelegate;
import textfield.DropdownMenuEndIconDelegate;
import textfield.PasswordToggleEndIconDelegate;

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
                // Example with three dots: on page 2 the click opens ActivityMain and finishes the
                // onboarding screen, so back does not return to it. On page 1, setCurrentItem(2)
                // triggers BoardingPageListener.onPageSelected, which updates currentPage.
                if (boardingScreen.currentPage == boardingScreen.dotViews.length - 1) {
                    // Launch next activity
                    boardingScreen.startActivity(new Intent(boardingScreen, ActivityMain.class));
                    boardingScreen.finish();
                } else {
                    boardingScreen.viewPager.setCurrentItem(boardingScreen.currentPage + 1);
                }
                break;
            // Kinds 1 to 4 send the click to the target activity's back handling, the same as
            // pressing back.
            case 1:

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
                // With no callback set, the click is ignored.
                if (callback != null) {
                    callback.onViewClick(view);
                }
                break;
            case 6:

                MaterialCalendar tLMaterialCalendar = (MaterialCalendar) target;
                tLMaterialCalendar.toggleSelector();
                throw null;
            case 7:

                ClearTextEndIconDelegate clearTextHelper = (ClearTextEndIconDelegate) target;
                // Nothing happens without an EditText. A null Editable skips clear(), but updateEndIconVisible()
                // still runs.
                EditText editText = clearTextHelper.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHelper.updateEndIconVisible();
                }
                break;
            case 8:

                ((DropdownMenuEndIconDelegate) target).toggleDropdown();
                break;
            // Any kind from 9 up, or below 0, toggles the password mask.
            default:

                PasswordToggleEndIconDelegate passwordToggle = (PasswordToggleEndIconDelegate) target;
                TextView textView = passwordToggle.editText;
                if (textView != null) {
                    // Read before the switch because changing the transformation method re-applies
                    // the text and can move the cursor; the saved end is restored below.
                    int selectionEnd = textView.getSelectionEnd();
                    // A PasswordTransformationMethod means the text is masked, so it is removed to
                    // show plain text. Any other method, including null, is replaced by the mask.
                    if (passwordToggle.editText != null && (passwordToggle.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and that value is not
                    // restored.
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // Runs after the switch, once the new transformation method is in place.
                    passwordToggle.updateChecked();
                }
                break;
        }
    }
}
