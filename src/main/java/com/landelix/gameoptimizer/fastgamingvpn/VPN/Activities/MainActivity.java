/*
 * Reads the chosen region from the launching intent and shows it. It then fills a one-page pager
 * with the server list and ties a checkbox to the RECONNECT_ON_REBOOT preference. The connect
 * button toggles VhostsService: a running service is stopped; otherwise VPN consent is requested,
 * and once it is granted onActivityResult starts the service. The static VhostsService.isRunning
 * flag is the only connection state read here, and it is read again on every resume.
 */
package com.landelix.gameoptimizer.fastgamingvpn.VPN.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.landelix.gameoptimizer.fastgamingvpn.jdappsfirstactivity;
import com.landelix.gameoptimizer.fastgamingvpn.vservice.VhostsService;

import app.serverlist.adapter.RegionPagerAdapter;
import app.serverlist.fragment.ServerListFragment;
import app.serverlist.fragment.ServerListHost;

import java.util.Locale;

/**
 * The VPN screen: the region passed as extra "c", the connect control, the reconnect-on-reboot
 * choice and the region list.
 */
public class MainActivity extends AppCompatActivity implements ServerListHost {
    /**
     * onActivityResult acts only on this request code; any other result only goes to super.
     */
    public static final int VPN_CONSENT_REQUEST = 1;

    public TextView regionText, statusText;
    public Button connectButton;
    public CheckBox reconnectBox;
    public ViewPager pager;
    public RegionPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        regionText = findViewById(R.id.region);
        statusText = findViewById(R.id.status);
        connectButton = findViewById(R.id.connect);
        reconnectBox = findViewById(R.id.reconnect);
        pager = findViewById(R.id.pager);

        // Extra "c" is read as a country code; null means no region was passed.
        String country = getIntent().getStringExtra("c");
        // A Locale with an empty language and this code as its country gives the country's name in
        // the device language, for example "FR" gives "France" on an English device. An unknown
        // code comes back as the code itself.
        regionText.setText(country == null ? getString(R.string.no_region)
                : getString(R.string.region, new Locale("", country).getDisplayCountry()));

        // The adapter's two lists must stay in step, because the first fragment is paired with the
        // first title.
        pagerAdapter = new RegionPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new ServerListFragment());
        pagerAdapter.titles.add(getString(R.string.regions));
        // The adapter is set only after both lists are filled, so the pager shows its one page
        // from the start.
        pager.setAdapter(pagerAdapter);

        final SharedPreferences prefs = getSharedPreferences(jdappsfirstactivity.PREFS_NAME, MODE_PRIVATE);
        // The box is unchecked when the preference has never been saved.
        reconnectBox.setChecked(prefs.getBoolean("RECONNECT_ON_REBOOT", false));
        // The listener is attached after setChecked, so restoring the stored value does not write
        // it back.
        reconnectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply saves in the background. prefs is final so that this listener can capture
                // it.
                prefs.edit().putBoolean("RECONNECT_ON_REBOOT", isChecked).apply();
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static flag decides which way the button works. VhostsService.start and
                // onStartCommand set it, and onDestroy clears it.
                if (VhostsService.isRunning) {
                    VhostsService.d(MainActivity.this);
                    // The screen shows disconnected at once, although stopService only asks the
                    // system to stop the service.
                    showState(false);
                } else {
                    // The user's consent comes first; without a pending request it is given already.
                    Intent consent = VpnService.prepare(MainActivity.this);
                    if (consent != null) {
                        startActivityForResult(consent, VPN_CONSENT_REQUEST);
                    } else {
                        // Calling onActivityResult directly sends an already granted consent down
                        // the same start path as a granted dialog, with null data.
                        onActivityResult(VPN_CONSENT_REQUEST, RESULT_OK, null);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes from the static flag whenever the screen comes back, so a service stopped
        // elsewhere shows as disconnected.
        showState(VhostsService.isRunning);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused or cancelled consent does not return RESULT_OK, so nothing starts and the
        // display stays as it was.
        if (requestCode == VPN_CONSENT_REQUEST && resultCode == RESULT_OK) {
            // start sets isRunning before the service has even begun running.
            VhostsService.start(this, 1);
            showState(true);
        }
    }

    public void showState(boolean connected) {
        // Both labels come from the same flag, so the status and the button always agree.
        statusText.setText(connected ? R.string.connected : R.string.disconnected);
        connectButton.setText(connected ? R.string.disconnect : R.string.connect);
    }
}
