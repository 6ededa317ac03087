/*
 * Handles the image picker's result for the DIY screen: a returned URI is first written into the
 * fragment's state, then shown in the preview if the view still exists.
 */
package callback;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.prinerex.thaikeyboard.ui.custom.DiyKeyboardFragment;

import databinding.DiyKeyboardBinding;

/**
 * Receives the photo picked for the DIY keyboard's background: shows it in the preview and keeps
 * its URI for Apply. The kind (10) carries nothing.
 */
public final class ImageResultCallback implements ActivityResultCallback<Uri> {
  public final int kind;
  public final DiyKeyboardFragment fragment;

  public ImageResultCallback(int kind, DiyKeyboardFragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(Uri uri) {
    // The picker was closed without a photo: the preview keeps its background.
    if (uri == null) {
      return;
    }
    // selectionType image and the URI string are set together, so Apply sees a matching pair.
    fragment.selectionType = "image";
    fragment.backgroundImageUri = uri.toString();
    DiyKeyboardBinding binding = fragment.binding;
    // The result can arrive after the view was destroyed; the choice is still kept for Apply.
    if (binding != null) {
      binding.keyboard.keyboardBg.setImageURI(uri);
    }
  }
}
