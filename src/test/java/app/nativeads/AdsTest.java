/*
 * Builds the app's screens under Robolectric and checks that each one binds a loaded native ad
 * into its container and destroys an ad it replaces. It also checks that the interstitial counter
 * in CountPrefs grows while no ad is loaded, and that the app-open manager shows its ad on a
 * return to the foreground and reloads it after four hours. Static flags and the process lifecycle
 * outlive a single test, so each test resets them first.
 */
package app.nativeads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import app.nativeads.flags.AdFlags;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landelix.gameoptimizer.fastgamingvpn.*;
import com.landelix.gameoptimizer.fastgamingvpn.VPN.App;
import d.j.b.b.a.w.e_2;
import d.j.b.b.a.x.k_2;
import d.j.b.b.g.a.fh2;
import d.j.b.b.g.a.j5;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Static flags keep their values between tests in the same process, so each test starts
        // from known values. Storage permissions are also granted before any screen is built.
        AdFlags.isFirstClick = false;
        AdFlags.resumedFlag = false;
        AppOpenManagerOld.isShowingAd = false;
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The container holds exactly one ad view, bound to a loaded ad; returns that ad. */
    private static k_2 bound(ViewGroup box) {
        assertEquals(1, box.getChildCount());
        UnifiedNativeAdView v = (UnifiedNativeAdView) box.getChildAt(0);
        // The advertiser text and the visible body show that the view was filled from an ad, not
        // just inflated.
        assertEquals("Advertiser", ((TextView) v.getAdvertiserView()).getText().toString());
        assertEquals(View.VISIBLE, v.getBodyView().getVisibility());
        return v.getNativeAd();
    }

    @Test
    public void homeScreenAndRateUsDialogShowTheirAds() {
        jdappsfirstactivity a = Robolectric.buildActivity(jdappsfirstactivity.class).setup().get();
        idle();
        // The home screen binds its ad into adContainer and keeps the same object in nativeAd.
        assertSame(a.nativeAd, bound(a.adContainer));
        // The first back press opens the rate-us dialog instead of leaving, and the dialog's
        // fl_adplaceholder_dialog view serves as its ad container.
        a.onBackPressed();
        idle();
        assertSame(a.dialogAdContainer, ShadowDialog.getLatestDialog().findViewById(R.id.fl_adplaceholder_dialog));
        j5 first = (j5) bound(a.dialogAdContainer);
        // A second back press loads a new dialog ad: the first ad is destroyed, and the container
        // now holds dialogNativeAd.
        a.onBackPressed();
        idle();
        assertTrue(first.destroyed);
        assertSame(a.dialogNativeAd, bound(a.dialogAdContainer));
    }

    @Test
    public void howToUseScreenShowsItsAd() {
        howtouse h = Robolectric.buildActivity(howtouse.class).setup().get();
        idle();
        assertSame(h.nativeAd, bound(h.adContainer));
    }

    @Test
    public void automaticScreenShowsItsAdThenASecondReleasesItAndHidesEmptyFields() {
        ActivityController<AutomaticActivity> c = Robolectric.buildActivity(AutomaticActivity.class).setup();
        idle();
        ViewGroup box = c.get().findViewById(R.id.fl_adplaceholder);
        j5 first = (j5) bound(box);
        assertSame(c.get().nativeAd, first);
        // Builds an ad whose every asset is null.
        j5 empty = new j5(null, null, null, null, null, null, null, null, null);
        // Passing it straight to the loader replaces the ad on screen. The first ad is destroyed,
        // and the container still holds one view, now bound to the empty ad.
        new AutomaticAdLoader(c.get()).i(empty);
        assertTrue(first.destroyed);
        assertEquals(1, box.getChildCount());
        UnifiedNativeAdView v = (UnifiedNativeAdView) box.getChildAt(0);
        assertSame(empty, v.getNativeAd());
        for (View f : new View[]{v.getBodyView(), v.getCallToActionView(), v.getPriceView(), v.getStoreView(),
                v.getStarRatingView(), v.getAdvertiserView()}) {
            // Missing text fields become INVISIBLE and keep their space, while a missing icon
            // becomes GONE.
            assertEquals(View.INVISIBLE, f.getVisibility());
        }
        assertEquals(View.GONE, v.getIconView().getVisibility());
        // Destroying the activity also destroys the last ad it held.
        c.destroy();
        assertTrue(empty.destroyed);
    }

    @Test
    public void countGrowsWhileNoAdIsLoadedAndResetsWhenOneShows() {
        AdFlags.isFirstClick = true;
        jdappsfirstactivity a = Robolectric.buildActivity(jdappsfirstactivity.class).setup().get();
        SharedPreferences counts = app.getSharedPreferences("CountPrefs", 0);
        e_2 ad = App.getInstance().interstitialAd;
        // With no interstitial loaded, the click still opens howtouse and stores a count of 4, but
        // shows nothing.
        ad.a.loaded = false;
        a.howToUseText.performClick();
        assertEquals(4, counts.getInt("count", -1));
        assertEquals(0, ad.a.shown);
        assertEquals(howtouse.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Once an ad is loaded, the next click shows it once and resets the count to 0.
        ad.a.loaded = true;
        a.howToUseText.performClick();
        assertEquals(0, counts.getInt("count", -1));
        assertEquals(1, ad.a.shown);
    }

    /** The AppOpenManagerOld that App.onCreate registered, with the process lifecycle set up afresh. */
    private AppOpenManagerOld appOpenManager() {
        // ProcessLifecycleOwner is a process-wide singleton whose counters persist between tests.
        // Its counters are zeroed and its pause and stop flags set, and then its initializer
        // provider is run again against this test's application.
        Object owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        // Reads the application's private callback list by reflection and returns the first
        // AppOpenManagerOld in it.
        for (Object o : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (o instanceof AppOpenManagerOld) {
                return (AppOpenManagerOld) o;
            }
        }
        throw new AssertionError("no AppOpenManagerOld");
    }

    @Test
    public void appOpenAdLoadedAtStartIsShownAtTheNextStart() {
        AppOpenManagerOld m = appOpenManager();
        ActivityController<about_mine> c = Robolectric.buildActivity(about_mine.class).setup();
        idle();
        // This ad was loaded when the first activity started, and it is not shown on that first
        // start.
        fh2 ad = (fh2) m.appOpenAd;
        assertEquals(0, ad.a.shown);
        // Going to the background and then idling for one second lets the delayed process-level
        // stop be dispatched. The restart then counts as a new start and shows the ad once.
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        c.restart();
        assertEquals(1, ad.a.shown);
        // Tears down the same way, so the process lifecycle is not left in the middle of a cycle.
        c.resume().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void appOpenAdIsFreshForUnderFourHoursThenReplaced() {
        AppOpenManagerOld m = appOpenManager();
        m.onStart();
        idle();
        fh2 ad = (fh2) m.appOpenAd;
        // Four hours is 4 × 3,600,000 ms, which is 14,400,000 ms.
        long fourHours = 4 * 3600_000L;
        // An ad loaded one second short of four hours ago is still available, while one loaded a
        // second past four hours is stale.
        m.loadTime = System.currentTimeMillis() - fourHours + 1000;
        assertTrue(m.isAdAvailable());
        m.loadTime = System.currentTimeMillis() - fourHours - 1000;
        assertFalse(m.isAdAvailable());
        // A start with a stale ad shows nothing and loads a replacement, which is then available.
        m.onStart();
        idle();
        assertEquals(0, ad.a.shown);
        assertNotSame(ad, m.appOpenAd);
        assertTrue(m.isAdAvailable());
    }
}
