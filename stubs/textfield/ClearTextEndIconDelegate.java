// Stand-in for Material Components' ClearTextEndIconDelegate (package-private), which
// ViewClickDispatcher's kind 7 uses; nothing creates kind 7. updateEndIconVisible shows the clear
// icon only while there is text.
package textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public boolean endIconVisible;

    public void updateEndIconVisible() {
        // This stub checks only that there is text. Material's delegate also needs the field to
        // have focus before it shows the clear icon.
        endIconVisible = editText != null && editText.getText() != null && editText.getText().length() > 0;
    }
}
