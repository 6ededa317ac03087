// Stand-in for Material Components' DropdownMenuEndIconDelegate (package-private), under the shrunk
// name ViewClickDispatcher's kind 8 uses; nothing creates kind 8. u = open or close the dropdown.
package p7;

import android.widget.AutoCompleteTextView;

public class j_2 {
    public AutoCompleteTextView autoCompleteTextView;

    public void u() {
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
    }
}
