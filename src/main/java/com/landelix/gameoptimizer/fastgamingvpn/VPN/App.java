/*
 * Sets up process-wide services when the application starts: ads and an app-open ad helper, a
 * private preferences file, push notifications read from manifest meta-data, and the VPN SDK with
 * three transports, one shared access object and a notification title. onCreate runs these steps
 * in order. Only at its end does it publish itself through getInstance and start loading an
 * interstitial ad. Errors while reading the push meta-data or building the interstitial are
 * caught, so startup continues past them.
 */
package com.landelix.gameoptimizer.fastgamingvpn.VPN;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.landelix.gameoptimizer.fastgamingvpn.AppOpenManagerOld;
import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.northghost.caketube.CaketubeCredentialsSource;
import com.northghost.caketube.CaketubeTransportFactory;

import app.nativeads.AdsHelper;

import d.c.a.j_2;
import d.c.f.f2;
import d.c.f.g2;
import d.c.f.l2;
import d.c.f.l5;
import d.c.f.o2;
import d.c.f.o5;
import d.c.f.p5;
import d.c.f.q5;
import d.c.f.s5;
import d.c.f.t5;
import d.c.f.v2;
import d.c.i.d_2;
import d.c.i.u.z2.i_2;
import d.j.b.b.a.w.c_2;
import d.j.b.b.a.w.e_2;
import d.j.b.b.a.z.b_2;
import d.j.b.b.g.a.oo2;
import d.j.b.b.g.a.ro2;
import d.n.a4;
import d.n.h2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class App extends Application {
    public e_2 interstitialAd;
    public c_2 adRequest;

    public o5 vpnAccess;

    /**
     * Stays null until onCreate has finished its SDK setup.
     */
    public static App instance;

    public static synchronized App getInstance() {
        return instance;
    }

    /**
     * Builds a new ad object on every call, so the once-only ID check can trip only if a fresh
     * object already holds an ID. Any exception here is caught, which can leave interstitialAd set
     * while adRequest is not.
     */
    public void initInterstitialAd(){
        try {
            interstitialAd  = new e_2(this);
            String adUnitId = getResources().getString(R.string.admob_interstitial_id);
            oo2 adDelegate = interstitialAd.a;
            if (adDelegate.f != null) {
                throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
            }
            adDelegate.f = adUnitId;
            adRequest = new c_2(new c_2.a_2(), null);
            interstitialAd.a.d(adRequest.a);
        }catch (Exception e){
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdsHelper.initialize(this, new d.j.b.b.a.z.c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });

        registerActivityLifecycleCallbacks(new d.i.a.a.m.b_2());
        new AppOpenManagerOld(this);

        // Set up the default shared preferences store
        Context applicationContext = getApplicationContext();
        String packageName = getPackageName();
        if (applicationContext == null) {
            throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
        }
        // The file name is the package name plus "_preferences", opened in private mode. For
        // example, "com.landelix.gameoptimizer.fastgamingvpn_preferences", which is the same
        // file PreferenceManager's default preferences use.
        a4.a = applicationContext.getSharedPreferences((TextUtils.isEmpty(packageName)
                ? applicationContext.getPackageName() : packageName) + "_preferences", Context.MODE_PRIVATE);

        // Set up push notifications from the manifest meta-data
        h2.h_2 pushBuilder = new h2.h_2(this, null);
        // The builder is stored in the static slot before its context is taken out and cleared.
        // After that, the context reaches the meta-data read only through pushContext.
        pushBuilder.e = h2.o_2.Notification;
        pushBuilder.d_5 = true;
        Objects.requireNonNull(h2.H);
        h2.H = pushBuilder;
        Context pushContext = pushBuilder.a;
        pushBuilder.a = null;
        try {
            // Without GET_META_DATA, metaData is null. A missing package, bundle or key lands in
            // the catch below.
            Bundle metaData = pushContext.getPackageManager().getApplicationInfo(pushContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Drops the first four characters only when the value is longer than four. For
            // example, a 10-character value keeps its last 6 characters. A value of four or fewer
            // characters, or null, passes through unchanged.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            h2.h_2 currentBuilder = h2.H;
            h2.u(pushContext, senderId, appId, currentBuilder.b, currentBuilder.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The client info built here is passed later to the shared access object and to its queued
        // task.
        ClientInfo.b_2 clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.b = "https://backend.northghost.com";
        clientInfoBuilder.a = "YOUR_CARRIER_ID";
        ClientInfo clientInfo = clientInfoBuilder.a();

        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .build();

        // Each method name is paired with a transport factory class and a credentials source
        // class. Both openvpn_ names share the same factory and source classes.
        String vpnMethodHydra = "hydra";
        String vpnMethodOpenvpnTcp = "openvpn_tcp";
        String vpnMethodOpenvpnUdp = "openvpn_udp";

        List<l5> transportConfigList = new ArrayList<>();
        transportConfigList.add(new l5(
                vpnMethodHydra,
                i_2.b(HydraTransportFactory.class),
                i_2.b(HydraCredentialsSource.class)
        ));
        transportConfigList.add(new l5(
                vpnMethodOpenvpnTcp,
                i_2.b(CaketubeTransportFactory.class),
                i_2.b(CaketubeCredentialsSource.class)
        ));
        transportConfigList.add(new l5(
                vpnMethodOpenvpnUdp,
                i_2.b(CaketubeTransportFactory.class),
                i_2.b(CaketubeCredentialsSource.class)
        ));

        d.c.i.j.b_2 transportCallback = d.c.i.j.b_2.a;
        Map<String, o5> registeredAccess = o5.a;
        s5 transportTasks = t5.b().i;
        j_2.a(new l2(transportTasks, transportConfigList), transportTasks.b).e(new v2(transportCallback), t5.l,null);

        q5 configBuilder = UnifiedSDKConfig.newBuilder();
        Objects.requireNonNull(configBuilder);
        UnifiedSDKConfig unifiedSDKConfig = new UnifiedSDKConfig(configBuilder);
        t5.b();
        // Reuse the shared access instance if one was already created
        Map<String, o5> accessMap = o5.a;
        o5 access;
        // The lookup and the insert happen under the map's lock, so two callers cannot both create
        // an object for "[vpnAccess]". Only the call that creates the object also queues the task
        // built with that key, the client info and the config.
        synchronized (accessMap) {
            access = accessMap.get("[vpnAccess]");
            if (access == null) {
                access = new p5(clientInfo, unifiedSDKConfig);
                t5.b();
                s5 accessTasks = t5.b().i;
                j_2.a(new g2(accessTasks, "[vpnAccess]", clientInfo, unifiedSDKConfig), accessTasks.b);
                accessMap.put("[vpnAccess]", access);
            }
        }
        // vpnAccess now holds either the object already in the map or the one just created.
        vpnAccess = access;
        s5 notificationTasks = t5.b().i;
        j_2.a(new f2(notificationTasks, notificationConfig), notificationTasks.b)
                .e(o2.a, j_2.i,null);

        d.c.i.e_2 sdkSettings = t5.b().a;
        // The same value 2 is written into sdkSettings directly and also passed with sdkSettings
        // into the object handed over on the next line.
        sdkSettings.c = 2;
        j_2.c(new d_2(sdkSettings, 2));

        // getInstance returns null during every earlier step of onCreate, because instance is
        // published only here.
        instance =this;
        initInterstitialAd();
        FirebaseAnalytics.getInstance(this);
        ro2 adsSettings = ro2.f();
        // Uses the same interstitial ad unit ID resource as initInterstitialAd.
        adsSettings.c(getApplicationContext(), getString(R.string.admob_interstitial_id), null);
    }

}
