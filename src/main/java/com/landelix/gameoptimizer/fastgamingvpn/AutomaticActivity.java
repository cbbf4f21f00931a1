/*
 * onCreate builds the ad request once and sends it, and passes this activity to the loader and
 * listener objects. onDestroy releases whatever ad nativeAd holds when the screen closes.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import app.nativeads.AutomaticAdListener;
import app.nativeads.AutomaticAdLoader;
import app.nativeads.NativeAdHelper;

import d.j.b.b.a.e_2;
import d.j.b.b.a.x.k_2;
import d.j.b.b.g.a.bl2;
import d.j.b.b.g.a.cm2;
import d.j.b.b.g.a.nm2;
import d.j.b.b.g.a.no2;
import d.j.b.b.g.a.ol2;
import d.j.b.b.g.a.s5;
import d.j.b.b.g.a.vk2;
import d.j.b.b.g.a.yl2;

/**
 * A screen that shows one native ad in fl_adplaceholder, loaded through AutomaticAdLoader and
 * AutomaticAdListener.
 */
public class AutomaticActivity extends AppCompatActivity {
    /**
     * Stays null until something assigns it; onDestroy calls a() on it only when it is set.
     */
    public k_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_automatic);
        ol2 clientFactory = cm2.j.b;
        // The builder is created for this activity with the native ad unit id taken from
        // resources, and an adapter creator from NativeAdHelper.
        nm2 builder = (nm2) new yl2(clientFactory, this, getString(R.string.admob_native_id), NativeAdHelper.adapterCreator(clientFactory)).b(this, false);
        no2 requestBuilder = new no2();
        // Any step here can throw RemoteException, and one catch covers them all. If an earlier
        // call fails, the later ones are skipped, including the load.
        try {
            builder.r7(new s5(new AutomaticAdLoader(this)));
            builder.S6(new vk2(new AutomaticAdListener(this)));
            e_2 adLoader = new e_2(this, builder.U1());
            // The fixed test device id is added to requestBuilder.d before ko2 is built from
            // requestBuilder. The request then goes through bl2.a, together with adLoader.a, to
            // I1.
            adLoader.b.I1(bl2.a(adLoader.a, NativeAdHelper.buildRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder)));
        } catch (RemoteException e) {
            d.j.b.b.c.a_2.L2("Failed to load ad.", e);
        }
    }

    @Override
    public void onDestroy() {
        // Skipped when no ad was ever received, so closing the screen before a load finishes does
        // not throw.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
