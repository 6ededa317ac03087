/*
 * Holds the app's ad state in two static fields and drives it. preloadInterstitial asks for a
 * full-screen ad, and InterstitialLoadCallback stores the result in interstitialAd.
 * showInterstitial then shows that ad or calls the listener at once, counting each attempt in
 * showAttempts, whose parity gates the next preload. loadNativeAd, loadSecondaryNativeAd and
 * loadBanner read their ad unit ids from AppSettings and hand each loaded ad to its view through
 * the adcallbacks listeners. The remaining static methods are independent throwing checks, a
 * future adapter, a WebView provider lookup, a cursor column lookup and a StrictMode wrapper; none
 * of them touches the ad state.
 */
package com.prinerex.thaikeyboard;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.prinerex.thaikeyboard.ad.TemplateView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ds;

import handlers.CompletionCallback;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.Deferred;

import settings.AppSettings;

/**
 * The app's ad helpers: the interstitial shown on leaving a screen, the native ad templates and the
 * banner. Nothing in the app calls the preconditions and platform helpers beside them.
 */
public abstract class AdUtils {
    /**
     * Advanced once per showInterstitial call and never reset; preloadInterstitial loads only
     * while it is even. Its parity survives overflow, because Integer.MIN_VALUE is even and % 2 of
     * a negative even number is 0.
     */
    public static int showAttempts;
    /**
     * Set by InterstitialLoadCallback on a successful load and cleared on a failed one. While it
     * is null, showInterstitial calls the listener at once and preloadInterstitial may request a
     * new ad.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Adapts the deferred job to a listenable future. The completer must already point at the
     * future before the callback is registered. With invokeImmediately set to true, a job that has
     * already finished runs the callback during registration.
     */
    public static futures.CompleterFuture asListenableFuture(Deferred<?> deferred) {
        futures.FutureCompleter completer = new futures.FutureCompleter();
        // The completer gets its cancellation future, then the wrapping future, then its back
        // link, so it is complete before any callback can reach it.
        completer.cancellationFuture = new futures.PendingFuture();
        futures.CompleterFuture future = new futures.CompleterFuture(completer);
        completer.future = future;
        // The tag stays a class reference until registration succeeds. Only then is it replaced
        // with the readable label.
        completer.tag = CompletionCallback.class;
        try {
            // onCancelling is false, so the callback waits for the job's final state instead of
            // firing when cancellation begins; it receives both the completer and the deferred.
            deferred.invokeOnCompletion(false, true, new CompletionCallback(completer, 1, deferred));
            completer.tag = "Deferred.asListenableFuture";
            return future;
        } catch (Exception e) {
            // A registration failure is delivered through the future instead of being thrown, so
            // callers always get a future back.
            future.delegate.setException(e);
            return future;
        }
    }


