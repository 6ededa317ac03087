package com.bumptech.glide;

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
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.a0_2;

import com.prinerex.thaikeyboard.ad.TemplateView;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.yj0;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.p0_2;

import decoders.ExtraHeaderParser;
import decoders.FrameDecoder;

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

import jobs.DeferredJob;

import loaders.IdentityLoaderFactory;
import loaders.ResourcesAdapter;

import settings.AppSettings;

public abstract class c_2 {
    public static int a;
    public static interstitial.FullScreenAd b;

    /**
     * Adapts the deferred job to a listenable future. The completer must already point at the
     * future before the callback is registered. With invokeImmediately set to true, a job that has
     * already finished runs the callback during registration.
     */
    public static futures.CompleterFuture a(DeferredJob deferred) {
        futures.FutureCompleter completer = new futures.FutureCompleter();
        completer.cancellationFuture = new futures.PendingFuture();
        futures.CompleterFuture future = new futures.CompleterFuture(completer);
        completer.future = future;
        // The tag stays a class reference until registration succeeds. Only then is it replaced
        // with the readable label.
        completer.tag = androidx.fragment.app.f_2.class;
        try {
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
    public static void c(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
    /**
     * Requires the caller to be on the handler's looper thread. A calling thread with no looper is
     * reported as "null current looper" in the message.
     */
    public static void d(p0_2 handler) {
        String str;
        Looper myLooper = Looper.myLooper();
        Looper looper = handler.getLooper();
        if (myLooper != looper) {
            if (myLooper != null) {
                str = myLooper.getThread().getName();
            } else {
                str = "null current looper";
            }
            throw new IllegalStateException("Must be called on " + looper.getThread().getName() + " thread, but got " + str + ".");
        }
    }
    /**
     * Passes only on the main thread. The given string becomes the exception message.
     */
    public static void e(String str) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }
    /**
     * TextUtils.isEmpty rejects both null and the empty string.
     */
    public static void f(String str) {
        if (!TextUtils.isEmpty(str)) {
            return;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }
    /**
     * The first argument is the message and the second is the value checked.
     */
    public static void g(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            return;
        }
        throw new IllegalArgumentException(str);
    }
    /**
     * A thread with no looper always passes. The reference comparison is a shortcut, and equals
     * still catches an equal name held in a different string instance.
     */
    public static void h() {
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
    public static void i(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }
    public static void j(Object obj) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException("null reference");
    }
    /**
     * Same null check as the one above, but with a caller-supplied message.
     */
    public static void k(Object obj, String str) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }
    public static void m(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void l(String str, boolean condition) {
        if (condition) {
            return;
        }
        throw new IllegalStateException(String.valueOf(str));
    }

    // Builds the registry with every decoder, encoder, model loader and transcoder.
    public static l_2 n(b_2 glide, List<?> list) {
        pools.BitmapStore bitmapPool = glide.x;
        g_2 glideContext = glide.z;
        Context applicationContext = glideContext.getApplicationContext();
        a0_2 flags = glideContext.h;
        l_2 registry = new l_2();
        decoders.DefaultHeaderParser defaultHeaderParser = new decoders.DefaultHeaderParser();
        lists.GuardedList parserRegistry = registry.g;
        // The parser list is guarded by its own monitor, so additions happen under that lock.
        synchronized (parserRegistry) {
            parserRegistry.items.add(defaultHeaderParser);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The extra header parser is added only on API 27 and above.
        if (sdkInt >= 27) {
            registry.k(new ExtraHeaderParser());
        }
        Resources resources = applicationContext.getResources();
        // Read after both parsers are added, so every decoder built from it sees them.
        ArrayList headerParsers = registry.f();
        pools.ByteArrayStore arrayPool = glide.A;
        animation.AnimatedBufferDecoder animatedBufferDecoder = new animation.AnimatedBufferDecoder(applicationContext, headerParsers, bitmapPool, arrayPool);
        FrameDecoder frameDecoder = new FrameDecoder(bitmapPool, new factories.SwitchFactory(14));
        decoders.BitmapSampler sampler = new decoders.BitmapSampler(registry.f(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        decoding.Decoder bufferDecoder;
        decoding.Decoder streamDecoder;
        // Platform decoders are used only on API 28 and above, and only when the flags hold the
        // c_2 class key. Otherwise both inputs are decoded through the shared sampler.
        if (sdkInt >= 28 && flags.a.containsKey(c_2.class)) {
            streamDecoder = new decoders.PlatformDecoder(1);
            bufferDecoder = new decoders.PlatformDecoder(0);
        } else {
            bufferDecoder = new decoders.SamplerDecoder(sampler, 0);
            streamDecoder = new decoders.DecoderAdapter(sampler, 2, arrayPool);
        }
        // Animated drawables from streams and buffers are decoded only on API 28 and above.
        if (sdkInt >= 28) {
            registry.d(new drawables.AnimatedImageDecoder(new k4_2(headerParsers, 27, arrayPool), 1), InputStream.class, Drawable.class, "Animation");
            registry.d(new drawables.AnimatedImageDecoder(new k4_2(headerParsers, 27, arrayPool), 0), ByteBuffer.class, Drawable.class, "Animation");
        }
        drawables.UriDrawableDecoder uriDrawableDecoder = new drawables.UriDrawableDecoder(applicationContext);
        decoders.BitmapWriter bitmapEncoder = new decoders.BitmapWriter(arrayPool);
        es0 bytesTranscoder = new es0(3);
        support.IndexedHelper animatedBytesTranscoder = new support.IndexedHelper(16);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        registry.b(ByteBuffer.class, new factories.SwitchFactory(7));
        registry.b(InputStream.class, new androidx.activity.result.k_2(18, arrayPool));
        registry.d(bufferDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
        registry.d(streamDecoder, InputStream.class, Bitmap.class, "Bitmap");
        String str = Build.FINGERPRINT;
        // Robolectric reports "robolectric" as the build fingerprint. The sampler-based
        // file-descriptor decoder and the matching data rewinder are skipped there.
        if (!"robolectric".equals(str)) {
            registry.d(new decoders.SamplerDecoder(sampler, 1), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        }
        // The frame decoder for file descriptors is registered on every platform, unlike the
        // sampler-based one above.
        registry.d(frameDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        registry.d(new FrameDecoder(bitmapPool, new support.IndexedHelper(null)), AssetFileDescriptor.class, Bitmap.class, "Bitmap");
        registry.a(Bitmap.class, Bitmap.class, IdentityLoaderFactory.INSTANCE);
        registry.d(new decoders.PassThroughDecoder(0), Bitmap.class, Bitmap.class, "Bitmap");
        registry.c(Bitmap.class, bitmapEncoder);
        registry.d(new decoders.DecoderAdapter(resources, bufferDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
        registry.d(new decoders.DecoderAdapter(resources, streamDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
        registry.d(new decoders.DecoderAdapter(resources, frameDecoder), ParcelFileDescriptor.class, BitmapDrawable.class, "BitmapDrawable");
        registry.c(BitmapDrawable.class, new k4_2(bitmapPool, 25, bitmapEncoder));
        registry.d(new animation.AnimatedStreamDecoder(headerParsers, animatedBufferDecoder, arrayPool), InputStream.class, animation.AnimatedImage.class, "Animation");
        registry.d(animatedBufferDecoder, ByteBuffer.class, animation.AnimatedImage.class, "Animation");
        registry.c(animation.AnimatedImage.class, new factories.SwitchFactory(15));
        registry.a(frames.FrameSource.class, frames.FrameSource.class, IdentityLoaderFactory.INSTANCE);
        registry.d(new decoders.FrameBitmapDecoder(bitmapPool), frames.FrameSource.class, Bitmap.class, "Bitmap");
        registry.d(uriDrawableDecoder, Uri.class, Drawable.class, "legacy_append");
        registry.d(new decoders.DecoderAdapter(uriDrawableDecoder, 1, bitmapPool), Uri.class, Bitmap.class, "legacy_append");
        registry.i(new com.bumptech.glide.load.data.h_2(2));
        registry.a(File.class, ByteBuffer.class, new support.IndexedHelper(8));
        registry.a(File.class, InputStream.class, new loaders.FileLoaderFactory(1));
        registry.d(new decoders.PassThroughDecoder(2), File.class, File.class, "legacy_append");
        registry.a(File.class, ParcelFileDescriptor.class, new loaders.FileLoaderFactory(0));
        registry.a(File.class, File.class, IdentityLoaderFactory.INSTANCE);
        registry.i(new com.bumptech.glide.load.data.m_2(arrayPool));
        if (!"robolectric".equals(str)) {
            registry.i(new com.bumptech.glide.load.data.h_2(1));
        }
        streams.StreamLoaderFactory streamLoaderFactory = new streams.StreamLoaderFactory(applicationContext, 1);
        assets.AssetLoaderFactory assetLoaderFactory = new assets.AssetLoaderFactory(applicationContext, 2);
        androidx.emoji2.text.p_2 drawableLoaderFactory = new androidx.emoji2.text.p_2(applicationContext, 1);
        // Each resource-id loader is registered for both the primitive int and Integer, because
        // models can arrive in either form.
        registry.a(Integer.TYPE, InputStream.class, streamLoaderFactory);
        registry.a(Integer.class, InputStream.class, streamLoaderFactory);
        registry.a(Integer.TYPE, AssetFileDescriptor.class, assetLoaderFactory);
        registry.a(Integer.class, AssetFileDescriptor.class, assetLoaderFactory);
        registry.a(Integer.TYPE, Drawable.class, drawableLoaderFactory);
        registry.a(Integer.class, Drawable.class, drawableLoaderFactory);
        registry.a(Uri.class, InputStream.class, new streams.StreamLoaderFactory(applicationContext, 2));
        registry.a(Uri.class, AssetFileDescriptor.class, new androidx.emoji2.text.p_2(applicationContext, 2));
        suggestions.SuggestionListener suggestionListener = new suggestions.SuggestionListener(16, resources);
        providers.ProviderFactory providerFactory = new providers.ProviderFactory(14, resources);
        ResourcesAdapter resourcesAdapter = new ResourcesAdapter(resources, 0);
        registry.a(Integer.class, Uri.class, suggestionListener);
        registry.a(Integer.TYPE, Uri.class, suggestionListener);
        registry.a(Integer.class, AssetFileDescriptor.class, providerFactory);
        registry.a(Integer.TYPE, AssetFileDescriptor.class, providerFactory);
        registry.a(Integer.class, InputStream.class, resourcesAdapter);
        registry.a(Integer.TYPE, InputStream.class, resourcesAdapter);
        registry.a(String.class, InputStream.class, new androidx.activity.result.k_2(17));
        registry.a(Uri.class, InputStream.class, new androidx.activity.result.k_2(17));
        registry.a(String.class, InputStream.class, new support.IndexedHelper(11));
        registry.a(String.class, ParcelFileDescriptor.class, new factories.SwitchFactory(10));
        registry.a(String.class, AssetFileDescriptor.class, new support.IndexedHelper(10));
        registry.a(Uri.class, InputStream.class, new androidx.activity.result.k_2(16, applicationContext.getAssets()));
        registry.a(Uri.class, AssetFileDescriptor.class, new providers.ProviderFactory(12, applicationContext.getAssets()));
        registry.a(Uri.class, InputStream.class, new assets.AssetLoaderFactory(applicationContext, 3));
        registry.a(Uri.class, InputStream.class, new androidx.emoji2.text.p_2(applicationContext, 3));
        if (sdkInt >= 29) {
            registry.a(Uri.class, InputStream.class, new yj0(applicationContext, 1));
            registry.a(Uri.class, ParcelFileDescriptor.class, new yj0(applicationContext, 0));
        }
        registry.a(Uri.class, InputStream.class, new providers.ProviderFactory(15, contentResolver));
        registry.a(Uri.class, ParcelFileDescriptor.class, new views.MultiHandler(13, contentResolver));
        registry.a(Uri.class, AssetFileDescriptor.class, new suggestions.SuggestionListener(17, contentResolver));
        registry.a(Uri.class, InputStream.class, new factories.SwitchFactory(11));
        registry.a(URL.class, InputStream.class, new support.IndexedHelper(12));
        registry.a(Uri.class, File.class, new loaders.MediaFileLoaderFactory(applicationContext));
        registry.a(loaders.RemoteUrl.class, InputStream.class, new androidx.activity.result.k_2(19));
        registry.a(byte[].class, ByteBuffer.class, new factories.SwitchFactory(6));
        registry.a(byte[].class, InputStream.class, new support.IndexedHelper(7));
        registry.a(Uri.class, Uri.class, IdentityLoaderFactory.INSTANCE);
        registry.a(Drawable.class, Drawable.class, IdentityLoaderFactory.INSTANCE);
        registry.d(new decoders.PassThroughDecoder(1), Drawable.class, Drawable.class, "legacy_append");
        registry.j(Bitmap.class, BitmapDrawable.class, new ResourcesAdapter(resources, 1));
        registry.j(Bitmap.class, byte[].class, bytesTranscoder);
        prefs.PrefsHelper prefsHelper = new prefs.PrefsHelper(bitmapPool, bytesTranscoder, animatedBytesTranscoder, 19, 0);
        registry.j(Drawable.class, byte[].class, prefsHelper);
        registry.j(animation.AnimatedImage.class, byte[].class, animatedBytesTranscoder);
        FrameDecoder bufferFrameDecoder = new FrameDecoder(bitmapPool, new factories.SwitchFactory(13));
        registry.d(bufferFrameDecoder, ByteBuffer.class, Bitmap.class, "legacy_append");
        registry.d(new decoders.DecoderAdapter(resources, bufferFrameDecoder), ByteBuffer.class, BitmapDrawable.class, "legacy_append");
        Iterator<?> it = list.iterator();
        if (it.hasNext()) {
            g2_2.r(it.next());
            throw null;
        }
        return registry;
    }

    // Obtains the WebView provider factory through the support library glue class loaded by the WebView class loader.
    public static InvocationHandler o() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader loader;
        if (Build.VERSION.SDK_INT >= 28) {
            loader = webviews.WebViewCompatHelper.getWebViewClassLoader();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory");
                declaredMethod.setAccessible(true);
                loader = declaredMethod.invoke(null, new Object[0]).getClass().getClassLoader();
            } catch (NoSuchMethodException e) {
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
    public static int p(Cursor cursor, String str) {
        // For example, "name" is looked up first and then "`name`". If neither exists,
        // getColumnIndexOrThrow throws IllegalArgumentException.
        int columnIndex = cursor.getColumnIndex(str);
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndexOrThrow("`" + str + "`");
    }


    // Preloads a full-screen ad on every second call, when none is held and an ad unit id is configured.
    public static void r(Activity activity) {
        // The counter is advanced by the show method on every attempt, so preloading happens at
        // counts 0, 2, 4 and so on. A null or empty ad unit id skips loading entirely.
        if (a % 2 == 0 && c_2.b == null && AppSettings.getInstance(activity).interstitialAdUnitId != null && !AppSettings.getInstance(activity).interstitialAdUnitId.isEmpty()) {
            ads.RequestBuilder requestBuilder = new ads.RequestBuilder(4);
            ads.LoadRequest request = new ads.LoadRequest(requestBuilder);
            adcallbacks.InterstitialLoadCallback loadCallback = new adcallbacks.InterstitialLoadCallback();
            interstitial.FullScreenAd.load(activity, AppSettings.getInstance(activity).interstitialAdUnitId, request, loadCallback);
        }
    }

    /**
     * Loads a native ad into the template when a native ad unit id is set. Only null is checked
     * here, not the empty string. Without an id the template is set to visibility 8 (View.GONE).
     */
    public static void s(Activity activity, TemplateView templateView) {
        if (AppSettings.getInstance(activity).nativeAdUnitId != null) {
            ads.NativeLoaderBuilder builder = new ads.NativeLoaderBuilder(activity, AppSettings.getInstance(activity).nativeAdUnitId);
            suggestions.SuggestionListener listener = new suggestions.SuggestionListener(19, templateView);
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
    public static void t(Activity activity, TemplateView templateView) {
        if (AppSettings.getInstance(activity).secondaryNativeAdUnitId != null) {
            ads.NativeLoaderBuilder builder = new ads.NativeLoaderBuilder(activity, AppSettings.getInstance(activity).secondaryNativeAdUnitId);
            views.MultiHandler listener = new views.MultiHandler(16, templateView);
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
    public static void w(Activity activity, FrameLayout frameLayout) {
        String str = AppSettings.getInstance(activity).bannerAdUnitId;
        if (str != null && !AppSettings.getInstance(activity).bannerAdUnitId.isEmpty()) {
            ads.RequestBuilder requestBuilder = new ads.RequestBuilder(4);
            ads.LoadRequest request = new ads.LoadRequest(requestBuilder);
            ads.BannerView bannerView = new ads.BannerView(activity);
            bannerView.setAdUnitId(AppSettings.getInstance(activity).bannerAdUnitId);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // Banner width in dp
            int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
            ads.BannerSize bannerSize = ads.BannerSize.getAdaptiveSize(activity, widthDp);

            bannerView.setAdSize(bannerSize);

            bannerView.setAdListener(new adcallbacks.BannerListener(frameLayout, bannerView));
            bannerView.loadAd(request);
        }
    }

    /**
     * Shows the held full-screen ad, or calls onFinished at once when none is held. The counter
     * advances in both branches, so the preload cadence counts attempts rather than shows.
     */
    public static void x(Activity activity, adcallbacks.AdFinishedListener listener) {
        if (b != null) {
            b.setCallback(new fullscreen.FullScreenCallback(1, listener));
            b.show(activity);
        } else {
            listener.onFinished();
        }
        a++;
    }

    public abstract void u(Throwable th);

    public abstract void v(results.OperationResult result);

    public abstract Object q(transforms.TransformInput input, suspending.ResumeHandle continuation);

    // Runs the callable with disk reads and writes permitted, restoring the previous thread policy afterwards.
    public static Object y(Context context, Callable<?> callable) {
        try {
            // The previous policy is captured before it is relaxed so the finally block can put it
            // back.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Building from the current policy keeps its other detections and penalties. Only
                // disk reads and writes are permitted.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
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

    public abstract clients.ApiClient b(Context context, Looper looper, clients.ClientSettings clientSettings, connection.ClientOptions options, connection.ConnectionCallbacks connectionCallbacks, connection.ConnectionFailedListener failedListener);
}
