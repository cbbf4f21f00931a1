/*
 * Shows the how-to-use screen, loads one native ad for the screen's ad frame, and sends the user
 * to jdappsfirstactivity on leaving. onCreate builds a loader service for the configured ad unit,
 * sets a request configuration carrying test devices, registers a loaded-ad listener and an ad
 * listener, then builds a loader and issues a single request. Each remote step that throws
 * RemoteException is logged and the rest of onCreate still runs. The toolbar's up arrow goes
 * through onBackPressed, so both exits behave alike.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.nativeads.AdsHelper;
import app.nativeads.HowToUseAdListener;
import app.nativeads.HowToUseAdLoader;
import app.nativeads.NativeAdHelper;

import d.j.b.b.a.e_2;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class howtouse extends AppCompatActivity {

    /**
     * Stays null until something assigns it; onDestroy calls a() on it only when set.
     */
    public k_2 nativeAd;
    public FrameLayout adContainer;
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // Opens jdappsfirstactivity explicitly instead of relying on the back stack, and finish()
        // keeps this screen from remaining beneath it.
        startActivity(new Intent(getApplicationContext(),jdappsfirstactivity.class));
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.howtouse);

        adContainer = findViewById(R.id.howto_ad);

        // Create the native ad loader service for the configured ad unit
        String adUnitId = getString(R.string.admob_native_id);
        d.j.b.b.c.a_2.q(this, "context cannot be null");
        ol2 clientFactory = cm2.j.b;
        fb adapterCreator = NativeAdHelper.adapterCreator(clientFactory);
        // Every later listener registration and the loader build go through this service, and
        // those calls may throw RemoteException.
        nm2 loaderService = (nm2) new yl2(clientFactory, this, adUnitId, adapterCreator).b(this, false);

        // Devices that receive test ads
        List<String> testDevices = Arrays.asList(new String[]{"5A484639AC3BD7543386680180DC8AF4", "E68A8B2900E71BFCBB88BC98DB2B7AFC",
                "828E03F935B3E010C1192B52E2B7F3AC"});
        ArrayList<String> configuredDevices = new ArrayList<>();
        configuredDevices.clear();
        if (testDevices != null) {
            configuredDevices.addAll(testDevices);
        }
        // Set before the request below is issued, so the configured test devices apply to it.
        AdsHelper.setRequestConfiguration(new r(-1, -1, null, configuredDevices, null));

        HowToUseAdLoader nativeAdLoadedListener = new HowToUseAdLoader(this);
        try {
            // A failure is only logged, so loading continues without this listener.
            loaderService.r7(new s5(nativeAdLoadedListener));
        } catch (RemoteException e) {
            d.j.b.b.c.a_2.S2("Failed to add google native ad listener", e);
        }

        HowToUseAdListener adListener = new HowToUseAdListener(this);
        try {
            loaderService.S6(new vk2(adListener));
        } catch (RemoteException e) {
            d.j.b.b.c.a_2.S2("Failed to set AdListener.", e);
        }

        e_2 adLoader;
        try {
            adLoader = new e_2(this, loaderService.U1());
        } catch (RemoteException e) {
            d.j.b.b.c.a_2.L2("Failed to build AdLoader.", e);
            // With adLoader null, the request below is skipped and no ad is requested for this
            // screen.
            adLoader = null;
        }

        no2 requestBuilder = new no2();
        ko2 adRequest = NativeAdHelper.buildRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        if (adLoader != null) {
            try {
                adLoader.b.I1(bl2.a(adLoader.a, adRequest));
            } catch (RemoteException e) {
                d.j.b.b.c.a_2.L2("Failed to load ad.", e);
            }
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Routing the up arrow through onBackPressed makes it open jdappsfirstactivity rather than
        // only finishing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy(){
        // The null check avoids calling a() when no ad was ever stored; it runs before
        // super.onDestroy().
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

    @Override
    public void onStart(){
        super.onStart();
    }
}
