/*
 * Handles a tap on a region row. It counts the tap in AdFlags.clickCount, opens MainActivity with
 * region.a() in the extra "c", changes the tapped row's icon and records region.a() as
 * AdFlags.selectedCountry.
 */
package app.serverlist.adapter;

import android.content.Intent;
import android.view.View;

import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.landelix.gameoptimizer.fastgamingvpn.VPN.Activities.MainActivity;

import app.nativeads.flags.AdFlags;

import d.c.c.a.f.d_2;

public class RegionClickListener implements View.OnClickListener {
    
    public final d_2 region;
    public final ServerAdapter.RegionViewHolder holder;
    public final ServerAdapter adapter;
    
    public RegionClickListener(ServerAdapter adapter, d_2 region, ServerAdapter.RegionViewHolder holder) {
        this.adapter = adapter;
        this.region = region;
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        AdFlags.clickCount++;
        Intent it = new Intent(adapter.context, MainActivity.class);
        it.putExtra("c", region.a());
        // NEW_TASK lets startActivity work even when adapter.context is not an Activity; CLEAR_TOP
        // finishes activities above an existing MainActivity.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.context.startActivity(it);
        holder.regionLimit.setImageResource(R.drawable.battery);
        // ServerAdapter tints the row whose region matches this value the next time that row is
        // bound.
        AdFlags.selectedCountry = region.a();
    }
    
}
