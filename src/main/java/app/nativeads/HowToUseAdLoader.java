/*
 * Fills a compact native ad for the howtouse activity, keeping it in the activity's nativeAd field
 * and showing it in adContainer from an ad_unified_smart layout. It registers the same asset ids
 * as the other loaders through NativeAdHelper. It fills only the call to action, icon, star rating
 * and advertiser, each hidden when the ad has no value for it.
 */
package app.nativeads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.landelix.gameoptimizer.fastgamingvpn.howtouse;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.j.b.b.a.x.k_2;
import d.j.b.b.g.a.j5;

public class HowToUseAdLoader implements k_2.a_2 {
    public final howtouse activity;

    public HowToUseAdLoader(howtouse activityIn) {
        this.activity = activityIn;
    }

    @Override // d.j.b.b.a.x.k_2.a_2
    public void i(k_2 nativeAd) {
        // The earlier ad gets a() before it is replaced, so only the latest ad is held; the first
        // call finds null and skips this.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.a();
        }
        this.activity.nativeAd = nativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_smart, null);
        NativeAdHelper.bindMainAssets(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdHelper.bindStoreAssets(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // Headline, body, media, price and store views are bound above, but this method never sets
        // their content.
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdHelper.showCallToAction(adView, View.VISIBLE)).setText(nativeAd.d());
        }
        // The icon is taken from field c of the ad cast to j5, which throws ClassCastException for
        // any other ad class; a null c removes the icon with GONE.
        if (((j5) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((j5) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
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
        // setNativeAd and then j() run after the views are filled; the container is then cleared
        // so it holds only this view.
        adView.setNativeAd(nativeAd);
        nativeAd.j();
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(adView);
    }
}
