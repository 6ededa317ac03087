/*
 * Screen with a text field for trying the keyboard. It preloads an interstitial, can show a native
 * ad, and sends Back through AdUtils.showInterstitial with a listener tagged 5. handleBackPress is
 * the static way back to the default back behaviour, which onBackPressed replaces here.
 */
package com.prinerex.thaikeyboard;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.prinerex.thaikeyboard.ad.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import settings.keyboard.ViewClickDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import handlers.ActivityListener;

import settings.AppSettings;

public final class TestThemeActivity extends AppCompatActivity {
    public FrameLayout adContainer;

    public TemplateView templateView;

    /**
     * superOnBackPressed is private, so this static bridge lets code outside the class run the
     * framework's default back handling for the given activity.
     */
    public static void handleBackPress(TestThemeActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_theme);

        TextInputEditText inputBox = findViewById(R.id.et_input);

        // Focus is requested only when the layout has the field, so a missing view does not throw.
        if (inputBox != null) {
            inputBox.requestFocus();
        }

        adContainer = findViewById(R.id.idAdContainer);
        templateView = findViewById(R.id.idTemplate);

        // Preloading here, at creation, gives the ad time to load before Back is pressed.
        AdUtils.preloadInterstitial(this);

        AppSettings appSettings = AppSettings.getInstance(this);
        if(appSettings.testThemeNativeEnabled){
            AdUtils.loadNativeAd(this,templateView);
        }else{
            // Hides the ad slot when native ads are off, so no empty template takes space.
            if(templateView != null) {
                templateView.setVisibility(View.GONE);
            }
        }



        MaterialButton backButton = findViewById(R.id.idBack);

        // The back button goes through ViewClickDispatcher tagged 1, which is separate from the
        // system Back path below.
        backButton.setOnClickListener(new ViewClickDispatcher(1,this));

    }

    @Override
    public final void onBackPressed() {
        // super is not called here, so the activity leaves only when handleBackPress is reached.
        AdUtils.showInterstitial(this, new ActivityListener(5, this));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
