// Stand-in for the awesome-app-rating library's rating dialog. The app always uses Google's in-app
// review instead, so this dialog is never shown.
package u8;

import androidx.fragment.app.DialogFragment;

public final class RatingDialogFragment extends DialogFragment {
}
