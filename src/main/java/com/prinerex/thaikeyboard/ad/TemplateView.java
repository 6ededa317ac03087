package com.prinerex.thaikeyboard.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import o5.AdNativeAd;

/**
 * Place for a native ad. It takes no space until an ad is set, so screens without a fill keep
 * their layout.
 */
public class TemplateView extends FrameLayout {
    public AdNativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setNativeAd(AdNativeAd ad) {
        nativeAd = ad;
        setVisibility(ad != null ? VISIBLE : GONE);
    }
}
