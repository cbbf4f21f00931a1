/*
 * Feeds the server list RecyclerView with region rows and native ad rows interleaved, one ad at
 * every fifth position. getItemViewType marks the ad slots, and onCreateViewHolder inflates the
 * matching layout into a RegionViewHolder. onBindViewHolder either starts an ad load for that row
 * or maps the position back to an index in regions by subtracting the ad slots before it. Loaded
 * ads are placed by NativeAdLoadedListener, which also stores the latest one in nativeAd, and taps
 * on region rows go to RegionClickListener. The regions list is filled from outside, and the item
 * count and positions are derived from its size.
 */
package app.serverlist.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.landelix.gameoptimizer.fastgamingvpn.R;

import app.nativeads.AdsHelper;
import app.nativeads.NativeAdHelper;
import app.nativeads.flags.AdFlags;

import d.c.c.a.f.d_2;
import d.j.b.b.a.r;
import d.j.b.b.a.x.k_2;
import d.j.b.b.g.a.bl2;
import d.j.b.b.g.a.cm2;
import d.j.b.b.g.a.fb;
import d.j.b.b.g.a.ko2;
import d.j.b.b.g.a.nm2;
import d.j.b.b.g.a.no2;
import d.j.b.b.g.a.ol2;
import d.j.b.b.g.a.s5;
import d.j.b.b.g.a.vk2;
import d.j.b.b.g.a.yl2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ServerAdapter extends RecyclerView.Adapter {
    
    /**
     * Filled by the owner before notifyDataSetChanged; every count and position mapping here is
     * derived from its size.
     */
    public ArrayList<d_2> regions = new ArrayList<>();
    public Context context;
    /**
     * The latest loaded ad, written by NativeAdLoadedListener and shared by all ad rows.
     */
    public k_2 nativeAd;
    
    public ServerAdapter(Context context) {
        
        this.context = context;
        
    }
    
    /**
     * regions.size() / 4 is integer division, so Math.round changes nothing: 10 regions give 10 +
     * 2 = 12 items, with ads at positions 4 and 9.
     */
    @Override
    public int getItemCount() {
        // AdMob: one extra item per four regions for the native ads in the list
        return regions.size() + Math.round(regions.size() / 4);
    }
    
    @Override
    public int getItemViewType(int position) {
        // AdMob: Add native ad item view type every 5th position
        if ((position + 1) % 5 == 0) {
            return RegionViewHolder.NATIVE_AD_ITEM_VIEW_TYPE;
        } else {
            return RegionViewHolder.REGION_VIEW_TYPE;
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates RegionViewHolder objects, so the cast holds for holders
        // this adapter made.
        final RegionViewHolder regionHolder = (RegionViewHolder) holder;
        
        if (regionHolder.viewType == RegionViewHolder.NATIVE_AD_ITEM_VIEW_TYPE) {
            // A new loader and request are built on every bind of an ad row, including each time
            // it scrolls back into view.
            regionHolder.adPlaceholder.setVisibility(View.VISIBLE);
            String adMobId = context.getString(R.string.admob_native_id);
            d.j.b.b.c.a_2.q(context, "context cannot be null");
            ol2 clientFactory = cm2.j.b;
            fb adapterCreator = NativeAdHelper.adapterCreator(clientFactory);
            nm2 loaderBuilder = (nm2) new yl2(clientFactory, context, adMobId, adapterCreator).b(context, false);
            
            List<String> testDeviceIds = Arrays.asList("5A484639AC3BD7543386680180DC8AF4", "E68A8B2900E71BFCBB88BC98DB2B7AFC", "821F22002681FF48405EDAD9777DC210", "D3BDE9C1A66ED5B9BC0224A93393D589");
            ArrayList<String> testDevices = new ArrayList<>();
            testDevices.clear();
            testDevices.addAll(testDeviceIds);
            // The request configuration is set through AdsHelper before the load starts, with the
            // device id list copied into a mutable list.
            AdsHelper.setRequestConfiguration(new r(-1, -1, null, testDevices, null));
            
            // OnUnifiedNativeAdLoadedListener implementation.
            NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this, regionHolder);
            
            try {
                // Registration failures are only logged; loading still proceeds without that
                // listener.
                loaderBuilder.r7(new s5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                d.j.b.b.c.a_2.S2("Failed to add google native ad listener", e);
            }
    
            AdErrorListener errorListener = new AdErrorListener(this);
            try {
                loaderBuilder.S6(new vk2(errorListener));
            } catch (RemoteException e) {
                d.j.b.b.c.a_2.S2("Failed to set AdListener.", e);
            }
    
            d.j.b.b.a.e_2 adLoader = null;
            try {
                // If building fails, adLoader stays null, the load below is skipped, and the
                // placeholder stays visible but empty.
                adLoader = new d.j.b.b.a.e_2(context, loaderBuilder.U1());
            } catch (RemoteException e) {
                d.j.b.b.c.a_2.L2("Failed to build AdLoader.", e);
            }
    
            // Start loading the ad in the background.
            no2 requestBuilder = new no2();
            ko2 request = NativeAdHelper.buildRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
            if (adLoader != null) {
                try {
                    // Results arrive later through NativeAdLoadedListener.i, or through
                    // AdErrorListener, which ignores them.
                    adLoader.b.I1(bl2.a(adLoader.a, request));
                } catch (RemoteException e) {
                    d.j.b.b.c.a_2.L2("Failed to load ad.", e);
                }
            }
            
        } else {
            
            // Integer division again makes Math.round a no-op. Position 7 has 1 ad slot before it
            // and maps to regions index 6, and position 10 has 2 and maps to index 8.
            int adRowsBefore = Math.round(position / 5);
            int pos = position - adRowsBefore;
    
            d_2 region = regions.get(pos);
            
            Locale locale = new Locale("", region.a());
    
            // Looks up a drawable named after the lowercased region.a(); Locale.ROOT keeps the
            // lowercasing independent of the device language.
            int flagresId = context.getResources().getIdentifier("drawable/" + region.a().toLowerCase(Locale.ROOT), null, context.getPackageName());
            
            regionHolder.countryFlag.setImageResource(flagresId);
            regionHolder.regionTitle.setText(locale.getDisplayCountry());
            // Reset on every bind because holders are recycled; without it a row reused from the
            // selected region would keep the blue tint.
            regionHolder.regionLimit.setImageResource(R.drawable.antenna_1);
            regionHolder.regionLimit.clearColorFilter();
    
            // Requires AdFlags.selectedCountry to be non-null, since equals is called on it.
            if (AdFlags.selectedCountry.equals(region.a())) {
                regionHolder.regionLimit.setImageResource(R.drawable.antenna_1);
                regionHolder.regionLimit.setColorFilter(ContextCompat.getColor(context, R.color.gnt_blue), PorterDuff.Mode.MULTIPLY);
            }
    
            // A new listener per bind ties the click to the region currently shown in this
            // recycled holder.
            regionHolder.itemView.setOnClickListener(new RegionClickListener(this, region, regionHolder));
            
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    
        RegionViewHolder holder;
        if (viewType == RegionViewHolder.NATIVE_AD_ITEM_VIEW_TYPE) {
            View adView = LayoutInflater.from(context).inflate(R.layout.ad_item, parent, false);
            holder = new RegionViewHolder(adView, RegionViewHolder.NATIVE_AD_ITEM_VIEW_TYPE);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.server_list_free, parent, false);
            holder = new RegionViewHolder(view, RegionViewHolder.REGION_VIEW_TYPE);
        }
        return holder;
    }
    
    /**
     * One holder class serves both row kinds. Region rows fill only the three region views and ad
     * rows fill only adPlaceholder, leaving the others null.
     */
    public static class RegionViewHolder extends RecyclerView.ViewHolder {
        
        public CircleImageView countryFlag;
        public TextView regionTitle;
        public ImageView regionLimit;
        public FrameLayout adPlaceholder;
        public int viewType;
        
        private static final int REGION_VIEW_TYPE = 20;
        private static final int NATIVE_AD_ITEM_VIEW_TYPE = 10;
        
        public RegionViewHolder(View view, int viewType) {
            super(view);
            
            // Any type other than NATIVE_AD_ITEM_VIEW_TYPE falls to default and becomes a region
            // row.
            switch (viewType) {
                default: {
                    this.viewType = REGION_VIEW_TYPE;
                    regionTitle = view.findViewById(R.id.region_title);
                    regionLimit = view.findViewById(R.id.region_limit);
                    countryFlag = view.findViewById(R.id.country_flag);
                    break;
                }
                case NATIVE_AD_ITEM_VIEW_TYPE: {
                    this.viewType = NATIVE_AD_ITEM_VIEW_TYPE;
                    adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
                }
            }
        }
        
    }
    
}
