// Stand-in for Material Components' PasswordToggleEndIconDelegate (package-private), which
// ViewClickDispatcher's last case uses; nothing creates that kind. updateChecked checks the toggle
// while the password is shown.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;
    public boolean checked;

    public void updateChecked() {
        checked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
