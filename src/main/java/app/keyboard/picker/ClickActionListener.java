/*
 * Handles a tap on a list item by switching on the action code fixed at construction to one of six
 * handlers. Each handler casts the stored adapter to the type it expects and reads that adapter's
 * data at the stored position. Codes 0 and 2 expect an ArtAdapter, codes 1, 3 and 4 a
 * ColorAdapter, and any other code a FontThemeAdapter, so pairing a code with the wrong adapter
 * fails at the cast. Code 0 starts an activity, the default hands a string to the input method
 * service, and the other four write the choice into the DiyKeyboardFragment reached through the
 * adapter's listener.
 */
package app.keyboard.picker;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.thaikeyboard.art.NickNameActivity;
import com.prinerex.thaikeyboard.art.NumberArtActivity;
import com.prinerex.thaikeyboard.art.ObriRaActivity;
import com.prinerex.thaikeyboard.art.TextArtActivity;
import com.prinerex.thaikeyboard.art.TextDecorationActivity;
import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;
import com.prinerex.thaikeyboard.ui.custom.DiyKeyboardFragment;

import java.util.ArrayList;

import app.theme.BackgroundChangeListener;
import app.model.ArtItem;
import databinding.DiyKeyboardBinding;
import kotlin.jvm.internal.Intrinsics;
import app.suggestion.SuggestionListener;

/**
 * The position is stored when the listener is made and is not looked up again on click, so it is
 * the index the item had at construction.
 */
public final class ClickActionListener implements View.OnClickListener {
  public final int actionType;
  public final RecyclerView.Adapter target;
  public final int position;

  public ClickActionListener(RecyclerView.Adapter target, int position, int actionType) {
    this.actionType = actionType;
    this.target = target;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.actionType;
    int index = this.position;
    RecyclerView.Adapter target = this.target;
    // actionType selects which adapter's item click is handled
    switch (kind) {
      case 0:
        {
          ArtAdapter adapter = (ArtAdapter) target;
          // checkNotNullParameter throws if the adapter is null, so each branch stops before
          // touching its fields.
          Intrinsics.checkNotNullParameter(adapter, "this$0");
          Intent intent;
          // Titles are matched with case-sensitive equals. For example, a title of Text Repeater
          // opens ObriRaActivity, and any title not listed returns without starting anything.
          switch (((ArtItem) ((ArrayList) adapter.list).get(index)).title) {
            case "Text Decoration":
              // In this mode the adapter's source is the Context used both to build the Intent and
              // to start it.
              intent = new Intent((Context) adapter.source, TextDecorationActivity.class);
              break;
            case "Text Art":
              intent = new Intent((Context) adapter.source, TextArtActivity.class);
              break;
            case "Number Style":
              intent = new Intent((Context) adapter.source, NumberArtActivity.class);
              break;
            case "NickName Generator":
              intent = new Intent((Context) adapter.source, NickNameActivity.class);
              break;
            case "Text Repeater":
              intent = new Intent((Context) adapter.source, ObriRaActivity.class);
              break;
            default:
              return;
          }
          ((Context) adapter.source).startActivity(intent);
          return;
        }
      case 1:
        {
          ColorAdapter colorAdapter = (ColorAdapter) target;
          Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
          // The clicked position indexes the colour array directly, so position 3 picks colors[3].
          int colorInt = colorAdapter.colors[index];
          DiyKeyboardFragment fragment = colorAdapter.colorListener.fragment;
          // The fragment's current font index is passed back together with the new colour.
          int fontIndex = fragment.fontIndex;
          fragment.applyKeyTextStyle(colorInt, fontIndex);
          return;
        }
      case 2:
        {
          ArtAdapter listener = (ArtAdapter) target;
          Intrinsics.checkNotNullParameter(listener, "this$0");
          // In this mode the adapter's list field holds a BackgroundChangeListener and its source
          // holds a TypedArray of resources. In case 0 the same fields hold the item list and a
          // Context.
          BackgroundChangeListener listener2 = (BackgroundChangeListener) listener.list;
          // getResourceId returns the default 0 when the entry at index has no resource id.
          int id = ((TypedArray) listener.source).getResourceId(index, 0);
          DiyKeyboardFragment fragment = listener2.fragment;
          // The selection type and resource are stored on the fragment before the preview is
          // updated, so its state records the gradient that is shown.
          fragment.selectionType = "gradient";
          fragment.backgroundRes = id;
          DiyKeyboardBinding binding = fragment.binding;
          // Throws if the fragment's binding is null, before the preview image is touched.
          Intrinsics.checkNotNull(binding);
          binding.keyboard.keyboardBg.setImageResource(id);
          return;
        }
      case 3:
        {
          ColorAdapter colorAdapter = (ColorAdapter) target;
          Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
          int colorInt = colorAdapter.colors[index];
          DiyKeyboardFragment fragment = colorAdapter.colorListener.fragment;
          // The fragment's current corner radius and key alpha are passed through unchanged
          // alongside the picked colour.
          fragment.applyKeyBackground(fragment.cornerRadius, fragment.keyAlpha, colorInt);
          return;
        }
      case 4:
        {
          ColorAdapter colorAdapter = (ColorAdapter) target;
          Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
          int colorInt = colorAdapter.colors[index];
          DiyKeyboardFragment fragment = colorAdapter.colorListener.fragment;
          // Records a plain-colour selection, the counterpart of the gradient path in case 2.
          fragment.selectionType = "color";
          fragment.backgroundColor = colorInt;
          DiyKeyboardBinding binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          binding.keyboard.keyboardBg.setBackgroundColor(colorInt);
          // The image is cleared after the colour is set, because an image drawn on the ImageView
          // sits over its background and would hide the new colour.
          DiyKeyboardBinding binding2 = fragment.binding;
          Intrinsics.checkNotNull(binding2);
          binding2.keyboard.keyboardBg.setImageDrawable(null);
          return;
        }
      default:
        {
          FontThemeAdapter fontThemeAdapter = (FontThemeAdapter) target;
          Intrinsics.checkNotNullParameter(fontThemeAdapter, "this$0");
          // Any exception from the casts, the list lookup or pickSuggestion is caught and dropped,
          // so the tap then has no effect.
          try {
            SuggestionListener list = (SuggestionListener) fontThemeAdapter.extra;
            String value = (String) ((ArrayList) fontThemeAdapter.items).get(index);
            KbInputMethodService service = list.service;
            // The tapped string goes to the input method service as the chosen suggestion.
            service.pickSuggestion(value);
          } catch (Exception ignored) {}
          return;
        }
    }
  }
}
