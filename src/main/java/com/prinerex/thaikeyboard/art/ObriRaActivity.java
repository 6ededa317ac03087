/*
 * Builds a screen with a text input, a number field suggesting 1 to 20, an output field, a
 * new-line switch, and delete, copy, share, back and go buttons. onCreate inflates the layout and
 * checks each required view through requireView. It then wraps the views in a RepeatArtBinding,
 * shows them, starts the ads and attaches listeners from the obrira package, each holding this
 * activity and told apart by an index. A back press first passes through AdUtils.showInterstitial.
 */
package com.prinerex.thaikeyboard.art;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinerex.thaikeyboard.AdUtils;
import com.google.android.material.button.MaterialButton;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import databinding.RepeatArtBinding;

import obrira.ObriRaClickListener;
import obrira.ObriRaFocusListener;

import settings.AppSettings;

import views.ViewFinder;

public final class ObriRaActivity extends AppCompatActivity {
    public RepeatArtBinding binding;
    public String repeatedText = "";

    /**
     * Twenty strings, "1" to "20", given to the number field's suggestion adapter in onCreate.
     */
    public final String[] numberItems = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
    public AutoCompleteTextView numberInput;
    public ClipboardManager clipboardManager;
    /**
     * Base for the listener indices in onCreate: delete gets 0, copy 1, share 2, back 3 and go 4,
     * while the focus listener also gets 0.
     */
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_repeat_art, null, false);
        MaterialButton goButton = requireView(root, R.id.b_go);
        ImageView backButton = requireView(root, R.id.back_button);
        ImageView copyButton = requireView(root, R.id.copy_repeated);
        ImageView deleteButton = requireView(root, R.id.delete_repeated);
        // A call whose result is dropped only checks that the view exists, so a layout lacking it
        // throws here with the resource name.
        requireView(root, R.id.edit_text_layout);
        requireView(root, R.id.et_button_layout);
        EditText inputText = requireView(root, R.id.et_input);
        AutoCompleteTextView numberView = requireView(root, R.id.et_number);
        requireView(root, R.id.et_number_layout);
        EditText outputText = requireView(root, R.id.et_output);
        FrameLayout frameContainer = requireView(root, R.id.idFrameContainer);
        requireView(root, R.id.lil);
        requireView(root, R.id.ln_toolbar);
        FrameLayout nativeContainer = requireView(root, R.id.native_container);
        SwitchCompat newLineSwitch = requireView(root, R.id.new_line);
        requireView(root, R.id.relative_layout);
        requireView(root, R.id.search_text);
        ImageView shareButton = requireView(root, R.id.share_repeated);
        // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new RepeatArtBinding(rootLayout, goButton, backButton, copyButton, deleteButton, inputText,
                numberView, outputText, frameContainer, nativeContainer, newLineSwitch, shareButton);
        setContentView(rootLayout);
        numberInput = binding.numberInput;
        // Started during creation, ahead of onBackPressed, the only shown caller of
        // showInterstitial.
        AdUtils.preloadInterstitial(this);
        // The banner goes into nativeContainer only while this settings flag is on.
        if (AppSettings.getInstance(this).bannerEnabled) {
            AdUtils.loadBanner(this, binding.nativeContainer);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, numberItems);
        // Suggestions are filtered from the first character typed, as no entry is longer than two.
        numberInput.setThreshold(1);
        numberInput.setAdapter(adapter);

        binding.inputText.setOnFocusChangeListener(new ObriRaFocusListener(defaultIndex, this));
        binding.deleteButton.setOnClickListener(new ObriRaClickListener(defaultIndex, this));
        binding.copyButton.setOnClickListener(new ObriRaClickListener(defaultIndex + 1, this));
        binding.shareButton.setOnClickListener(new ObriRaClickListener(defaultIndex + 2, this));
        binding.backButton.setOnClickListener(new ObriRaClickListener(defaultIndex + 3, this));
        binding.goButton.setOnClickListener(new ObriRaClickListener(defaultIndex + 4, this));

    }

    // Finds a child view that the layout must contain and fails with its resource name when it is absent.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The cast is unchecked, so T follows the caller's variable type and a view of another
        // class fails at the caller's assignment, not here.
        T view = (T) ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // For R.id.b_go this gives a name of the form package:id/b_go.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs only inside this callback, so the screen steps back only when
        // AdUtils invokes it.
        AdUtils.showInterstitial(this, () -> {
            ObriRaActivity.super.onBackPressed();
        });
    }
}
