// Stand-in for the ad SDK's unified native-ad view; not the real SDK.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import d.j.b.b.a.x.k_2;

/** A plain FrameLayout that keeps its asset views and the native ad given to setNativeAd. */
public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, price, store, starRating, advertiser;
    private MediaView mediaView;
    private k_2 nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getCallToActionView() { return callToAction; }
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    public void setPriceView(View v) { price = v; }
    public View getPriceView() { return price; }
    public void setStoreView(View v) { store = v; }
    public View getStoreView() { return store; }
    public void setStarRatingView(View v) { starRating = v; }
    public View getStarRatingView() { return starRating; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public View getAdvertiserView() { return advertiser; }
    public void setMediaView(MediaView v) { mediaView = v; }
    public MediaView getMediaView() { return mediaView; }
    /**
     * The SDK's view registers the ad here, tying clicks and impressions to the asset views set
     * before; this stub only stores it.
     */
    public void setNativeAd(k_2 ad) { nativeAd = ad; }
    public k_2 getNativeAd() { return nativeAd; }
}