    /**
     * Argument precondition. It throws without a message.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
    /**
     * Requires the caller to be on the handler's looper thread. A calling thread with no looper is
     * reported as "null current looper" in the message.
     */
    public static void checkHandlerThread(Handler handler) {
        String str;
        Looper myLooper = Looper.myLooper();
        Looper looper = handler.getLooper();
        // Loopers are compared by identity, so only the handler's own looper thread passes.
        if (myLooper != looper) {
            if (myLooper != null) {
                str = myLooper.getThread().getName();
            } else {
                str = "null current looper";
            }
            // For example, a call from a thread named worker to a main-looper handler reads: Must
            // be called on main thread, but got worker.
            throw new IllegalStateException("Must be called on " + looper.getThread().getName() + " thread, but got " + str + ".");
        }
    }
    /**
     * Passes only on the main thread. The given string becomes the exception message.
     */
    public static void checkMainThread(String str) {
        // A thread without a looper also fails, since its myLooper is null.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }
    /**
     * TextUtils.isEmpty rejects both null and the empty string.
     */
    public static void checkNotEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }
    /**
     * The first argument is the message and the second is the value checked.
     */
    public static void checkNotEmpty(String str, String str2) {
        // The message comes first and the value second, the reverse of checkNotNull(obj, str).
        if (!TextUtils.isEmpty(str2)) {
            return;
        }
        throw new IllegalArgumentException(str);
    }
    /**
     * A thread with no looper always passes. The reference comparison is a shortcut, and equals
     * still catches an equal name held in a different string instance.
     */
    public static void checkNotGoogleApiHandlerThread() {
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            String name = myLooper.getThread().getName();
            if (name != "GoogleApiHandler" && (name == null || !name.equals("GoogleApiHandler"))) {
                return;
            }
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
    }
    /**
     * Inverse of the main-thread check: this one rejects the main thread.
     */
    public static void checkNotMainThread(String str) {
        // A thread without a looper passes, since null never matches the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }
    public static void checkNotNull(Object obj) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException("null reference");
    }
    /**
     * Same null check as the one above, but with a caller-supplied message.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkState(String str, boolean condition) {
        if (condition) {
            return;
        }
        throw new IllegalStateException(String.valueOf(str));
    }

    // Obtains the WebView provider factory through the support library glue class loaded by the WebView class loader.
    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader loader;
        // From API 28 the platform hands out the WebView class loader directly; older releases
        // reach it through the provider factory below.
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory");
                declaredMethod.setAccessible(true);
                // getFactory is static, hence the null receiver; the class loader of the returned
                // factory is the one then used to find the glue class.
                loader = declaredMethod.invoke(null, new Object[0]).getClass().getClassLoader();
            } catch (NoSuchMethodException e) {
                // Each reflective failure is rethrown unchecked, so the checked exceptions in the
                // throws clause come only from the final lookup and call.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // The glue class is loaded without running its static initialiser.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }


    // Falls back to the backtick-quoted column name when the plain one is not found.
    public static int getColumnIndexOrThrow(Cursor cursor, String str) {
        // For example, "name" is looked up first and then "`name`". If neither exists,
        // getColumnIndexOrThrow throws IllegalArgumentException.
        int columnIndex = cursor.getColumnIndex(str);
        // getColumnIndex signals a missing column with -1, hence the >= 0 test.
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndexOrThrow("`" + str + "`");
    }


    // Preloads a full-screen ad on every second call, when none is held and an ad unit id is configured.
    public static void preloadInterstitial(Activity activity) {
        // The counter is advanced by the show method on every attempt, so preloading happens at
        // counts 0, 2, 4 and so on. A null or empty ad unit id skips loading entirely.
        if (showAttempts % 2 == 0 && AdUtils.interstitialAd == null && AppSettings.getInstance(activity).interstitialAdUnitId != null && !AppSettings.getInstance(activity).interstitialAdUnitId.isEmpty()) {
            // For example, at showAttempts 3 nothing loads, whatever the ad state. At 4, with no
            // held ad and an id set, a load starts, and its result reaches interstitialAd later
            // through InterstitialLoadCallback.
            ads.RequestBuilder requestBuilder = new ads.RequestBuilder(4);
            ads.LoadRequest request = new ads.LoadRequest(requestBuilder);
            adcallbacks.InterstitialLoadCallback loadCallback = new adcallbacks.InterstitialLoadCallback();
            InterstitialAd.load(activity, AppSettings.getInstance(activity).interstitialAdUnitId, request, loadCallback);
        }
    }

    /**
     * Loads a native ad into the template when a native ad unit id is set. Only null is checked
     * here, not the empty string. Without an id the template is set to visibility 8 (View.GONE).
     */
    public static void loadNativeAd(Activity activity, TemplateView templateView) {
        if (AppSettings.getInstance(activity).nativeAdUnitId != null) {
            ads.NativeLoaderBuilder builder = new ads.NativeLoaderBuilder(activity, AppSettings.getInstance(activity).nativeAdUnitId);
            // The ad reaches the template only through TemplateAdListener, and NativeAdListener
            // only logs, so a failed load leaves the template as this method found it.
            adcallbacks.TemplateAdListener listener = new adcallbacks.TemplateAdListener(16, templateView);
            builder.forNativeAd(listener);
            builder.withAdListener(new adcallbacks.NativeAdListener());
            ads.NativeLoader loader = builder.build();
            ads.RequestBuilder requestBuilder = new ads.RequestBuilder(4);
            loader.load(new ads.LoadRequest(requestBuilder));
        } else {
            Log.e("aaaaaaaaa", "The ad was loaded.");
            templateView.setVisibility(8);
        }
    }

