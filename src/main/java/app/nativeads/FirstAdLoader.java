/*
 * Fills a banner-style native ad for jdappsfirstactivity and stores it in the activity's nativeAd
 * field. Unlike the other loaders, it calls setEnabled(false) on every asset view it handles,
 * whether or not the ad has a value for it. The media view always gets the ad's f() content
 * without a null check. The flow is: release the previous ad, inflate, bind ids through
 * NativeAdHelper, fill or hide each view, attach the ad with setNativeAd and j(), then replace
 * adContainer's children.
 */
package app.nativeads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.landelix.gameoptimizer.fastgamingvpn.jdappsfirstactivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.j.b.b.a.x.k_2;
import d.j.b.b.g.a.j5;

/**
 * Called with each loaded native ad and binds it into jdappsfirstactivity's adContainer using
 * ad_unified_banner_vpn.
 */
public class FirstAdLoader implements k_2.a_2 {
    public final jdappsfirstactivity activity;

    public FirstAdLoader(jdappsfirstactivity activityIn) {
        this.activity = activityIn;
    }

    @Override // d.j.b.b.a.x.k_2.a_2
    public void i(k_2 nativeAd) {
        // The previous ad gets a() before the field is replaced, so only one ad is held at a time;
        // this is skipped when none was loaded yet.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.a();
        }
        this.activity.nativeAd = nativeAd;
        // A new view is inflated on each call with no parent; it is attached only by addView at
        // the end, after all assets are set.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_banner_vpn, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        NativeAdHelper.bindMainAssets(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdHelper.bindStoreAssets(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        // f() is passed to the media view even when it is null, unlike ProgressAdLoader, which
        // hides the media view in that case.
        adView.getMediaView().setMediaContent(nativeAd.f());
        if (nativeAd.c() == null) {
            // A missing body is hidden with INVISIBLE, so it keeps its layout space, and it is
            // also disabled; the present case is disabled too, so the body view is never enabled
            // here.
            adView.getBodyView().setEnabled(false);
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            adView.getBodyView().setEnabled(false);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdHelper.showCallToAction(adView, View.VISIBLE)).setText(nativeAd.d());
        }
        // The icon is read from field c of the ad cast to j5, so any ad that is not a j5 throws
        // ClassCastException; a null c leaves the icon invisible and disabled.
        if (((j5) nativeAd).c == null) {
            adView.getIconView().setEnabled(false);
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((j5) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
            adView.getIconView().setEnabled(false);
        }
        if (nativeAd.g() == null) {
            adView.getPriceView().setEnabled(false);
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setEnabled(false);
            adView.getPriceView().setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }
        if (nativeAd.i() == null) {
            adView.getStoreView().setEnabled(false);
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.GONE);
            adView.getStoreView().setEnabled(false);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }
        // When h() is present, its value is unboxed with floatValue() into the rating bar; when it
        // is null, the bar is hidden with INVISIBLE.
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
            adView.getStarRatingView().setEnabled(false);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            adView.getStarRatingView().setEnabled(false);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setEnabled(false);
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
            adView.getAdvertiserView().setEnabled(false);
        }
        // setNativeAd comes after every asset view has been registered and filled, and j() on the
        // ad follows it.
        adView.setNativeAd(nativeAd);
        nativeAd.j();
        // removeAllViews clears any earlier ad view, so the container holds exactly one ad view
        // after each call.
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(adView);
    }
}
