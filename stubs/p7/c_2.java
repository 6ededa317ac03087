// Stand-in for Material Components' ClearTextEndIconDelegate (package-private), under the shrunk
// name ViewClickDispatcher's kind 7 uses; nothing creates kind 7. i = the edit text, q = show the
// clear icon only while there is text.
package p7;

import android.widget.EditText;

public class c_2 {
    public EditText i;
    public boolean endIconVisible;

    public void q() {
        endIconVisible = i != null && i.getText() != null && i.getText().length() > 0;
    }
}
