/*
 * Renders a loaded native ad into one ad row of ServerAdapter. On i, it calls a() on any ad the
 * adapter already holds, stores the new ad in adapter.nativeAd, inflates a fresh ad layout and
 * binds its asset views through NativeAdHelper. Each asset is then filled or hidden depending on
 * whether the ad supplies it. The ad is then attached to the view, and the view replaces whatever
 * the row's placeholder showed. Since adapter.nativeAd is one field shared by every ad row, each
 * load replaces the reference left by the previous one.
 */
package app.serverlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.nativeads.NativeAdHelper;
import d.j.b.b.a.x.k_2;
import d.j.b.b.g.a.j5;

public class NativeAdLoadedListener implements k_2.a_2 {
    
    public final ServerAdapter.RegionViewHolder holder;
    public final ServerAdapter adapter;
    
    public NativeAdLoadedListener(ServerAdapter adapter, ServerAdapter.RegionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public void i(k_2 nativeAd) {
        // Only one ad is kept on the adapter, so the previous one gets a() before its reference is
        // overwritten.
        if (adapter.nativeAd != null) {
            adapter.nativeAd.a();
        }
        
        adapter.nativeAd = nativeAd;
        // Inflated without a parent because it is attached to the row's placeholder at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(adapter.context).inflate(R.layout.ad_unified_fragment, null);
        com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
        NativeAdHelper.bindMainAssets(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        
        NativeAdHelper.bindStoreAssets(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        
        // Media and headline stay hidden and disabled even when present
        if (nativeAd.f() == null) {
            adView.getMediaView().setVisibility(View.INVISIBLE);
            adView.getMediaView().setEnabled(false);
        } else {
            adView.getMediaView().setVisibility(View.INVISIBLE);
            adView.getMediaView().setEnabled(false);
            adView.getMediaView().setMediaContent(nativeAd.f());
        }
        
        if (nativeAd.e() == null) {
            adView.getHeadlineView().setVisibility(View.INVISIBLE);
            adView.getHeadlineView().setEnabled(false);
        } else {
            adView.getHeadlineView().setVisibility(View.INVISIBLE);
            adView.getHeadlineView().setEnabled(false);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        }
        
        // The icon is read from field c of the concrete j5 type, so any other k_2 implementation
        // would fail this cast with ClassCastException.
        j5 nativeAdImpl = (j5) nativeAd;
        if (nativeAdImpl.c == null) {
            // GONE frees the icon's space, while a missing rating or advertiser uses INVISIBLE and
            // keeps its space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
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
        
        adView.setNativeAd(nativeAd);
        
        nativeAd.j();
        
        // Clearing first keeps a reused placeholder from holding an older ad view beside the new
        // one.
        holder.adPlaceholder.removeAllViews();
        holder.adPlaceholder.addView(adView);
        
    }
    
}
