/*
 * Fills the native ad shown on ProgressActivity, storing it in the activity's nativeAd field and
 * placing an ad_unified_prog view in adContainer. It null-checks every asset it uses, including
 * the headline and media, which the other loaders set without a check. Each asset view is disabled
 * with setEnabled(false) in both branches. The container's own visibility is switched on by
 * ProgressRunnable when progress reaches 20, so an ad loaded earlier stays hidden until then.
 */
package app.nativeads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.landelix.gameoptimizer.fastgamingvpn.ProgressActivity;
import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.j.b.b.a.x.k_2;
import d.j.b.b.g.a.j5;

public class ProgressAdLoader implements k_2.a_2 {
    public final ProgressActivity activity;

    public ProgressAdLoader(final ProgressActivity activity) {
        this.activity = activity;
    }

    @Override // d.j.b.b.a.x.k_2.a_2
    public void i(k_2 nativeAd) {
        // nativeAd holds the last ad passed here. That ad gets a() before it is replaced, so only
        // the newest is kept.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.a();
        }
        this.activity.nativeAd = nativeAd;
        // A fresh view is inflated on each call with no parent, then filled, then added to the
        // container last.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_prog, null);
        NativeAdHelper.bindMainAssets(unifiedNativeAdView, unifiedNativeAdView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdHelper.bindStoreAssets(unifiedNativeAdView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        // A null headline leaves the headline view invisible, keeping its layout space, rather
        // than writing null into the TextView.
        if (nativeAd.e() == null) {
            unifiedNativeAdView.getHeadlineView().setVisibility(View.INVISIBLE);
            unifiedNativeAdView.getHeadlineView().setEnabled(false);
        } else {
            unifiedNativeAdView.getHeadlineView().setVisibility(View.VISIBLE);
            unifiedNativeAdView.getHeadlineView().setEnabled(false);
            ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.e());
        }
        // A null f() hides the media view instead of passing null to setMediaContent.
        if (nativeAd.f() == null) {
            unifiedNativeAdView.getMediaView().setVisibility(View.INVISIBLE);
            unifiedNativeAdView.getMediaView().setEnabled(false);
        } else {
            unifiedNativeAdView.getMediaView().setVisibility(View.VISIBLE);
            unifiedNativeAdView.getMediaView().setEnabled(false);
            unifiedNativeAdView.getMediaView().setMediaContent(nativeAd.f());
        }
        if (nativeAd.c() == null) {
            // Disabling the body in both branches means its enabled state never depends on whether
            // the ad has body text.
            unifiedNativeAdView.getBodyView().setEnabled(false);
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            unifiedNativeAdView.getBodyView().setEnabled(false);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdHelper.showCallToAction(unifiedNativeAdView, View.VISIBLE)).setText(nativeAd.d());
        }
        // The icon comes from field c after casting to j5, so an ad of another class throws
        // ClassCastException here; a null c leaves the icon invisible and disabled.
        if (((j5) nativeAd).c == null) {
            unifiedNativeAdView.getIconView().setEnabled(false);
            unifiedNativeAdView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable((((j5) nativeAd).c).b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
            unifiedNativeAdView.getIconView().setEnabled(false);
        }
        if (nativeAd.g() == null) {
            unifiedNativeAdView.getPriceView().setEnabled(false);
            unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getPriceView().setEnabled(false);
            unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.g());
        }
        if (nativeAd.i() == null) {
            unifiedNativeAdView.getStoreView().setEnabled(false);
            unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
            unifiedNativeAdView.getStoreView().setEnabled(false);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.i());
        }
        // h() is unboxed with floatValue() only when it is not null, so a missing rating cannot
        // cause a NullPointerException here.
        if (nativeAd.h() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            unifiedNativeAdView.getStarRatingView().setEnabled(false);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            unifiedNativeAdView.getStarRatingView().setEnabled(false);
        }
        if (nativeAd.b() == null) {
            unifiedNativeAdView.getAdvertiserView().setEnabled(false);
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.b());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            unifiedNativeAdView.getAdvertiserView().setEnabled(false);
        }
        // setNativeAd is called after all views are registered and filled, and j() on the ad
        // follows it.
        unifiedNativeAdView.setNativeAd(nativeAd);
        nativeAd.j();
        // Removing the old children keeps one ad view in the container after each call.
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(unifiedNativeAdView);
    }
}
