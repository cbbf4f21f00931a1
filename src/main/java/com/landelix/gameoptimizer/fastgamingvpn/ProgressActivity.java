/*
 * Shows a loading screen while a native ad is requested and background progress starts. onCreate
 * spins two images in opposite directions, initializes AdsHelper and asks for storage permissions
 * if any are missing. After a 100 ms delay it shows the progress bar and title, builds an ad
 * loader with ProgressAdLoader and ProgressAdListener bound to this activity, and sends one ad
 * request. It then starts a worker thread running ProgressRunnable. The nativeAd field is released
 * in onDestroy when it has been set.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.nativeads.AdsHelper;
import app.nativeads.DampedOscillatorInterpolator;
import app.nativeads.NativeAdHelper;
import app.nativeads.ProgressAdLoader;
import app.nativeads.ProgressAdListener;
import app.nativeads.ProgressRunnable;
import d.j.b.b.a.r;
import d.j.b.b.a.x.k_2;
import d.j.b.b.a.z.c_2;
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
import java.util.Objects;

public class ProgressActivity extends AppCompatActivity {

    public TextView startButton, titleText, loadingText;
    public ImageView clockwiseImage, anticlockwiseImage;
    public ProgressBar progressBar;
    public FrameLayout adContainer;
    /**
     * Each progressTicker run lowers this by one, so from 2 the first run leaves 1 and the second
     * reaches 0 and takes the AdsHelper branch.
     */
    public int countdown = 2;
    public Handler handler = new Handler();
    /**
     * Checked one by one in onCreate; if either is not granted, both are requested together.
     */
    public String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Passed to requestPermissions so the result callback can tell this request from others.
     */
    public int request_code = 303; // just a unique number to identify request
    /**
     * Set from the bar's current progress in startLoading, just before the worker thread starts.
     */
    public int progress = 0;
    public Handler uiHandler = new Handler();

    /**
     * Released through a() in onDestroy when it is not null.
     */
    public k_2 nativeAd;

    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            long spentTime = System.currentTimeMillis();
            --countdown;
            if (countdown <= 0) {
                AdsHelper.initialize(getApplicationContext(), new c_2() {
                    @Override
                    public void a(d.j.b.b.a.z.b_2 status) {

                    }
                });
                Objects.requireNonNull(ProgressActivity.this);
                throw new NullPointerException();
            } else {
                handler.postAtTime(this, spentTime);
                // While countdown is still above zero, the ticker is queued again 500 ms later.
                handler.postDelayed(progressTicker, 500);
            }
        }
    };

    /**
     * Plays the bounce animation on startButton with a DampedOscillatorInterpolator(0.4, 30.0).
     * All three listener callbacks are empty, so a tap has a visual effect only.
     */
    public void didTapButton(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.btn_animation_bounce);
        DampedOscillatorInterpolator interpolator = new DampedOscillatorInterpolator(0.4, 30.0);
        myAnim.setInterpolator(interpolator);
        startButton.startAnimation(myAnim);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        progressBar = findViewById(R.id.pBar);
        LinearLayout logoLayout = findViewById(R.id.lllogomain);
        startButton = findViewById(R.id.btnLetsStart);
        titleText = findViewById(R.id.tView);
        loadingText = findViewById(R.id.loadingMain);
        clockwiseImage = findViewById(R.id.clockwise);
        anticlockwiseImage = findViewById(R.id.anticlockwise);
        adContainer = findViewById(R.id.fl_adplaceholder);

        // The two images turn opposite ways. A repeat count of 20 means each animation plays 21
        // times in all.
        Animation rotationClock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        clockwiseImage.startAnimation(rotationClock);
        rotationClock.setRepeatCount(20);
        Animation rotationAnticlock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);
        rotationAnticlock.setRepeatCount(20);
        anticlockwiseImage.startAnimation(rotationAnticlock);


        // The completion callback is empty, so nothing later in onCreate waits for initialization
        // to finish.
        AdsHelper.initialize(this, new c_2() {
            @Override
            public void a(d.j.b.b.a.z.b_2 status) {

            }
        });


        // Ask for the storage permissions if any of them is missing
        boolean granted = true;
        // Runtime permissions only exist from API 23 (M). Below that the loop is skipped, granted
        // stays true and no request is made. Any other result than PERMISSION_GRANTED for either
        // permission counts as missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (!granted) {
            ActivityCompat.requestPermissions(this, permissions, request_code);
        }
        // Both views stay hidden until the delayed runnable below shows them, 100 ms after
        // onCreate queues it.
        progressBar.setVisibility(View.INVISIBLE);
        titleText.setVisibility(View.INVISIBLE);
        progressBar.postDelayed(new Runnable() {
            public void run() {
                progressBar.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.VISIBLE);

                String adUnitId = getString(R.string.admob_native_id);

                // Fails with the given message if this activity context is null, before any ad
                // objects are built.
                d.j.b.b.c.a_2.q(ProgressActivity.this, "context cannot be null");
                ol2 clientFactory = cm2.j.b;
                fb adapterCreator = NativeAdHelper.adapterCreator(clientFactory);
                // Builder for a native ad loader tied to the unit id from resources. Each listener
                // and the load step below go through it.
                nm2 builder = (nm2) new yl2(clientFactory, ProgressActivity.this, adUnitId, adapterCreator).b(ProgressActivity.this, false);

                List<String> testDeviceIds = Arrays.asList("5A484639AC3BD7543386680180DC8AF4", "E68A8B2900E71BFCBB88BC98DB2B7AFC", "821F22002681FF48405EDAD9777DC210");
                ArrayList<String> deviceIds = new ArrayList<>();
                deviceIds.clear();
                if (testDeviceIds != null) {
                    deviceIds.addAll(testDeviceIds);
                }
                // Applies the fixed device id list as request configuration before any ad request
                // is sent. The -1 and null arguments are passed through unchanged.
                AdsHelper.setRequestConfiguration(new r(-1, -1, null, deviceIds, null));

                // If adding this listener throws RemoteException, the failure is logged and setup
                // carries on without it.
                ProgressAdLoader nativeAdListener = new ProgressAdLoader(ProgressActivity.this);
                try {
                    builder.r7(new s5(nativeAdListener));
                } catch (RemoteException e) {
                    d.j.b.b.c.a_2.S2("Failed to add google native ad listener", e);
                }
                // Same handling as above: a RemoteException is logged and the loader is built
                // anyway.
                ProgressAdListener adListener = new ProgressAdListener(ProgressActivity.this);
                try {
                    builder.S6(new vk2(adListener));
                } catch (RemoteException e) {
                    d.j.b.b.c.a_2.S2("Failed to set AdListener.", e);
                }

                // Left null when building throws. The load step below is then skipped, but
                // startLoading still runs.
                d.j.b.b.a.e_2 loader;
                try {
                    loader = new d.j.b.b.a.e_2(ProgressActivity.this, builder.U1());
                } catch (RemoteException e) {
                    d.j.b.b.c.a_2.L2("Failed to build AdLoader.", e);
                    loader = null;
                }
                no2 requestBuilder = new no2();
                // The request is built from the builder's own field d together with another fixed
                // id string.
                ko2 adRequest = NativeAdHelper.buildRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                if (loader != null) {
                    try {
                        loader.b.I1(bl2.a(loader.a, adRequest));
                    } catch (RemoteException e) {
                        d.j.b.b.c.a_2.L2("Failed to load ad.", e);
                    }
                }
                // Runs whether or not an ad request was actually sent.
                startLoading();

            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        // Guard for the case where nativeAd was never assigned.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

    private void startLoading() {
        // The snapshot is taken on the main thread, where the bar is read, before the worker
        // thread starts.
        progress = progressBar.getProgress();
        // ProgressRunnable gets this activity and runs off the main thread.
        Thread mThread = new Thread(new ProgressRunnable(ProgressActivity.this));
        mThread.start();
    }

    @Override
    public void onStart() {
        super.onStart();


    }


    public void rotate_Clockwise(View view) {
        // Turns the view from 180° back to 0° over 500 ms, so it always ends at its normal angle
        // whatever its current rotation.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 180f, 0f);
        rotate.setDuration(500);
        rotate.start();
    }

}
