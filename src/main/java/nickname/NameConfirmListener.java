/*
 * Ok-click handler for the name dialog: it trims the typed text, stores it on the activity and
 * rebuilds the list for the current tab.
 */
package nickname;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.thaikeyboard.art.NickNameActivity;

/**
 * The name dialog's Ok button: takes the typed name, shows it and fills the list of the selected
 * tab. An empty name keeps the dialog open.
 */
public final class NameConfirmListener implements View.OnClickListener {
  public final EditText editText;
  public final NickNameActivity activity;
  public final AlertDialog dialog;

  public NameConfirmListener(EditText editText, NickNameActivity activity, AlertDialog dialog) {
    this.editText = editText;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Trimming first means a name made only of spaces counts as empty and gets the error.
    String name = editText.getText().toString().trim();
    if (name.isEmpty()) {
      editText.setError("Write your Name");
      return;
    }
    activity.savedName = name;
    activity.currentName = name;
    activity.nameTextView.setText(name);
    dialog.dismiss();
    // The list is rebuilt only after the dialog has closed, using the selected tab's position as
    // its index.
    activity.populateAdapter(activity.tabLayout.getSelectedTabPosition());
  }
}
