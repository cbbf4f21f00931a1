/*
 * Shows the region list screen and fills it once the region request answers. onCreateView inflates
 * the layout, sets up a vertical RecyclerView with a ServerAdapter and wires the back button.
 * onViewCreated then calls loadRegions, whose callback relies on adapter, regions and
 * animationLayout already being set. On success the results are copied into regions and then into
 * the adapter, which is refreshed, and the loading layout is hidden. On failure the layout is
 * hidden and a toast is shown. host is taken from the context on attach when it implements
 * ServerListHost.
 */
package app.serverlist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landelix.gameoptimizer.fastgamingvpn.R;

import app.vpn.client.ui.serverlist.ServerListFlags;
import app.serverlist.adapter.ServerAdapter;

import d.c.c.a.f.d_2;
import d.c.f.m5;
import d.c.i.l.n_2;

import java.util.ArrayList;
import java.util.List;

public class ServerListFragment extends Fragment {

    public RelativeLayout animationLayout;
    public ServerListHost host;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public ArrayList<d_2> regions;
    public ServerAdapter adapter;

    public ServerListFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Otherwise host stays null.
        if (context instanceof ServerListHost) {
            host = (ServerListHost) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_two, container, false);

        recyclerView = rootView.findViewById(R.id.region_recycler_view);
        backButton = rootView.findViewById(R.id.back);

        // Tells RecyclerView that changes in adapter content don't alter its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Recreated with each view, so every new view starts from an empty list.
        regions = new ArrayList<>();
        animationLayout = rootView.findViewById(R.id.animation_layout);
        adapter = new ServerAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // Checks the list ad switches; no ad is loaded here
        if (!(getResources().getBoolean(R.bool.ads_switch) && getResources().getBoolean(R.bool.facebook_list_ads)) || ServerListFlags.adsEnabled) {
            if (getResources().getBoolean(R.bool.ads_switch) && getResources().getBoolean(R.bool.admob_list_ads)) {

                if (ServerListFlags.adsEnabled) {

                }

            }
        }

        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadRegions();
    }

    public final void loadRegions() {
        m5
                .b()
                .b()
                .d(new d.c.i.j.a_2() {

                    @Override
                    public void b(Object success) {
                        // The success object must be a d.c.c.a.i.a_2, or this cast throws
                        // ClassCastException.
                        List<d_2> regionList = ((d.c.c.a.i.a_2) success).a();

                        // Entries are appended to regions, which only onCreateView empties.
                        for (int i = 0; i < regionList.size(); i++) {
                            regions.add(regionList.get(i));
                        }

                        // Clearing first makes the adapter's list an exact copy;
                        // notifyDataSetChanged then redraws every row and recomputes the ad slots
                        // from the new size.
                        adapter.regions.clear();
                        adapter.regions.addAll(regions);
                        adapter.notifyDataSetChanged();
                        animationLayout.setVisibility(View.GONE);
                   }

                    @Override
                    public void a(n_2 error) {
                        // The adapter keeps whatever it showed before, which is nothing on a first
                        // load.
                        animationLayout.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Check internet connection", Toast.LENGTH_LONG).show();
                   }
                });
    }
}
