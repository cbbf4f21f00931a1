/*
 * Follows the launch path from splash to progress to home under Robolectric. It also checks the
 * progress screen's spinners, ad binding and start button, the how-to and privacy screens, the
 * about version, and the bounce interpolator's end values. Most steps advance the main looper by
 * exact amounts with idle(). count() instead lets ProgressRunnable's own thread run in real time
 * while the looper is drained, and it can push the shared progress field forward so that a test
 * skips the early counts.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.time.Duration;

import app.nativeads.DampedOscillatorInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private static Intent nextStarted() {
        // Pops the oldest started-activity intent not yet read, or null if there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while ProgressRunnable counts on its own thread, from at least start, up to end. */
    private static void count(ProgressActivity activity, int start, int end) throws InterruptedException {
        // Gives up after five seconds of real time, so a stalled counter ends in a failed
        // assertion rather than a hung test.
        for (long stop = System.currentTimeMillis() + 5000; activity.progressBar.getProgress() < end && System.currentTimeMillis() < stop; ) {
            // Raising the field skips the early counts; for example, with start 95 the bar has
            // only five steps left to reach 100.
            if (activity.progress < start) {
                activity.progress = start;
            }
            // Updates posted from the counting thread reach progressBar only when the main looper
            // runs, hence the idle in every round.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void splashThenProgressThenStartButtonOpensHome() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing has started at 1800 ms, and the progress screen must have started by 2100 ms, so
        // the splash delay lies between the two.
        idle(1800);
        assertNull(nextStarted());
        idle(300);
        Intent progressIntent = nextStarted();
        assertEquals(ProgressActivity.class.getName(), progressIntent.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Built from the intent the splash started, so its extras carry over.
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class, progressIntent).setup().get();
        count(progress, 95, 100);
        assertEquals(View.VISIBLE, progress.startButton.getVisibility());
        // The start button's first animation must use the damped interpolator checked in the last
        // test.
        assertTrue(shadowOf(progress.startButton).getAnimations().get(0).getInterpolator() instanceof DampedOscillatorInterpolator);
        progress.startButton.performClick();
        assertEquals(jdappsfirstactivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(progress.isFinishing());
    }

    @Test
    public void splashWaitsWhilePausedAndPassesOnTheNotificationExtras() {
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("INDEX", 3).putExtra("FROM_NOTIF", true);
        // Paused right after setup: five seconds while paused must start nothing, and after resume
        // two seconds are enough.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, fromNotification).setup().pause();
        idle(5000);
        assertNull(nextStarted());
        splash.resume();
        idle(2000);
        Intent progressIntent = nextStarted();
        // INDEX and FROM_NOTIF must pass unchanged from the splash intent to the progress intent.
        assertEquals(3, progressIntent.getIntExtra("INDEX", 0));
        assertTrue(progressIntent.getBooleanExtra("FROM_NOTIF", false));
    }

    @Test
    public void progressSpinsShowsBarAfter100msAndSwapsLoadingTextForItsAdAt20() throws Exception {
        // Only create has run, so the bar is still invisible while both spinners already carry 20
        // repeats.
        ActivityController<ProgressActivity> controller = Robolectric.buildActivity(ProgressActivity.class).create();
        ProgressActivity progress = controller.get();
        assertEquals(20, shadowOf(progress.clockwiseImage).getAnimations().get(0).getRepeatCount());
        assertEquals(20, shadowOf(progress.anticlockwiseImage).getAnimations().get(0).getRepeatCount());
        assertEquals(View.INVISIBLE, progress.progressBar.getVisibility());
        controller.start().postCreate(null).resume().visible(); // runs the 100 ms post
        assertEquals(View.VISIBLE, progress.progressBar.getVisibility());
        assertEquals(View.VISIBLE, progress.titleText.getVisibility());
        shadowOf(Looper.getMainLooper()).idle(); // binds the ad before the count nears 20
        // Counting from 15 to 20 crosses the point where the loading text gives way to the ad
        // container.
        count(progress, 15, 20);
        progress.progress = 100; // ends the counting thread
        assertEquals(View.GONE, progress.loadingText.getVisibility());
        assertEquals(View.VISIBLE, progress.adContainer.getVisibility());
        assertEquals(1, progress.adContainer.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) progress.adContainer.getChildAt(0);
        // The single view in the container must show the activity's own native ad, with its body
        // visible.
        assertSame(progress.nativeAd, adView.getNativeAd());
        assertEquals(View.VISIBLE, adView.getBodyView().getVisibility());
    }

    @Test
    public void howToUseReturnsHomeByToolbarArrowAndByBack() {
        howtouse byArrow = Robolectric.buildActivity(howtouse.class).setup().get();
        Toolbar toolbar = byArrow.findViewById(R.id.toolbar);
        // The navigation arrow is an ImageButton among the toolbar's children, so clicking every
        // ImageButton found presses it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(jdappsfirstactivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(byArrow.isFinishing());

        howtouse byBack = Robolectric.buildActivity(howtouse.class).setup().get();
        // Back behaves like the arrow: home is started and this screen finishes.
        byBack.onBackPressed();
        assertEquals(jdappsfirstactivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(byBack.isFinishing());
    }

    @Test
    public void privacyShowsThePolicyFromHtmlAndAboutShowsNameAndVersion() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(privacy.getString(R.string.privacypolicy), privacy.toolbar.getTitle().toString());
        String policy = privacy.getString(R.string.privacy_policy);
        assertTrue(policy.contains("<p>"));
        // The policy string holds HTML paragraphs, and the screen must show their compact
        // rendering as plain text.
        assertEquals(Html.fromHtml(policy, Html.FROM_HTML_MODE_COMPACT).toString(), privacy.privacyText.getText().toString());

        Activity about = Robolectric.buildActivity(about_mine.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void bounceInterpolatorStartsAtZeroAndEndsDamped() {
        // With arguments 0.4 and 30, the value must be 0 at 0 and 1 - e^(-1/0.4)·cos(30) at 1,
        // with 30 taken in radians.
        DampedOscillatorInterpolator interpolator = new DampedOscillatorInterpolator(0.4, 30.0);
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6);
        assertEquals(1 - Math.exp(-2.5) * Math.cos(30), interpolator.getInterpolation(1f), 1e-6);
    }
}
