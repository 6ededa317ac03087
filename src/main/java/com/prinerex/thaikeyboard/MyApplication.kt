/*
 * Application object that keeps app-wide state. It installs the Google emoji set, applies Remote
 * Config fetch settings and starts a fetch-and-activate, and watches both activity and process
 * lifecycles. Activity starts record the foreground activity unless an ad is on screen. When the
 * whole process returns to the foreground, an app-open ad is offered over that activity.
 * refreshKeyboard lets other code redraw the running keyboard through the holder that the input
 * service assigns.
 */
package com.prinerex.thaikeyboard

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.prinerex.thaikeyboard.kbservice.ServiceHolder
import settings.keyboard.AppOpenAdManager
import app.keyboard.picker.FontThemeAdapter
import app.util.PrefsHelper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ConfigSettingsTask
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import java.util.ArrayList
import java.util.Collections
import java.util.regex.Pattern
import theme.ThemeResolver
import events.ServiceEventHandler

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Created at the end of onCreate, before any activity can start, which is what lets
     * onActivityStarted dereference it with !!.
     */
    var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Target for app-open ads; it keeps the last activity started while no ad was showing.
     */
    var currentActivity: Activity? = null
    // Set by KbInputMethodService (Java), so both are fields.
    @JvmField
    var serviceHolder: ServiceHolder? = null
    @JvmField
    var prefsListener: ServiceEventHandler? = null
    /**
     * Editor for the private "AdsPref" preferences, opened once in onCreate.
     */
    var prefsEditor: SharedPreferences.Editor? = null

    /**
     * Does nothing until the service holder is set and its keyboard view exists; reloads, then
     * refreshes keys and layout, then realigns the suggestion adapter with the current theme.
     */
    fun refreshKeyboard() {
        serviceHolder?.let {
            val service = it.service
            if (service.keyboardView != null) {
                service.reloadKeyboard()
                service.keyboardView!!.refreshKeys()
                service.keyboardView!!.refreshLayout()
                val adapter: FontThemeAdapter? = service.suggestionAdapter
                if (adapter != null) {
                    val adapterContext = adapter.context
                    val value = ThemeResolver.getThemeValue(adapterContext, PrefsHelper.getInstance(adapterContext).getThemeName(), 1, 0, 0, -1, 0)
                    // The resolved value must be an Int; it becomes the adapter's selected index,
                    // and notifyDataSetChanged redraws the rows with it.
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
        // index every emoji and its variants by their unicode
        EmojiManager.install(GoogleEmojiProvider())
        prefsEditor= getSharedPreferences("AdsPref", MODE_PRIVATE).edit()
        val firebaseApp = FirebaseApp.getInstance()
        firebaseApp.initializeAllComponents()
        // initializeAllComponents runs first so the component runtime can hand back the default
        // Remote Config instance.
        val config = (firebaseApp.componentRuntime.get(RemoteConfigComponent::class.java) as RemoteConfigComponent).getDefault()
        val configSettings = FirebaseRemoteConfigSettings()
        // Fetches give up after 60 s, and a new fetch is allowed once cached values are older than
        // 10 s.
        configSettings.fetchTimeoutInSeconds = 60L
        configSettings.minimumFetchIntervalInSeconds = 10L
        // Settings are applied as a task on the config's own executor.
        Tasks.call(config.executor, ConfigSettingsTask(config, configSettings))
        config.fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener(this, config))

        // Process-wide ON_START arrives when the app as a whole comes to the foreground, not on
        // each activity start.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()
    }




    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            onMoveToForeground()
        }
    }

    private fun onMoveToForeground() {

        // Skips the ad when no activity is tracked or the tracked one is a splash screen; any
        // exception is swallowed so a failed ad never breaks the return to the foreground.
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
