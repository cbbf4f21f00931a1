/*
 * Receives each native ad of type k_2 through the k_2.a_2 callback i and shows it in
 * AutomaticActivity's fl_adplaceholder frame. Each call stores the ad on the activity and inflates
 * a fresh ad_unified layout. It registers the asset views through NativeAdHelper and fills each
 * one from the ad, hiding it when the ad's value is null. It then attaches the ad and swaps the
 * new view into the frame.
 */
package app.nativeads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.landelix.gameoptimizer.fastgamingvpn.AutomaticActivity;
import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.j.b.b.a.x.k_2;
import d.j.b.b.g.a.j5;

public class AutomaticAdLoader implements k_2.a_2 {
    public final AutomaticActivity activity;

    public AutomaticAdLoader(AutomaticActivity automaticActivity) {
        activity = automaticActivity;
    }

    @Override // d.j.b.b.a.x.k_2.a_2
    public void i(k_2 nativeAd) {
        // The ad held from an earlier call gets a() before the field is overwritten, so the
        // activity keeps only the newest ad; on the first call the field is null and this is
        // skipped.
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, so the view is not in the hierarchy until addView at the
        // end; every id bound below is looked up inside this layout.
        UnifiedNativeAdView adplaceholder = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        NativeAdHelper.bindMainAssets(adplaceholder, adplaceholder.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        NativeAdHelper.bindStoreAssets(adplaceholder, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        adplaceholder.setAdvertiserView(adplaceholder.findViewById(R.id.ad_advertiser));
        ((TextView) adplaceholder.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.c() == null) {
            adplaceholder.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adplaceholder.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adplaceholder.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adplaceholder.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdHelper.showCallToAction(adplaceholder, View.VISIBLE)).setText(nativeAd.d());
        }
        // The icon comes from field c of the ad cast to j5, so an ad of any other class would
        // throw ClassCastException here; a null c hides the icon with GONE.
        if (((j5) nativeAd).c == null) {
            adplaceholder.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adplaceholder.getIconView()).setImageDrawable(((j5) nativeAd).c.b);
            adplaceholder.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            adplaceholder.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adplaceholder.getPriceView().setVisibility(View.GONE);
            ((TextView) adplaceholder.getPriceView()).setText(nativeAd.g());
        }
        if (nativeAd.i() == null) {
            adplaceholder.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adplaceholder.getStoreView().setVisibility(View.GONE);
            ((TextView) adplaceholder.getStoreView()).setText(nativeAd.i());
        }
        if (nativeAd.h() == null) {
            adplaceholder.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adplaceholder.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adplaceholder.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adplaceholder.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adplaceholder.getAdvertiserView()).setText(nativeAd.b());
            adplaceholder.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs only after every asset view is filled, then j() is called on the ad;
        // the frame's old contents are cleared just before the new view is added.
        adplaceholder.setNativeAd(nativeAd);
        nativeAd.j();
        frameLayout.removeAllViews();
        frameLayout.addView(adplaceholder);
    }
}
