/*
 * Loads and shows an app-open ad tied to the whole process lifecycle. The constructor registers
 * for activity callbacks and process lifecycle events and reads the ad unit id from resources.
 * Each time the app comes to the foreground, onStart shows the cached ad if one is held and under
 * four hours old; otherwise it requests a new one. A successful load fills appOpenAd and loadTime,
 * which together decide availability, and showing is skipped while the static isShowingAd flag is
 * set.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.landelix.gameoptimizer.fastgamingvpn.VPN.App;

import app.nativeads.AppOpenListener;

import d.j.b.b.a.v.a_2;
import d.j.b.b.g.a.bl2;
import d.j.b.b.g.a.cm2;
import d.j.b.b.g.a.dh2;
import d.j.b.b.g.a.dl2;
import d.j.b.b.g.a.fb;
import d.j.b.b.g.a.fh2;
import d.j.b.b.g.a.ko2;
import d.j.b.b.g.a.nl2;
import d.j.b.b.g.a.no2;
import d.j.b.b.g.a.ol2;
import d.j.b.b.g.a.tl2;
import d.j.b.b.g.a.um2;

import java.util.Date;
import java.util.Objects;

public class AppOpenManagerOld implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static boolean isShowingAd = false;

    public a_2 appOpenAd = null;
    /**
     * Static and assigned in the constructor, so it stays null until an instance has been built.
     */
    public static String adUnitId ;
    /**
     * Epoch milliseconds of the last successful load. It is 0 before any load, but appOpenAd is
     * still null then, so availability stays false.
     */
    public long loadTime = 0;
    public final App app;

    public AppOpenManagerOld(App myApplication) {
        this.app = myApplication;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adUnitId = app.getApplicationContext().getResources().getString(R.string.open_app);
    }

    public void loadAd() {
        // Skips the request while a fresh ad is cached; an ad older than four hours falls through
        // and gets replaced.
        if (isAdAvailable()) {
            return;
        }

        // Runs when a load succeeds, storing the ad and its time together so the four-hour check
        // measures from this moment.
        a_2.a_3 loadCallback = new a_2.a_3() {
            @Override
            public void a(a_2 ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();
            }
        };

        no2 req = new no2();
        req.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ko2 request = new ko2(req);

        // Create the ad manager for this ad unit and request an app open ad
        d.j.b.b.c.a_2.q(this.app, "Context cannot be null.");
        d.j.b.b.c.a_2.q(adUnitId, "adUnitId cannot be null.");
        fb adapterCreator = new fb();
        try {
            dl2 adSize = dl2.x();
            ol2 clientApi = cm2.j.b;
            Objects.requireNonNull(clientApi);
            um2 adManager = (um2) new tl2(clientApi, this.app, adSize, adUnitId, adapterCreator).b(this.app, false);
            adManager.D3(new nl2(1));
            adManager.h2(new dh2(loadCallback, adUnitId));
            adManager.J3(bl2.a(this.app, request));
        } catch (RemoteException e) {
            d.j.b.b.c.a_2.a3("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Example: a load 3 hours ago gives 10,800,000 ms, which is under 14,400,000 for 4 hours, so
     * the result is true. At exactly 4 hours it is false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.d("AppOpenManager","Created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d("AppOpenManager","Started");

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("AppOpenManager","Resumed");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("AppOpenManager","Stopped");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("AppOpenManager","Paused");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d("AppOpenManager","Destroyed");

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenListener fullScreenContentCallback =
                    new AppOpenListener(this);

            fh2 ad = (fh2) appOpenAd;
            // The listener is assigned into ad.b before ad.b is passed to the show call, so it is
            // already in place when the ad is shown.
            ad.b.j = fullScreenContentCallback;

            d.j.b.b.c.a_2.i3("The activity for show is null, will proceed with show using the context provided when loading the ad.");
            try {
                ad.a.o2(new d.j.b.b.e.b_2<>(null), ad.b);
            } catch (RemoteException e) {
                d.j.b.b.c.a_2.a3("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Either a show is in progress or no fresh ad is cached. Loading here lets the next
            // foreground start find one ready, and loadAd returns early if a fresh ad already
            // exists.
            loadAd();
        }
        Log.d("AppOpenManager","onStart");
    }
}
