/*
 * A single test drives the run: start resolves the launcher, show follows the chain of activities
 * the app starts, and writePng draws whichever view comes last. The chain is read each simulated
 * second from the application's queue of started intents, so the last activity built is what gets
 * drawn.
 */
package com.prinerex.thaikeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): plays the host's part only. It starts the launcher activity of the
 * manifest as the system would, then starts each activity that the app asks for, lets time pass
 * for the app's own timers, prints every screen shown and writes a PNG of the last one.
 * With -Dstart=keyboard it then binds the input method service to TestThemeActivity's input
 * field, shows its input view and writes a PNG of that. Not run by `mvn test` (see pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the first activity is built.
        TestHost.startProviders();
        // The output path comes from -Dpng, or target/screen.png when unset.
        String png = System.getProperty("png", "target/screen.png");
        // The launcher intent is resolved from the manifest through the package manager.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(launcher);
        if ("keyboard".equals(System.getProperty("start"))) {
            // For the keyboard, the test theme screen is shown after the launcher chain and its
            // input field binds the service.
            screen = show(new Intent(RuntimeEnvironment.getApplication(), TestThemeActivity.class));
            KbInputMethodService service = TestHost.startKeyboard((EditText) screen.findViewById(
                    com.thai.language.keyboard.thai.to.all.language.app.R.id.et_input));
            System.out.println("Screen shown: keyboard input view of " + service.getClass().getSimpleName());
            // Only the service's input view is drawn, not the screen behind it.
            writePng(service.inputView, png);
        } else {
            writePng(screen.getWindow().getDecorView(), png);
        }
        System.out.println("PNG written: " + new File(png).getAbsolutePath());
    }

    /** Starts an activity, then follows the activities the app starts, up to a quiet minute. */
    private static Activity show(Intent intent) throws Exception {
        Activity current = start(intent);
        // Each pass advances the main looper one simulated second; a newly started activity resets
        // the count to 0 before the loop's increment, so after each new screen the loop ends once
        // 59 more seconds pass with no start.
        for (int second = 0; second < 60; second++) {
            // Real time too, for the work the app hands to background threads (Glide, dictionaries).
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component are skipped, since no activity class can be built from
            // them.
            if (next != null && next.getComponent() != null) {
                current = start(next);
                second = 0;
            }
        }
        return current;
    }

    private static Activity start(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // The intent is passed in so the activity sees the extras it was started with.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen shown: " + type.getSimpleName());
        return activity;
    }

    private static void writePng(View view, String path) throws Exception {
        // A view that was never laid out is measured at 1080 px wide with free height, then laid
        // out to that size.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, width, view.getMeasuredHeight());
        }
        // Height is kept at least 1 because Bitmap.createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(path);
        // Creates missing parent folders so the path can be written on a fresh checkout.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
