/*
 * A plain holder of four views and an int, all fixed at construction; screens read kind to tell
 * which of the two layouts the views came from.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list screens with a text field: activity_number_art (kind 0) and activity_text_decoration
 * (kind 1).
 */
public final class ActivityArtBinding {
  public final LinearLayout root;
  public final ImageView backButton;
  public final EditText inputField;
  public final RecyclerView recyclerView;
  public final int kind;

  /**
   * Fields are copied straight from the arguments, with no null checks.
   */
  public ActivityArtBinding(LinearLayout root, ImageView backButton, EditText inputField, RecyclerView recyclerView, int kind) {
    this.root = root;
    this.backButton = backButton;
    this.inputField = inputField;
    this.recyclerView = recyclerView;
    this.kind = kind;
  }
}
