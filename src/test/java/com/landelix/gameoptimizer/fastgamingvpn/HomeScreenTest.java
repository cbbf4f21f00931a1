/*
 * Exercises the home activity jdappsfirstactivity under Robolectric: drawer entries, the VPN,
 * graphics-tool and how-to buttons with and without interstitial ads, back handling with the
 * rating dialog, click counters kept in shared preferences, and the daily reminder alarm with its
 * notification. Most tests build a fresh home screen, and next() turns the next started activity
 * into a comparable string. Storage permissions are granted and the static AdFlags are reset
 * before each test, because those flags decide whether a tap shows an ad first.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.RatingBar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.landelix.gameoptimizer.fastgamingvpn.VPN.Activities.MainActivity;
import com.landelix.gameoptimizer.fastgamingvpn.VPN.App;
import com.landelix.gameoptimizer.fastgamingvpn.gfxtool.gfxtoolMainActivity;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import app.nativeads.flags.AdFlags;
import d.j.b.b.g.a.oo2;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Granted up front so every test starts with storage access already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tests that expect an interstitial before a screen opens set isFirstClick to true
        // themselves.
        AdFlags.isFirstClick = false;
        AdFlags.resumedFlag = false;
    }

    private jdappsfirstactivity home() {
        return Robolectric.buildActivity(jdappsfirstactivity.class).setup().get();
    }

    private String next() {
        Intent i = shadowOf(app).getNextStartedActivity();
        // Returns null when nothing was started, the class name for an explicit intent, and
        // otherwise the action, a space and the data string, so that store links can be compared
        // as plain text.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getDataString();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs whatever falls due, so delayed posts can
        // be checked at exact boundaries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void drawerItemsOpenTheirPages() {
        jdappsfirstactivity a = home();
        Menu menu = ((NavigationView) a.findViewById(R.id.navigation_menu)).getMenu();
        // performIdentifierAction runs the menu item's listener just as a tap would.
        menu.performIdentifierAction(R.id.Nav_home, 0);
        assertEquals(jdappsfirstactivity.class.getName(), next());
        menu.performIdentifierAction(R.id.more_apps, 0);
        // The developer page link must carry a non-empty id parameter; the question mark is
        // escaped so that it matches literally.
        assertTrue(next().matches(Intent.ACTION_VIEW + " https://play.google.com/store/apps/developer\\?id=.+"));
        menu.performIdentifierAction(R.id.rate_us, 0);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + app.getPackageName(), next());
        menu.performIdentifierAction(R.id.privacy, 0);
        assertEquals(PrivacyActivity.class.getName(), next());
        // Privacy opens on top of home, while about-us also finishes home; these asserts pin that
        // difference.
        assertFalse(a.isFinishing());
        menu.performIdentifierAction(R.id.Nav_aboutus, 0);
        assertEquals(about_mine.class.getName(), next());
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateUsWithoutStoreAppOpensWebPage() {
        Menu menu = ((NavigationView) home().findViewById(R.id.navigation_menu)).getMenu();
        String page = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        // With checkActivities on, starting an intent that nothing resolves throws, so only this
        // web-page intent can start; the menu action is expected to fall back to it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(app).checkActivities(true);
        menu.performIdentifierAction(R.id.rate_us, 0);
        assertEquals(Intent.ACTION_VIEW + " " + page, next());
    }

    @Test
    public void withoutNetworkEntriesOnlyToast() {
        // With no active network, both buttons must only toast: no activity is started and
        // AdFlags.isFirstClick stays false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        jdappsfirstactivity a = home();
        a.findViewById(R.id.vpn).performClick();
        a.findViewById(R.id.gfxtool).performClick();
        // Two seconds covers the one-second VPN delay, so the null check below shows that nothing
        // was merely late.
        idle(2000);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Plz connect internet", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertFalse(AdFlags.isFirstClick);
    }

    @Test
    public void firstVpnTapOpensVpnScreenAfterOneSecond() {
        jdappsfirstactivity a = home();
        a.findViewById(R.id.vpn).performClick();
        // At 999 ms the start is still pending, and the next millisecond makes it due, which pins
        // the delay at exactly 1000 ms.
        idle(999);
        assertNull(next());
        idle(1);
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(a.isFinishing());
    }

    @Test
    public void laterVpnTapShowsInterstitialThenOpensVpnScreen() {
        AdFlags.isFirstClick = true;
        jdappsfirstactivity a = home();
        // Read before the tap so that the shown count is checked on the same object afterwards.
        oo2 ad = App.getInstance().interstitialAd.a;
        a.findViewById(R.id.vpn).performClick();
        // idle(0) runs only work that is already due, so the ad is shown at once while the screen
        // start still waits out its second.
        idle(0);
        assertEquals(1, ad.shown);
        assertTrue(App.getInstance().interstitialAd.a.a());
        idle(1000);
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(a.isFinishing());
    }

    @Test
    public void graphicsToolAndHowToOpenTheirScreens() {
        home().findViewById(R.id.gfxtool).performClick();
        assertEquals(gfxtoolMainActivity.class.getName(), next());
        // With isFirstClick false, both buttons start their screens at once, without any idling.
        home().findViewById(R.id.howtouse).performClick();
        assertEquals(howtouse.class.getName(), next());
        AdFlags.isFirstClick = true;
        oo2 ad = App.getInstance().interstitialAd.a;
        // With isFirstClick true, one interstitial is shown and the screen starts after idle(0),
        // with no further delay.
        home().findViewById(R.id.gfxtool).performClick();
        idle(0);
        assertEquals(1, ad.shown);
        assertEquals(gfxtoolMainActivity.class.getName(), next());
        // Read again so that the count checked belongs to the object in place just before this
        // tap.
        ad = App.getInstance().interstitialAd.a;
        home().findViewById(R.id.howtouse).performClick();
        idle(0);
        assertEquals(1, ad.shown);
        assertEquals(howtouse.class.getName(), next());
    }

    @Test
    public void backClosesDrawerElseRateUsDialog() {
        jdappsfirstactivity a = home();
        DrawerLayout drawer = a.findViewById(R.id.drawerlayout);
        // Opened without animation so it is open at once; closing still animates, hence the idle
        // and the computeScroll call that finish it.
        drawer.openDrawer(GravityCompat.START, false);
        a.onBackPressed();
        idle(1000);
        drawer.computeScroll(); // the frame that ends the close animation
        idle(0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it and shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        // A second back, with the drawer closed, shows the rating dialog; five stars on its bar
        // must start the web store page with an added language parameter, and its rate button must
        // start the market URI.
        assertTrue(d.isShowing());
        ((RatingBar) d.findViewById(R.id.RatingBar)).setRating(5);
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=" + app.getPackageName() + "&hl=en", next());
        d.findViewById(R.id.rate_us).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + app.getPackageName(), next());
        // Closing the dialog keeps home open, while the exit button of a new dialog finishes it.
        d.findViewById(R.id.btnCloseDialog).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnExit).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void dailyAlarmAt915PostsNotificationWhoseTapOpensSplash() throws Exception {
        home();
        // Building home schedules the reminder, which must fall due at 9:15:00 local time and
        // repeat every day.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Hour, minute and second are joined without zero padding, so 9:15:00 reads as 9:15:0.
        assertEquals("9:15:0", at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE) + ":" + at.get(Calendar.SECOND));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Idling after firing lets the broadcast's handling run before the notification with id
        // 1211 is looked up on its channel.
        alarms().fireAlarm(alarm);
        idle(0);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(1211);
        assertEquals("gtt_channel", n.getChannelId());
        assertNotNull(nm.getNotificationChannel("gtt_channel"));
        // The content intent opens AlarmNotification, which must finish at once after starting
        // SplashActivity with INDEX 0 and FROM_NOTIF true.
        n.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(AlarmNotification.class, tap).setup().get().isFinishing());
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(0, splash.getIntExtra("INDEX", -1));
        assertTrue(splash.getBooleanExtra("FROM_NOTIF", false));
    }

    @Test
    public void clickCountersOfTwoOrMoreStartAgainAtZero() {
        // The counters live in the preference files text and text1, under the keys showad and
        // showad1.
        SharedPreferences vpn = app.getSharedPreferences("text", 0), gfx = app.getSharedPreferences("text1", 0);
        vpn.edit().putInt("showad", 2).commit();
        gfx.edit().putInt("showad1", 1).commit();
        jdappsfirstactivity a = home();
        a.findViewById(R.id.vpn).performClick();
        // The VPN counter of 2 starts again at 0 and this tap counts it up to 1, while the
        // graphics counter of 1 is read into gfxtoolAdShowCount unchanged.
        assertEquals(1, vpn.getInt("showad", 0));
        assertEquals(1, a.gfxtoolAdShowCount);
        gfx.edit().putInt("showad1", 2).commit();
        a = home();
        a.findViewById(R.id.vpn).performClick();
        // Now the VPN counter of 1 counts on to 2, while a graphics counter of 2 comes back as 0.
        assertEquals(2, vpn.getInt("showad", 0));
        assertEquals(0, a.gfxtoolAdShowCount);
    }

    @Test
    public void alarmMovesToTomorrowOnce915HasPassed() {
        TimeZone saved = TimeZone.getDefault();
        // Minutes past midnight UTC right now, from 0 to 1439.
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        try {
            for (int localHour : new int[] {3, 15}) { // zones where it is now 3:xx, then 15:xx
                // The offset makes local time exactly localHour:00 now; for example, at 14:40 UTC
                // with localHour 3, the offset is 180 - 880 = -700 minutes.
                TimeZone.setDefault(new SimpleTimeZone((int) (localHour * 60 - utcMinute) * 60000, "T"));
                Calendar c = Calendar.getInstance();
                c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 9, 15, 0);
                c.set(Calendar.MILLISECOND, 0);
                home();
                // At 3:00 today's 9:15 is still ahead, while at 15:00 it has passed, so the alarm
                // must move one day later.
                assertEquals(c.getTimeInMillis() + (localHour > 9 ? AlarmManager.INTERVAL_DAY : 0),
                        alarms().getNextScheduledAlarm().getTriggerAtMs());
            }
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assert fails.
            TimeZone.setDefault(saved);
        }
    }
}
