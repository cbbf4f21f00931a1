/*
 * Fills the dialog native ad for jdappsfirstactivity, which is kept separately from the activity's
 * main ad in dialogNativeAd and shown in dialogAdContainer. Each call inflates a fresh
 * ad_unified_dialog layout and registers its asset views through NativeAdHelper. It fills each
 * view from the ad or hides it when the value is null. It then attaches the ad and replaces the
 * container's contents with the new view.
 */
package app.nativeads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.landelix.gameoptimizer.fastgamingvpn.jdappsfirstactivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.j.b.b.a.x.k_2;
import d.j.b.b.g.a.j5;

public class HomeDialogAdLoader implements k_2.a_2 {
    public final jdappsfirstactivity activity;

    public HomeDialogAdLoader(jdappsfirstactivity activityIn) {
        this.activity = activityIn;
    }

    @Override // d.j.b.b.a.x.k_2.a_2
    public void i(k_2 nativeAd) {
        // dialogNativeAd holds the last ad passed here. That ad gets a() before it is replaced, so
        // only one is kept.
        if (this.activity.dialogNativeAd != null) {
            this.activity.dialogNativeAd.a();
        }
        this.activity.dialogNativeAd = nativeAd;
        // The layout is inflated without a parent, so it stays off screen until it is added to
        // dialogAdContainer at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_dialog, null);
        NativeAdHelper.bindMainAssets(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdHelper.bindStoreAssets(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        // Media content is set without checking f() for null; the headline above is also set
        // without a null check.
        adView.getMediaView().setMediaContent(nativeAd.f());
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdHelper.showCallToAction(adView, View.VISIBLE)).setText(nativeAd.d());
        }
        // Field c of the ad cast to j5 feeds the icon, so an ad of another class throws
        // ClassCastException; a null c removes the icon with GONE.
        if (((j5) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((j5) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }
        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }
        // A null h() hides the rating bar with INVISIBLE, keeping its space; otherwise the value
        // is unboxed with floatValue() and the bar is shown.
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after all views are filled, then j() is called on it before the
        // view is swapped into the container.
        adView.setNativeAd(nativeAd);
        nativeAd.j();
        // Clearing first means the dialog container never holds more than the one newest ad view.
        this.activity.dialogAdContainer.removeAllViews();
        this.activity.dialogAdContainer.addView(adView);
    }
}
