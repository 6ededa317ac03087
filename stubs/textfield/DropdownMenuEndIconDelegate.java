// Stand-in for Material Components' DropdownMenuEndIconDelegate (package-private), which
// ViewClickDispatcher's kind 8 uses; nothing creates kind 8.
package textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;

    public void toggleDropdown() {
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
    }
}
