/*
 * Inflates the keyboard's input view, stores its parts in public fields and themes it; the service
 * subclass uses these fields for the keys, suggestions, panel and ads. onCreateInputView fills the
 * fields and then calls reloadKeyboard, which needs them. reloadKeyboard can be called again later
 * to reapply the theme, and it does nothing before the view exists.
 */
package imeservice;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.thaikeyboard.customkbview.MyKeyboardView;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import app.util.PrefsHelper;
import dispatch.ServiceCallback;
import theme.ThemeResolver;
import panel.KeyboardPanel;

/**
 * Builds the keyboard's input view (keyboard_input_view) and holds its parts for the service:
 * the keys, the suggestion strip, the panel, the buttons, the overlay and the ad container.
 * The voice button is there only where speech recognition is available.
 */
public abstract class InputMethodServiceBase extends InputMethodService {
    public String adsTag;
    public View adsPlaceholder;
    public View rootView, inputView, overlayView, bannerView;
    public ImageView appButton, panelButton, voiceButton;
    public MyKeyboardView inputKeyboardView;
    public KeyboardPanel keyboardPanel;
    public RecyclerView suggestionsRecyclerView;
    public RelativeLayout adContainer;
    /** Set while the panel is open: the panel's taps go through these. */
    public SuggestionCallback activeSuggestionCallback;
    public ServiceCallback activeServiceCallback;

    @Override
    public View onCreateInputView() {
        // Inflated with no parent, so the system's input-view container takes the view as it is
        // returned.
        inputView = getLayoutInflater().inflate(R.layout.keyboard_input_view, null);
        rootView = inputView;
        inputKeyboardView = inputView.findViewById(R.id.keyboard_view);
        suggestionsRecyclerView = inputView.findViewById(R.id.suggestion_list);
        // A new panel is built for every input view, around that view's own RecyclerView.
        keyboardPanel = new KeyboardPanel(this, (RecyclerView) inputView.findViewById(R.id.keyboard_panel));
        overlayView = inputView.findViewById(R.id.keyboard_overlay);
        adContainer = inputView.findViewById(R.id.ad_container);
        appButton = inputView.findViewById(R.id.btn_primary);
        panelButton = inputView.findViewById(R.id.btn_panel);
        voiceButton = inputView.findViewById(R.id.btn_voice);
        // Where recognition is unavailable the button is hidden and the field set to null, so
        // later code must null-check voiceButton, as reloadKeyboard does.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            voiceButton.setVisibility(View.GONE);
            voiceButton = null;
        }
        // This must come after all the lookups, because reloadKeyboard uses overlayView and
        // panelButton.
        reloadKeyboard();
        return inputView;
    }

    /**
     * Applies the stored theme to the input view around the keys: background and button tint.
     */
    public void reloadKeyboard() {
        // Before the first onCreateInputView there are no views to theme.
        if (inputView == null) {
            return;
        }
        String theme = PrefsHelper.getInstance(this).getThemeName();
        // The background and the tint both come from ThemeResolver for the stored theme name; the
        // casts rely on it returning a Drawable and an Integer for these arguments.
        Drawable background = (Drawable) ThemeResolver.getThemeValue(this, theme, 15, 0, 1, 0, 0);
        inputView.setBackground(background);
        // A copy of the same drawable, so a DIY photo is read once.
        overlayView.setBackground(background.getConstantState().newDrawable(getResources()));
        int tint = (Integer) ThemeResolver.getThemeValue(this, theme, 14, 0, 0, -1, 0);
        // SRC_IN replaces the icon's colours with the tint while keeping its shape.
        panelButton.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        if (voiceButton != null) {
            voiceButton.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
    }
}
