/*
 * Walks through the app screen by screen. Each pass builds the activity its intent names, then
 * pumps the main looper until the screen has been quiet for QUIET_MILLIS or has started another
 * activity inside the app. It then takes a screenshot and carries that next intent into the
 * following pass. The walk ends when a screen goes quiet without starting anything it can follow.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric, and no more: starts the launcher activity (or the one named by
 * -Dapp.activity), lets the main looper run each screen's own timers, follows the activities they
 * start, taps the views named by -Dapp.tap (id names, comma-separated) once they show, prints each
 * activity reached and writes a PNG of each screen to target/.
 * Run: mvn test -Dtest=AppStart [-Dapp.activity=...] [-Dapp.tap=btnLetsStart]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * A screen is finished once this many milliseconds pass with no pending main-looper work and
     * no tap.
     */
    private static final long QUIET_MILLIS = 4000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The process lifecycle initializer is registered by hand, under the package-qualified
        // authority, before any activity is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String named = System.getProperty("app.activity", "");
        if (!named.isEmpty()) {
            // A leading dot makes the name relative to the app package; for example,
            // .SplashActivity is prefixed with the package name.
            intent = new Intent(app, Class.forName(named.startsWith(".") ? app.getPackageName() + named : named));
        }
        // With app.tap unset, the list holds one empty string, which the tap loop skips because
        // its id stays 0.
        List<String> taps = Arrays.asList(System.getProperty("app.tap", "").split(","));
        for (int screen = 1; intent != null; screen++) {
            // The component's class is loaded directly, so only explicit intents that pass the
            // package filter below ever reach this point.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Activity reached: " + activity.getClass().getName());
            // Cleared so that the wait loop below runs until a new in-app start shows up.
            intent = null;
            List<String> tapped = new ArrayList<>();
            long quietSince = System.currentTimeMillis();
            while (intent == null && System.currentTimeMillis() - quietSince < QUIET_MILLIS) {
                // work posted to the main looper (by timers or other threads) keeps the screen alive
                if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                    quietSince = System.currentTimeMillis();
                }
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // The real-time sleep lets other threads post to the main looper between idles.
                Thread.sleep(20);
                intent = shadowOf(app).getNextStartedActivity();
                // Implicit intents and intents for other packages are printed and dropped, so the
                // walk stays inside the app.
                if (intent != null && (intent.getComponent() == null
                        || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                    System.out.println("Outside the app, not followed: " + intent);
                    intent = null;
                }
                for (String tap : taps) {
                    // getIdentifier returns 0 for an unknown name, which leaves the view null, so
                    // the name is never tapped.
                    int id = tap.isEmpty() ? 0 : activity.getResources().getIdentifier(tap, "id", app.getPackageName());
                    View view = id == 0 ? null : activity.findViewById(id);
                    // Each named view is tapped at most once per screen, only while shown and with
                    // a click listener, and not after a start has already been caught in this
                    // round.
                    if (intent == null && view != null && view.isShown() && view.hasOnClickListeners() && !tapped.contains(tap)) {
                        tapped.add(tap);
                        System.out.println("Tapped: " + tap);
                        view.performClick();
                        quietSince = System.currentTimeMillis();
                    }
                }
            }
            // Files are numbered from 1 in visiting order, for example 1-SplashActivity.png, so an
            // activity reached twice gets two files.
            screenshot(activity, new File("target", screen + "-" + activity.getClass().getSimpleName() + ".png"));
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 layout makes every screenshot the same size whatever display
        // Robolectric reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written: " + file);
    }
}
