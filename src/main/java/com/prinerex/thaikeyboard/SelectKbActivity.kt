/*
 * Onboarding screen that walks the user through enabling this keyboard and then choosing it as the
 * default input method. checkKeyboardStatus reads the enabled input-method list and the secure
 * default-input-method setting and styles the two buttons to match. Once the keyboard is the
 * default, it opens ActivityMain and finishes. It runs at creation and after request code 0
 * returns. When enableStep is 2, window focus changes schedule KeyboardStatusCheck after 200 ms.
 */
package com.prinerex.thaikeyboard

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.prinerex.thaikeyboard.ad.TemplateView
import com.google.android.material.button.MaterialButton
import settings.keyboard.KeyboardPickerClickListener
import settings.keyboard.KeyboardStatusCheck
import settings.AppSettings
import com.thai.language.keyboard.thai.to.all.language.app.R

class SelectKbActivity : FragmentActivity(){
    /**
     * Progress marker: onCreate resets it to 0, a focus change moves 1 to 2, and 3 means the
     * keyboard is selected.
     */
    var enableStep = 0
    var selectButton: MaterialButton? = null
    var ownPackageName: String? = null
    var enableButton: MaterialButton? = null
    var templateView: TemplateView? = null

    fun checkKeyboardStatus() {
        // Stays false if the input-method query throws.
        var keyboardEnabled = false
        try {
            ownPackageName = packageName
            val input =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            for (inputMethodInfo in input.enabledInputMethodList) {
                // Matches on package only, so any input method from this package counts as
                // enabled.
                if (inputMethodInfo.packageName == ownPackageName) {
                    keyboardEnabled = true
                    break
                }
            }
        } catch (e: Exception) {
        }
        if (keyboardEnabled) {
            Log.e("TAG", "checkKeyboardStatus: keyboard enabled")
            enableButton!!.isEnabled = false
            enableButton!!.alpha = 0.5f
            enableButton!!.setBackgroundColor(resources.getColor(R.color.white))
            enableButton!!.text = "Keyboard Enabled"
            enableButton!!.setTextColor(resources.getColor(R.color.enable_btn))
            // lets check if the input method is selected as default already
            val baseContext = baseContext
            var keyboardSelected = false
            try {
                // The setting holds a flattened component such as "pkg/.Ime", which unflattens to
                // package "pkg".
                val selectedInputMethod = Settings.Secure.getString(
                    baseContext.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
                )
                if (!TextUtils.isEmpty(selectedInputMethod)) {
                    val name = ComponentName.unflattenFromString(selectedInputMethod)
                    // A malformed value makes name null; the !! then throws, the catch swallows
                    // it, and keyboardSelected stays false.
                    if (name!!.packageName == baseContext.packageName) {
                        keyboardSelected = true
                    }
                }
            } catch (e: Exception) {
            }
            // Fully set up: move on to the main screen and finish so the back button does not
            // return here.
            if (keyboardSelected) {
                enableStep = 3
                selectButton!!.isEnabled = false
                selectButton!!.alpha = 0.5f
                selectButton!!.setBackgroundResource(R.drawable.selected_button)
                selectButton!!.text = "Keyboard Selected"
                selectButton!!.setTextColor(Color.BLACK)
                Log.e("TAG", "checkKeyboardStatus: ")
                startActivity(Intent(this, ActivityMain::class.java))
                finish()
                return
            }
            // Enabled but not yet the default, so the select step becomes active.
            selectButton!!.isEnabled = true
            selectButton!!.alpha = 1f
            selectButton!!.setBackgroundResource(R.drawable.btn_bg)
            selectButton!!.setTextColor(Color.BLACK)
            return
        }
        // Not enabled yet, so the enable button is made active.
        enableButton!!.isEnabled = true
        enableButton!!.alpha = 1f
        enableButton!!.setBackgroundResource(R.drawable.btn_bg)
        enableButton!!.setTextColor(Color.BLACK)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        enableStep = 0
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_selectkeyboard)
        selectButton = findViewById(R.id.idSelectKb)
        enableButton = findViewById(R.id.idEnableKb)
        templateView = findViewById(R.id.idTemplate)
        val layout = findViewById<LinearLayout>(R.id.idAdContainer)
        // The native ad loads into the template only when the app settings allow it.
        if (AppSettings.getInstance(this).nativeAdEnabled) {
            AdUtils.loadNativeAd(this, templateView)
        }
        // The same listener type serves both buttons, with 0 for the enable step and 1 for the
        // select step.
        enableButton!!.setOnClickListener(KeyboardPickerClickListener(this, 0))
        selectButton!!.setOnClickListener(KeyboardPickerClickListener(this, 1))
        checkKeyboardStatus()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The first focus change after step 1 only advances the step.
        if (enableStep == 1) {
            enableStep = 2
        } else if (enableStep == 2) {
            // continue with the next step after a short delay
            Handler().postDelayed(
                KeyboardStatusCheck(
                    9, this
                ), 200
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 triggers a re-check.
        if (requestCode == 0) {
            // updates our keyboard status if we come here
            checkKeyboardStatus()
        }
    }

    /**
     * Opens the privacy policy page; a toast is shown when no app can handle the view intent.
     */
    fun privacyPolicy(view: View) {
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW", Uri.parse(
                        "https://www.termsfeed.com/live/00000000-0000-0000-0000-000000000000"
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No Activity Found", Toast.LENGTH_SHORT).show()
        }
    }
}
