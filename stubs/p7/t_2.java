// Stand-in for Material Components' PasswordToggleEndIconDelegate (package-private), under the
// shrunk name ViewClickDispatcher's last case uses; nothing creates that kind. f = the edit text,
// q = check the toggle while the password is shown.
package p7;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class t_2 {
    public EditText f;
    public boolean checked;

    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
