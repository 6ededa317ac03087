/*
 * Static helpers that do for Robolectric tests what the Android system would do on its own: enable
 * and select this keyboard, create the manifest's content providers, advance the main looper and
 * read which activity was started. They act on the one RuntimeEnvironment application and its main
 * looper, so what they change stays in place for the rest of the test. startKeyboard goes
 * furthest. It chains window focus, input start and layout through reflection, and calls idle
 * between steps so posted work runs before the service is returned.
 */
package com.prinerex.thaikeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The parts of the Android system that tests and the start command play by hand. */
public final class TestHost {

    /**
     * Never instantiated; every member is static.
     */
    private TestHost() {
    }

    /** Enables and/or selects this keyboard in the system's input method settings. */
    public static void setKeyboard(boolean enabled, boolean selected) {
        Context context = RuntimeEnvironment.getApplication();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        String service = KbInputMethodService.class.getName();
        // The info names this app's package and the service class, so it describes this keyboard
        // and no other.
        InputMethodInfo info = new InputMethodInfo(context.getPackageName(), service, "Thai Keyboard", null);
        // With enabled false the enabled list is empty, so InputMethodManager queries report the
        // keyboard as not enabled.
        shadowOf(manager).setEnabledInputMethodInfoList(
                enabled ? Collections.singletonList(info) : Collections.<InputMethodInfo>emptyList());
        // Selection lives in the secure default-input-method setting. When not selected it is
        // overwritten with an empty string, so a selection made earlier in the same test is
        // cleared.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                selected ? new ComponentName(context.getPackageName(), service).flattenToShortString() : "");
    }

    /** Creates the manifest's content providers, as the system does when the process starts. */
    public static void startProviders() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // A package with no providers gives a null array, which is swapped for an empty one so the
        // loop runs zero times.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Each provider class is loaded by name and must extend ContentProvider, or asSubclass
            // throws ClassCastException; setupContentProvider creates it and registers it under
            // its authority.
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** Lets the main looper run for the given time. */
    public static void idle(long millis) {
        // Moves the looper's clock forward and runs the tasks that fall due; idle(0) runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class name of the next activity the app asked to start, or null. */
    public static String nextStarted() {
        // Robolectric removes the intent it returns here, so each call sees the next start in
        // turn.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent with no component, such as an implicit one, gives null just as an empty queue
        // does.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /**
     * The system's part of showing the keyboard for a focused field: creates the input method
     * service, gives the field's window the focus, starts input on the field's connection and
     * shows the input view, laid out at the screen's width. Robolectric grants the service no
     * window token, so the shown state is set as the system's showWindow would set it.
     */
    public static KbInputMethodService startKeyboard(EditText field) throws Exception {
        // setupService creates the service and runs its onCreate.
        KbInputMethodService service = Robolectric.setupService(KbInputMethodService.class);
        // This is the same view that is measured and laid out at the end.
        View input = service.onCreateInputView();
        service.setInputView(input);
        field.requestFocus();
        // The parent of the root view is the window's view root; windowFocusChanged is not public
        // SDK API, so it is found and called through reflection.
        ViewParent root = field.getRootView().getParent();
        Method focus = root.getClass().getDeclaredMethod("windowFocusChanged", boolean.class);
        focus.setAccessible(true);
        focus.invoke(root, true);
        // windowFocusChanged posts its change as a message, so this runs it before the connection
        // is made.
        idle(0);
        EditorInfo info = new EditorInfo();
        // The field fills info with its editor details while it creates the connection, and that
        // same info goes to doStartInput and onStartInputView.
        InputConnection connection = field.onCreateInputConnection(info);
        Method doStartInput = InputMethodService.class.getDeclaredMethod("doStartInput",
                InputConnection.class, EditorInfo.class, boolean.class);
        doStartInput.setAccessible(true);
        // doStartInput binds the connection and editor info to the service and calls onStartInput;
        // false marks a fresh start rather than a restart.
        doStartInput.invoke(service, connection, info, false);
        // Without these framework flags, isInputViewShown and related checks would report the
        // keyboard as hidden.
        for (String name : new String[] {"mIsInputViewShown", "mDecorViewVisible", "mWindowVisible"}) {
            Field shown = InputMethodService.class.getDeclaredField(name);
            shown.setAccessible(true);
            shown.setBoolean(service, true);
        }
        // The service's own shown-state fields are set to match the framework flags above.
        service.windowShown = true;
        service.candidatesShown = true;
        // Called directly, as showWindow would after showing the view, with the same info and
        // restarting false.
        service.onStartInputView(info, false);
        int width = service.getResources().getDisplayMetrics().widthPixels;
        // The width is fixed at the screen width and the height is left unbounded. On a
        // 1080-pixel-wide display the view becomes 1080 wide and as tall as it measures.
        input.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, width, input.getMeasuredHeight());
        // Runs anything posted during start-up or layout before the caller gets the service.
        idle(0);
        return service;
    }
}