    /**
     * Same flow as the native loader above, but it uses the secondary native ad unit id and a
     * different ad handler.
     */
    public static void loadSecondaryNativeAd(Activity activity, TemplateView templateView) {
        // The secondary id is tested on its own, so this template is hidden whenever that id is
        // null, whatever the primary id holds.
        if (AppSettings.getInstance(activity).secondaryNativeAdUnitId != null) {
            ads.NativeLoaderBuilder builder = new ads.NativeLoaderBuilder(activity, AppSettings.getInstance(activity).secondaryNativeAdUnitId);
            adcallbacks.TemplateAdListener listener = new adcallbacks.TemplateAdListener(16, templateView);
            builder.forNativeAd(listener);
            builder.withAdListener(new adcallbacks.NativeAdListener());
            ads.NativeLoader loader = builder.build();
            ads.RequestBuilder requestBuilder = new ads.RequestBuilder(4);
            loader.load(new ads.LoadRequest(requestBuilder));
        } else {
            Log.e("aaaaaaaaa", "The ad was loaded.");
            templateView.setVisibility(8);
        }
    }

    /**
     * Loads an adaptive banner sized to the screen width, with the frame layout handed to the
     * banner listener. It is skipped when the banner ad unit id is null or empty.
     */
    public static void loadBanner(Activity activity, FrameLayout frameLayout) {
        String str = AppSettings.getInstance(activity).bannerAdUnitId;
        if (str != null && !AppSettings.getInstance(activity).bannerAdUnitId.isEmpty()) {
            ads.RequestBuilder requestBuilder = new ads.RequestBuilder(4);
            ads.LoadRequest request = new ads.LoadRequest(requestBuilder);
            // The banner is built here but placed into frameLayout only by
            // BannerListener.onAdLoaded, so the frame keeps its current children until a load
            // succeeds.
            ads.BannerView bannerView = new ads.BannerView(activity);
            bannerView.setAdUnitId(AppSettings.getInstance(activity).bannerAdUnitId);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // Banner width in dp
            int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
            // For example, 1080 px at density 2.75 gives 392.7 dp, which the int cast truncates to
            // 392.
            ads.BannerSize bannerSize = ads.BannerSize.getAdaptiveSize(activity, widthDp);

            bannerView.setAdSize(bannerSize);

            // The listener is attached before loadAd, so it is in place for the load's result.
            bannerView.setAdListener(new adcallbacks.BannerListener(frameLayout, bannerView));
            bannerView.loadAd(request);
        }
    }

    /**
     * Shows the held full-screen ad, or calls onFinished at once when none is held. The counter
     * advances in both branches, so the preload cadence counts attempts rather than shows.
     */
    public static void showInterstitial(Activity activity, adcallbacks.AdFinishedListener listener) {
        if (interstitialAd != null) {
            // The listener is handed to SplashAdCallback rather than called here, so in this
            // branch onFinished is left to that callback.
            interstitialAd.setFullScreenContentCallback(new settings.keyboard.SplashAdCallback(1, listener));
            interstitialAd.show(activity);
        } else {
            listener.onFinished();
        }
        // Worked cadence from 0: a preload may load, a show makes the count 1, and the next
        // preload skips. The next show makes it 2, and loading is allowed again.
        showAttempts++;
    }

    // Runs the callable with disk reads and writes permitted, restoring the previous thread policy afterwards.
    public static Object runWithLaxStrictMode(Context context, Callable<?> callable) {
        // Any Throwable, whether from the callable or from the policy calls, ends as a logged null
        // result. A null therefore means either that the callable returned null or that something
        // threw.
        try {
            // The previous policy is captured before it is relaxed so the finally block can put it
            // back.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Building from the current policy keeps its other detections and penalties. Only
                // disk reads and writes are permitted.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                // The callable's result is returned as is, but the finally block still runs before
                // the caller sees it.
                return callable.call();
            } finally {
                // Restored even when the callable throws, so the relaxed policy never outlives the
                // call.
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            logging.AdLogger.error("Unexpected exception.", th);
            ds.a(context).j("StrictModeUtil.runWithLaxStrictMode", th);
            return null;
        }
    }
}
