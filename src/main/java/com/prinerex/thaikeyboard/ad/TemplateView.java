/*
 * A FrameLayout that stays hidden until it is given a native ad and hides again when it is given
 * null.
 */
package com.prinerex.thaikeyboard.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Place for a native ad. It takes no space until an ad is set, so screens without a fill keep
 * their layout.
 */
public class TemplateView extends FrameLayout {
    public NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts GONE, so a freshly inflated layout shows no gap before an ad arrives.
        setVisibility(GONE);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        setVisibility(ad != null ? VISIBLE : GONE);
    }
}
