/*
 * Runs the app's home screen: a drawer menu, three entries that open the VPN screen, the GFX tool
 * screen and a how-to page, and a rate-us dialog shown on back press. onCreate schedules a daily
 * broadcast alarm, starts ad setup, asks for storage permissions and loads a native ad before it
 * binds the views. Each entry click checks the static AdFlags.isFirstClick flag and then calls
 * showAdOrCount. That call either shows the shared interstitial held by App or lets the click
 * navigate at once, and it keeps a count in CountPrefs. When an interstitial is shown, navigation
 * waits for its listener, which first clears and rebuilds that shared interstitial.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landelix.gameoptimizer.fastgamingvpn.VPN.Activities.MainActivity;
import com.landelix.gameoptimizer.fastgamingvpn.VPN.App;
import com.landelix.gameoptimizer.fastgamingvpn.gfxtool.gfxtoolMainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.nativeads.AdsHelper;
import app.nativeads.CloseDialogClickListener;
import app.nativeads.ExitClickListener;
import app.nativeads.FirstAdListener;
import app.nativeads.FirstAdLoader;
import app.nativeads.HomeDialogAdLoader;
import app.nativeads.HomeSecondAdListener;
import app.nativeads.NativeAdHelper;
import app.nativeads.RateUsClickListener;
import app.nativeads.StoreRatingListener;
import app.nativeads.flags.AdFlags;
import app.nativeads.prefs.CountPrefs;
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
import java.util.Calendar;
import java.util.List;

public class jdappsfirstactivity extends AppCompatActivity {

    public static final String PREFS_NAME = "vpn_prefs";

    public FrameLayout dialogAdContainer;
    public ImageView vpnImage;
    public ImageView gfxtoolImage;
    public TextView howToUseText;
    public DrawerLayout drawerLayout;
    public FrameLayout adContainer;
    /**
     * Name of the SharedPreferences file that holds the VPN click count under key showad;
     * secondPrefsName names the file that holds key showad1.
     */
    public String prefsName = "text";
    public String secondPrefsName = "text1";
    public Toolbar toolbar;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public CoordinatorLayout coordinatorLayout;
    public k_2 dialogNativeAd;
    public k_2 nativeAd;
    /**
     * Set to this in onCreate. showAdOrCount reads it through the activity it is given in order to
     * open CountPrefs, so onCreate must run before any click reaches that method.
     */
    public Context context;
    // In-App Review
    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;
    /**
     * checkAndRequestPermissions checks each entry; if any is missing, the whole array is
     * requested together under permissionRequestCode 303.
     */
    public String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    public int permissionRequestCode = 303;
    /**
     * Loaded from prefs in onCreate and reset to 0 in memory once the stored value reaches 2; each
     * connected VPN click increments it and commits it.
     */
    public int vpnAdShowCount = 0;
    public int gfxtoolAdShowCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.jdappsfirstactivity);
        context = this;

        // In-App Review
        ComponentName componentName = new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        // Forces the Play Core review dialog wrapper component to the enabled state; DONT_KILL_APP
        // keeps the process alive while the component state changes.
        getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself so the review manager below always receives a non-null
        // context.
        if (applicationContext == null) {
            applicationContext = this;
        }

        reviewManager = ReviewManagerFactory.create(applicationContext);

        // Alarm Manager
        Calendar calendar = Calendar.getInstance();
        // HOUR together with AM_PM set to AM gives 9:15:00.000 today. Example: a launch at 10:00
        // is past that time, so one INTERVAL_DAY is added and the first broadcast fires tomorrow
        // at 9:15.
        calendar.set(Calendar.HOUR, 9);
        calendar.set(Calendar.MINUTE, 15);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
        // The fixed request code 1011 with FLAG_UPDATE_CURRENT yields the same PendingIntent on
        // every launch, so setRepeating replaces the earlier alarm instead of adding one;
        // RTC_WAKEUP fires at wall-clock time and the alarm repeats daily.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1011, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);

        b.t.a_2.e(this);
        Log.d("isFirstCLick_Main", String.valueOf(AdFlags.isFirstClick));
        // The initialization callback is empty, so nothing below waits for ad initialization to
        // finish.
        AdsHelper.initialize(this, new d.j.b.b.a.z.c_2() {
            @Override
            public void a(d.j.b.b.a.z.b_2 status) {
            }
        });
        // Runs before the views are bound; on API levels below 23 it returns true without
        // prompting.
        checkAndRequestPermissions();

        /*Put Native Unit id*/
        NativeAd();

        vpnImage = findViewById(R.id.vpn);
        gfxtoolImage = findViewById(R.id.gfxtool);
        howToUseText = findViewById(R.id.howtouse);
        toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.navigation_menu);
        adContainer = findViewById(R.id.First_activity_ads);
        coordinatorLayout = findViewById(R.id.cordi);

        SharedPreferences settings = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Example: a stored value of 2 becomes 0 here, and the next VPN click stores 1; the reset
        // is written back only when that click happens.
        vpnAdShowCount = settings.getInt("showad", 0);

        if (vpnAdShowCount >= 2) {
            vpnAdShowCount = 0;
        }

        SharedPreferences settings1 = getSharedPreferences(secondPrefsName, Context.MODE_PRIVATE);
        // Same load-and-reset rule as the VPN count, read from the second prefs file under key
        // showad1.
        gfxtoolAdShowCount = settings1.getInt("showad1", 0);

        if (gfxtoolAdShowCount >= 2) {
            gfxtoolAdShowCount = 0;
        }

        drawerLayout = findViewById(R.id.drawerlayout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        // Both accessibility descriptions reuse app_name. syncState matches the toggle icon to the
        // drawer's current state, and the drawer icon set below replaces the toggle's default one.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.drawer);

        navigationView = findViewById(R.id.navigation_menu);
        // A null tint list keeps the menu icons in their own colors.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Returning false at the end leaves the tapped item unselected in the drawer; the
                // drawer is not closed here.
                switch (menuItem.getItemId()) {
                    case R.id.Nav_home:
                        // Opens a new instance of this same activity without finishing the current
                        // one, so the old instance stays on the back stack.
                        startActivity(new Intent(jdappsfirstactivity.this, jdappsfirstactivity.class));

                        break;

                    case R.id.more_apps:
                        try {
                            // Any failure here, such as no Play Store app to handle the intent, is
                            // only logged.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                            intent.setPackage("com.android.vending");
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case R.id.rate_us:

                        try {
                            String appPackageName = getPackageName();
                            // Tries the Play Store app first; if no activity handles the market
                            // URI, the catch retries with a web URL and no package restriction so
                            // a browser can open it.
                            Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                            marketIntent.setPackage("com.android.vending");
                            startActivity(marketIntent);

                        } catch (ActivityNotFoundException e) {
                            String appPackageName = getPackageName();
                            Uri marketUri = Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName);
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                            startActivity(marketIntent);

                        }
                        break;

                    case R.id.Nav_aboutus:
                        Intent intent = new Intent(getApplicationContext(), about_mine.class);
                        startActivity(intent);
                        // About finishes this screen and Privacy does not, so pressing back from
                        // About does not return here.
                        finish();

                        break;

                    case R.id.privacy:
                        Intent intent1 = new Intent(getApplicationContext(), PrivacyActivity.class);
                        startActivity(intent1);
                        break;
                }

                return false;
            }
        });

        vpnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Check Internet Connection
                if (isNetworkConnected(jdappsfirstactivity.this)) {

                    // Reached only when this class's isNetworkConnected passes. The count is
                    // committed before the ad decision, so every connected click is recorded
                    // whichever branch follows, and AdsHelper.isNetworkConnected is checked again
                    // before each navigation.
                    vpnAdShowCount++;
                    SharedPreferences settings = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("showad", vpnAdShowCount);
                    editor.commit();

                    // While the flag is false, this click sets it, so later clicks on any entry go
                    // through showAdOrCount, and it navigates without an interstitial.
                    if (!AdFlags.isFirstClick) {
                        AdFlags.isFirstClick = true;
                        if (!AdsHelper.isNetworkConnected(getApplicationContext())) {
                            Snackbar snackbar = Snackbar.make(coordinatorLayout, "Check internet connection", Snackbar.LENGTH_LONG);
                            snackbar.show();
                        } else {
                            // Handler() binds to the current thread's looper, the main thread
                            // here; after 1000 ms it opens MainActivity and finishes this screen.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    startActivity(new Intent(jdappsfirstactivity.this, MainActivity.class));
                                    finish();
                                }
                            }, 1000);
                        }
                    }
                    else {
                        try {
                            // Callers pass 3, so showAdOrCount's choice depends only on the
                            // interstitial's readiness check. A true result means it has already
                            // been told to show, and navigation is left to the listener attached
                            // below.
                            if (showAdOrCount(jdappsfirstactivity.this, 3)) {

                                // Interstitial Ad
                                final d.j.b.b.a.w.e_2 adManager = App.getInstance().interstitialAd;
                                d.j.b.b.a.c_2 adListener = new d.j.b.b.a.c_2() {
                                    @Override
                                    public void q() {
                                        // Detaches this listener, drops the used interstitial and
                                        // its request from App and builds a new one before
                                        // navigating, so the next click starts with a fresh ad.
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd= null;
                                        App.getInstance().adRequest= null;
                                        App.getInstance().initInterstitialAd();

                                        if (!AdsHelper.isNetworkConnected(getApplicationContext())) {
                                            Snackbar snackbar = Snackbar.make(coordinatorLayout, "Check internet connection", Snackbar.LENGTH_LONG);
                                            snackbar.show();

                                        } else {
                                            new Handler().postDelayed(new Runnable() {

                                                @Override
                                                public void run() {
                                                    startActivity(new Intent(jdappsfirstactivity.this, MainActivity.class));
                                                    finish();
                                                }
                                            }, 1000);
                                        }
                                    }

                                    @Override
                                    public void A() {

                                    }

                                    // This callback only rebuilds the interstitial and does not
                                    // navigate, so the user stays on this screen.
                                    @Override
                                    public void s(int i) {
                                        App.getInstance().initInterstitialAd();


                                    }

                                };

                                // Attached after showAdOrCount has already called the
                                // interstitial's a(); in this branch, navigation happens only
                                // inside q.
                                adManager.a.b(adListener);

                            }

                            else {
                                // No interstitial: same connectivity recheck and 1000 ms delayed
                                // start of MainActivity as the first-click path.
                                if (!AdsHelper.isNetworkConnected(getApplicationContext())) {
                                    Snackbar snackbar = Snackbar.make(coordinatorLayout, "Check internet connection", Snackbar.LENGTH_LONG);
                                    snackbar.show();

                                } else {
                                    new Handler().postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            startActivity(new Intent(jdappsfirstactivity.this, MainActivity.class));
                                            finish();
                                        }
                                    }, 1000);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from the ad calls is logged, and the click ends
                            // without navigating.
                            e.printStackTrace();
                        }
                    }
                    }
                else {
                    // Shown when this class's connectivity check fails; nothing is counted in that
                    // case.
                    Toast toast = Toast.makeText(jdappsfirstactivity.this, "Plz connect internet", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        gfxtoolImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Check Internet Connection
                if (isNetworkConnected(jdappsfirstactivity.this)) {

                    // Check if Interstitial is First Click
                    if (AdFlags.isFirstClick == false) {
                        // While the flag is false, this opens the GFX tool directly. Unlike the
                        // VPN click it leaves the flag unset, so clicks here reach showAdOrCount
                        // only after a VPN click or onResume sets it.
                        Intent intent = new Intent(jdappsfirstactivity.this, gfxtoolMainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        try {

                            // Same decision as the VPN path, but navigation has no delay and no
                            // second connectivity check.
                            if (showAdOrCount(jdappsfirstactivity.this, 3)) {

                                // Interstitial Ad
                                final d.j.b.b.a.w.e_2 adManager = App.getInstance().interstitialAd;
                                d.j.b.b.a.c_2 adListener = new d.j.b.b.a.c_2() {
                                    @Override
                                    public void q() {
                                        // Same cleanup as the VPN listener, then opens the GFX
                                        // tool and finishes this screen.
                                        App.getInstance().interstitialAd.a.b(null);
                                        App.getInstance().interstitialAd= null;
                                        App.getInstance().adRequest= null;
                                        App.getInstance().initInterstitialAd();

                                        Intent intent = new Intent(jdappsfirstactivity.this, gfxtoolMainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void s(int i) {
                                        // Rebuilds the interstitial without navigating.
                                        App.getInstance().initInterstitialAd();

                                    }

                                };

                                adManager.a.b(adListener);

                            }
                            else {
                                Intent intent = new Intent(jdappsfirstactivity.this, gfxtoolMainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } catch (Exception e) {
                            // Any exception is logged, and the user stays on this screen.
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast toast = Toast.makeText(jdappsfirstactivity.this, "Plz connect internet", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        howToUseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Check if Interstitial is First Click
                if (AdFlags.isFirstClick == false) {
                    // This entry has no connectivity check; while the flag is false, the how-to
                    // page opens directly.
                    Intent intent = new Intent(jdappsfirstactivity.this, howtouse.class);
                    startActivity(intent);
                    finish();
                } else {
                    // This call is not wrapped in a try block, so an exception from showAdOrCount
                    // or the listener setup propagates out of onClick.
                    if (showAdOrCount(jdappsfirstactivity.this, 3)) {
                        // Interstitial Ad
                        final d.j.b.b.a.w.e_2 adManager = App.getInstance().interstitialAd;
                        d.j.b.b.a.c_2 adListener = new d.j.b.b.a.c_2() {
                            @Override
                            public void q() {
                                // Same cleanup as the other listeners, then opens the how-to page
                                // and finishes this screen.
                                App.getInstance().interstitialAd.a.b(null);
                                App.getInstance().interstitialAd= null;
                                App.getInstance().adRequest= null;
                                App.getInstance().initInterstitialAd();

                                Intent intent1 = new Intent(jdappsfirstactivity.this, howtouse.class);
                                startActivity(intent1);
                                finish();
                            }
                            @Override
                            public void A() {

                            }

                            @Override
                            public void s(int i) {
                                // Rebuilds the interstitial only; no navigation.
                                App.getInstance().initInterstitialAd();

                            }

                        };

                        // Navigation in this branch waits for q on this listener.
                        adManager.a.b(adListener);

                    }
                    else {
                        Intent intent = new Intent(jdappsfirstactivity.this, howtouse.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
        // When resumedFlag is set, each resume marks the first click as done, so every entry then
        // goes through showAdOrCount.
        if (AdFlags.resumedFlag){
            AdFlags.isFirstClick = true;
        }
    }

    // Interstitial Display Logic
    public static boolean showAdOrCount(jdappsfirstactivity jdappsfirstactivity, int number) {
        Log.e("AdCount", "" + number);
        // Short-circuit: for a number below 3 the interstitial is never touched. Example: callers
        // pass 3, so if interstitialAd.a.a() is true, a() is called, count is stored as 0 and true
        // is returned; otherwise count is stored as 4 and false is returned.
        if (number >= 3 && App.getInstance().interstitialAd.a.a()) {

            if (App.getInstance().interstitialAd != null) {
                App.getInstance().interstitialAd.a();
            } else {
                App.getInstance().initInterstitialAd();
            }
            // Reads the activity's context field, which onCreate sets; commit writes synchronously
            // before the method returns.
            CountPrefs countPrefs = CountPrefs.getInstance(jdappsfirstactivity.context);
            countPrefs.editor.putInt("count", 0);
            countPrefs.editor.commit();
            return true;
        } else {
            CountPrefs countPrefs = CountPrefs.getInstance(jdappsfirstactivity.context);
            countPrefs.editor.putInt("count", number + 1);
            countPrefs.editor.commit();
            return false;
        }

    }

    @Override
    public void onDestroy() {
        // Releases the rate-us dialog's native ad, but only if one was set, before the activity
        // is torn down.
        if (dialogNativeAd != null) {
            dialogNativeAd.a();
        }
        super.onDestroy();
    }

    // Rate Us Dialog
    @Override
    public void onBackPressed() {
        // An open drawer is closed first. The rate-us dialog appears only when back is pressed
        // with the drawer closed, so this method never finishes the activity directly.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);

        } else {
            // Every such back press builds a new dialog and sends a new native ad request.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            e_2 adLoader = null;

            View view = getLayoutInflater().inflate(R.layout.rate_us_dialog, null);
            RatingBar ratingBar = view.findViewById(R.id.RatingBar);
            // Rating changes go to StoreRatingListener, which receives this activity.
            ratingBar.setOnRatingBarChangeListener(new StoreRatingListener(this));
            Button exitBtn = view.findViewById(R.id.btnExit);
            Button closeDialogBtn = view.findViewById(R.id.btnCloseDialog);
            Button rateUsBtn = view.findViewById(R.id.rate_us);

            // Native ads
            dialogAdContainer = view.findViewById(R.id.fl_adplaceholder_dialog);
            String id = getString(R.string.admob_native_id);
            d.j.b.b.c.a_2.q(this, "context cannot be null");
            ol2 clientApi = cm2.j.b;
            fb adapterCreator = NativeAdHelper.adapterCreator(clientApi);
            // Same loader pipeline as NativeAd(), but results go to HomeDialogAdLoader and
            // HomeSecondAdListener instead of the first-screen listeners.
            nm2 adLoaderBuilder = (nm2) new yl2(clientApi, this, id, adapterCreator).b(this, false);

            // Add testing device id to Native Ad
            List<String> testDeviceIds = Arrays.asList("5A484639AC3BD7543386680180DC8AF4", "E68A8B2900E71BFCBB88BC98DB2B7AFC", "821F22002681FF48405EDAD9777DC210");
            // The fixed IDs are copied into a new list and set as the device list of the request
            // configuration before this loader is built.
            ArrayList<String> deviceIds = new ArrayList<>();
            deviceIds.clear();
            if (testDeviceIds != null) {
                deviceIds.addAll(testDeviceIds);
            }
            AdsHelper.setRequestConfiguration(new r(-1, -1, null, deviceIds, null));

            HomeDialogAdLoader nativeAdListener = new HomeDialogAdLoader(this);
            try {
                // Each registration failure is only logged; building and loading still go ahead.
                adLoaderBuilder.r7(new s5(nativeAdListener));
            } catch (RemoteException e) {
                d.j.b.b.c.a_2.S2("Failed to add google native ad listener", e);
            }
            HomeSecondAdListener adListener = new HomeSecondAdListener(this);
            try {
                adLoaderBuilder.S6(new vk2(adListener));
            } catch (RemoteException e) {
                d.j.b.b.c.a_2.S2("Failed to set AdListener.", e);
            }
            try {
                // adLoader stays null if building fails, and the load below is then skipped.
                adLoader = new e_2(this, adLoaderBuilder.U1());
            } catch (RemoteException e) {
                d.j.b.b.c.a_2.L2("Failed to build AdLoader.", e);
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

            // The inflated view is attached before builder.create() creates the dialog. Buttons are
            // wired after show(), and the ad request above does not wait for the dialog.
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.show();

            rateUsBtn.setOnClickListener(new RateUsClickListener(this));

            // Exit and close receive the dialog as well as this activity; the rate button receives
            // only the activity.
            exitBtn.setOnClickListener(new ExitClickListener(this, dialog));

            closeDialogBtn.setOnClickListener(new CloseDialogClickListener(this, dialog));

        }

    }

    /**
     * Asks the system through the application context; a null active network, or one that is not
     * connected, gives false.
     */
    public static boolean isNetworkConnected(jdappsfirstactivity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    // For ActivityCompat MissingPermissions
    private boolean checkAndRequestPermissions() {

        boolean result = true;
        // Below API 23 the loop is skipped and result stays true. Example: READ granted but WRITE
        // denied gives true && false = false, so both permissions are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && storagePermissions != null) {
            for (String p : storagePermissions) {
                result = result && (ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED);
            }
        }

        if (!result) {
            // The request is asynchronous; this method returns before the user answers.
            ActivityCompat.requestPermissions(this, storagePermissions, permissionRequestCode);
        }

        return result;

    }

    /**
     * Loads the home screen's native ad during onCreate; FirstAdLoader and FirstAdListener receive
     * this activity and handle the result.
     */
    private void NativeAd() {
        String id = getString(R.string.admob_native_id);
        d.j.b.b.c.a_2.q(this, "context cannot be null");
        ol2 clientApi = cm2.j.b;
        fb adapterCreator = NativeAdHelper.adapterCreator(clientApi);
        nm2 adLoaderBuilder = (nm2) new yl2(clientApi, this, id, adapterCreator).b(this, false);

        // Add testing device id to Native Ad
        List<String> testDeviceIds = Arrays.asList("5A484639AC3BD7543386680180DC8AF4", "E68A8B2900E71BFCBB88BC98DB2B7AFC", "821F22002681FF48405EDAD9777DC210");
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        // The test device list goes into the request configuration before the loader is built.
        AdsHelper.setRequestConfiguration(new r(-1, -1, null, deviceIds, null));

        FirstAdLoader nativeAdListener = new FirstAdLoader(this);
        try {
            // Registration failures are only logged; the loader is still built.
            adLoaderBuilder.r7(new s5(nativeAdListener));
        } catch (RemoteException e) {
            d.j.b.b.c.a_2.S2("Failed to add google native ad listener", e);
        }
        FirstAdListener adListener = new FirstAdListener(this);
        try {
            adLoaderBuilder.S6(new vk2(adListener));
        } catch (RemoteException e) {
            d.j.b.b.c.a_2.S2("Failed to set AdListener.", e);
        }
        e_2 adLoader;
        try {
            adLoader = new e_2(this, adLoaderBuilder.U1());
        } catch (RemoteException e) {
            d.j.b.b.c.a_2.L2("Failed to build AdLoader.", e);
            // adLoader is set to null if building fails, and no load is sent then.
            adLoader = null;
        }
        no2 requestBuilder = new no2();
        // The request is built through NativeAdHelper from the new builder and a fixed ID string,
        // then sent only if the loader was built.
        ko2 adRequest = NativeAdHelper.buildRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        if (adLoader != null) {
            try {
                adLoader.b.I1(bl2.a(adLoader.a, adRequest));
            } catch (RemoteException e) {
                d.j.b.b.c.a_2.L2("Failed to load ad.", e);
            }
        }
    }
}
