package com.landelix.gameoptimizer.fastgamingvpn;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ads.settings.AdSettings;
import ads.sdk.AdLoaderHandle;
import ads.sdk.RequestSettings;
import ads.sdk.common.SdkUtils;
import ads.sdk.formats.NativeAdHandle;
import ads.sdk.internal.AdClientFactory;
import ads.sdk.internal.AdClientRegistry;
import ads.sdk.internal.AdListenerWrapper;
import ads.sdk.internal.AdLoaderService;
import ads.sdk.internal.AdLoaderServiceTask;
import ads.sdk.internal.AdRequestData;
import ads.sdk.internal.AdRequestDataBuilder;
import ads.sdk.internal.AdapterCreator;
import ads.sdk.internal.NativeAdLoadedListenerWrapper;
import ads.sdk.internal.RequestParcelFactory;
import ads.support.AdSupport;
import app.nativeads.HowToUseAdListener;
import app.nativeads.HowToUseAdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Help screen that loads one native ad for the howto_ad container and sends both back and the
 * toolbar arrow to jdappsfirstactivity.
 */
public class howtouse extends AppCompatActivity {

    public NativeAdHandle nativeAd;
    public FrameLayout adContainer;
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // Back opens jdappsfirstactivity and finishes this screen rather than popping the stack,
        // so returning always lands there.
        startActivity(new Intent(getApplicationContext(),jdappsfirstactivity.class));
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.howtouse);

        adContainer = (FrameLayout) findViewById(R.id.howto_ad);

        // Create the native ad loader service for the configured ad unit
        String adUnitId = getString(R.string.admob_native_id);
        SdkUtils.checkNotNull(this, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = AdSupport.newAdapterCreator(clientFactory);
        AdLoaderService loaderService = (AdLoaderService) new AdLoaderServiceTask(clientFactory, this, adUnitId, adapterCreator).run(this, false);

        // Devices that receive test ads
        List<String> testDevices = Arrays.asList(new String[]{"5AFC5DBBB579D8D8159859932225A89D", "E6485FAB6EFCB991685548CE7C71857A",
                "828E03F935B3E010C1192B52E2B7F3AC"});
        // Copying into a fresh list means a null source leaves the configured test-device list
        // empty rather than null.
        ArrayList<String> configuredDevices = new ArrayList<>();
        configuredDevices.clear();
        if (testDevices != null) {
            configuredDevices.addAll(testDevices);
        }
        // The global request configuration is set before the load below, so these test devices
        // apply to this request.
        AdSettings.setRequestConfiguration(new RequestSettings(-1, -1, null, configuredDevices, null));

        HowToUseAdLoader nativeAdLoadedListener = new HowToUseAdLoader(this);
        try {
            // Both listeners are attached before the load is requested, so callbacks from that
            // load have a receiver; a failure here is only logged and the screen continues.
            loaderService.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(nativeAdLoadedListener));
        } catch (RemoteException e) {
            SdkUtils.logWarning("Failed to add google native ad listener", e);
        }

        HowToUseAdListener adListener = new HowToUseAdListener(this);
        try {
            loaderService.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            SdkUtils.logWarning("Failed to set AdListener.", e);
        }

        AdLoaderHandle adLoader;
        try {
            adLoader = new AdLoaderHandle(this, loaderService.buildLoader());
        } catch (RemoteException e) {
            SdkUtils.logError("Failed to build AdLoader.", e);
            adLoader = null;
        }

        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        // This device is added on the single request only, apart from the global list above.
        AdRequestData adRequest = AdSupport.addTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            adLoader.loaderService.loadAd(RequestParcelFactory.create(adLoader.context, adRequest));
        } catch (RemoteException e) {
            SdkUtils.logError("Failed to load ad.", e);
        }

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The toolbar arrow goes through onBackPressed so it follows the same route as the back
        // key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy(){
        // nativeAd stays null until something assigns it, so it is released only when set, before
        // the activity is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStart(){
        super.onStart();
    }
}
