package com.prinerex.thaikeyboard

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.k_2
import androidx.emoji2.text.y_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.prinerex.thaikeyboard.kbservice.KbInputMethodService
import settings.keyboard.AppOpenAdManager
import app.keyboard.picker.FontThemeAdapter
import i8.e_2
import java.util.ArrayList
import java.util.Collections
import java.util.regex.Pattern
import k4.f_2
import n4.a_2
import n4.d_2
import n4.g_2
import n9.ThemeHelper
import p8.RemoteConfigHolder
import t4.b_2

/**
 * Registers itself both for activity callbacks and for process lifecycle events, so ads can follow
 * the app coming to the foreground.
 */
class MyApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    var appOpenAdManager: AppOpenAdManager? = null
    var currentActivity: Activity? = null
    var serviceHolder: k_2? = null
    var remoteConfig: RemoteConfigHolder? = null
    var prefsEditor: SharedPreferences.Editor? = null

    /**
     * Does nothing while no service holder is set or the keyboard view is not created yet.
     */
    fun refreshKeyboard() {
        serviceHolder?.let {
            val service = it.y as KbInputMethodService
            if (service.keyboardView != null) {
                service.reloadKeyboard()
                (it.y as KbInputMethodService).keyboardView!!.refreshKeys()
                (it.y as KbInputMethodService).keyboardView!!.refreshLayout()
                val adapter: FontThemeAdapter? = (it.y as KbInputMethodService).suggestionAdapter
                if (adapter != null) {
                    val adapterContext = adapter.context
                    val value = ThemeHelper.getPrefValue(adapterContext, b_2.y(adapterContext).r(), 1, 0, 0, -1, 0)
                    // The stored preference must be an Int, or this cast throws.
                    adapter.selectedIndex = value as Int
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // the current activity is only tracked while no ad is showing
        if (!appOpenAdManager!!.isShowingAd) {
            currentActivity = activity
        }
    }


    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        e_2()
        val categories = arrayOf<l4.c_2>(
            n4.f_2(), n4.b_2(), d_2(), a_2(), n4.h_2(),
            n4.e_2(), g_2(), n4.c_2()
        )
        val manager = f_2.c
        manager.b = categories
        val emojiMap = manager.a
        emojiMap.clear()
        // index every emoji and its variants by their unicode
        val unicodes = ArrayList<String>(3000)
        val categoryCount = manager.b.size
        for (i in 0 until categoryCount) {
            val emojis = manager.b[i].a()
                ?: throw IllegalArgumentException("emojies == null")
            for (emoji in emojis) {
                val unicode = emoji.x
                val variants = ArrayList<l4.b_2>(emoji.z)
                emojiMap.put(unicode, emoji)
                unicodes.add(unicode)
                for (j in 0 until variants.size) {
                    val variant = variants[j]
                    val variantUnicode = variant.x
                    emojiMap.put(variantUnicode, variant)
                    unicodes.add(variantUnicode)
                }
            }
        }
        // Checked before building the pattern, since joining an empty list would leave nothing for
        // deleteCharAt to remove.
        if (unicodes.isEmpty()) {
            throw IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.")
        }
        // Alternation takes the first alternative that matches, so the order set by f_2.d decides
        // which entry wins when one unicode is a prefix of another.
        Collections.sort(unicodes, f_2.d)
        val builder = StringBuilder(12000)
        val size = unicodes.size
        for (i in 0 until size) {
            // Quoting makes every character literal, so the pattern for "a" and "b" becomes
            // \Qa\E|\Qb\E.
            builder.append(Pattern.quote(unicodes[i]))
            builder.append('|')
        }
        // Drops the trailing '|' left by the loop.
        val regex = builder.deleteCharAt(builder.length - 1).toString()
        Pattern.compile(regex)
        Pattern.compile("($regex)+")
        prefsEditor= getSharedPreferences("AdsPref", MODE_PRIVATE).edit()
        val firebaseApp = x7.g_2.b()
        firebaseApp.a()
        val config = (firebaseApp.d.b(q8.k_2::class.java) as q8.k_2).c()
        val configSettings = y_2(0)
        configSettings.a = 60L
        configSettings.b = 10L
        p6.k_2.d(q8.a_2(config, 0, configSettings), config.b)
        config.a().j(androidx.fragment.app.f_2(this, 2, config))

        // Makes onMoveToForeground run on the process-wide ON_START event.
        ProcessLifecycleOwner.F.C.a(this)
        appOpenAdManager = AppOpenAdManager()
    }




    /**
     * No ad is shown while no activity is tracked or on an activity whose class name contains
     * "SplashActivity"; any exception is swallowed so the app keeps starting.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onMoveToForeground() {

        try {
            val activity = currentActivity
            if (activity != null) {
                val className = activity.componentName.className
                if (!className.contains("SplashActivity")) {
                    val manager = appOpenAdManager
                    if (manager != null) {
                        AppOpenAdManager.showAdIfAvailable(manager, currentActivity!!)
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
