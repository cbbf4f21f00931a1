/*
 * Tests the VPN parts of the app under Robolectric: the VPN screen's region label and reconnect
 * box, consent followed by service start and stop, the VhostsService lifecycle, and the boot
 * receiver, quick-settings tile and home-screen widget that switch the service.
 * VhostsService.isRunning is static state read by several of these parts. setUp clears it, and
 * tests set it directly to choose which branch runs. Service starts and stops show up as intents
 * recorded by the shadow application, read one at a time by startedService() and stoppedService().
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.service.quicksettings.Tile;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import app.serverlist.fragment.ServerListFragment;

import com.landelix.gameoptimizer.fastgamingvpn.VPN.Activities.IntroActivity;
import com.landelix.gameoptimizer.fastgamingvpn.VPN.Activities.MainActivity;
import com.landelix.gameoptimizer.fastgamingvpn.vservice.VhostsService;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The preference file named by jdappsfirstactivity.PREFS_NAME holds RECONNECT_ON_REBOOT,
        // which the VPN screen writes and the boot test relies on.
        prefs = app.getSharedPreferences(jdappsfirstactivity.PREFS_NAME, 0);
        VhostsService.isRunning = false;
    }

    String startedService() {
        Intent started = shadowOf(app).getNextStartedService();
        // Returns null when no start is recorded, and otherwise the started component's class
        // name.
        return started == null ? null : started.getComponent().getClassName();
    }

    String stoppedService() {
        // Unlike startedService, this expects a recorded stop and throws if there is none.
        return shadowOf(app).getNextStoppedService().getComponent().getClassName();
    }

    String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void vpnScreenShowsRegionHostsListAndKeepsReconnectChoice() {
        // The extra keyed c with DE selects Germany; a later screen built without it shows No
        // region chosen, while the reconnect choice survives through preferences.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("c", "DE")).setup().get();
        assertEquals("Region: Germany", text(screen, R.id.region));
        // The first pager page is the server list fragment, whose host must be this activity.
        assertSame(screen, ((ServerListFragment) screen.pagerAdapter.getItem(0)).host);
        screen.findViewById(R.id.reconnect).performClick();
        assertTrue(prefs.getBoolean("RECONNECT_ON_REBOOT", false));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No region chosen", text(again, R.id.region));
        assertTrue(((CheckBox) again.findViewById(R.id.reconnect)).isChecked());
    }

    @Test
    public void connectAsksConsentThenStartsAndStopsService() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        Button connect = screen.findViewById(R.id.connect);
        assertEquals("Disconnected", text(screen, R.id.status));
        connect.performClick();
        // Connect first asks for VPN consent through an activity for result; cancelling starts
        // nothing and leaves the button reading Connect.
        ShadowActivity.IntentForResult consent = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertNull(startedService());
        assertEquals("Connect", connect.getText().toString());

        connect.performClick();
        consent = shadowOf(screen).getNextStartedActivityForResult();
        // The consent result arrives while the screen is paused, and the service must still start
        // once it resumes.
        controller.pause();
        shadowOf(screen).receiveResult(consent.intent, Activity.RESULT_OK, null);
        controller.resume();
        assertEquals(VhostsService.class.getName(), startedService());
        // Once the service is created and started, the screen must read Connected with a
        // Disconnect button.
        ServiceController<VhostsService> service = Robolectric.buildService(VhostsService.class).create().startCommand(0, 1);
        assertEquals("Connected", text(screen, R.id.status));
        assertEquals("Disconnect", connect.getText().toString());

        // A tap while connected stops the service; after destroy and a pause-resume cycle, the
        // status reads Disconnected again.
        connect.performClick();
        assertEquals(VhostsService.class.getName(), stoppedService());
        service.destroy();
        controller.pause().resume();
        assertEquals("Disconnected", text(screen, R.id.status));

        VhostsService.isRunning = false;
        // A null prepare result means consent is already given, so the tap must start the service
        // directly, with no consent screen.
        ShadowVpnService.setPrepareResult(null);
        connect.performClick();
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(VhostsService.class.getName(), startedService());
    }

    @Test
    public void serviceRunsFromStartToStopAndClosesItsInterface() throws Exception {
        // The static start only records a start intent; the service object is built and started by
        // hand on the next lines.
        VhostsService.start(app, 1);
        assertEquals(VhostsService.class.getName(), startedService());
        ServiceController<VhostsService> service = Robolectric.buildService(VhostsService.class).create().startCommand(0, 1);
        assertTrue(VhostsService.isRunning);
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        File file = File.createTempFile("tun", null);
        file.deleteOnExit();
        boolean[] closed = {false};
        // A descriptor over a temp file whose close() only records the call, so the test can see
        // the interface being closed.
        service.get().vpnInterface = new ParcelFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        VhostsService.d(app);
        assertEquals(VhostsService.class.getName(), stoppedService());
        // Destroying must clear isRunning and close vpnInterface.
        service.destroy();
        assertFalse(VhostsService.isRunning);
        assertTrue(closed[0]);
    }

    @Test
    public void bootStartsServiceOnlyWhenChosenAndNotRunning() {
        // Without the reconnect choice, boot starts nothing; with it but already running, nothing
        // starts either; only with it and not running does the service start.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        app.sendBroadcast(boot);
        // The receiver runs on the main looper, so the looper is idled before the recorded start
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(startedService());

        prefs.edit().putBoolean("RECONNECT_ON_REBOOT", true).commit();
        VhostsService.isRunning = true;
        app.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(startedService());

        VhostsService.isRunning = false;
        app.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VhostsService.class.getName(), startedService());
    }

    @Test
    public void tileFollowsServiceAndSwitchesIt() {
        // onStartListening must copy isRunning onto the tile's state.
        QuickStartTileService tileService = Robolectric.setupService(QuickStartTileService.class);
        Tile tile = tileService.getQsTile();
        VhostsService.isRunning = true;
        tileService.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        VhostsService.isRunning = false;
        tileService.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());

        // Each tap flips the tile and starts or stops the service to match.
        tileService.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        assertEquals(VhostsService.class.getName(), startedService());
        tileService.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
        assertEquals(VhostsService.class.getName(), stoppedService());
    }

    @Test
    public void widgetButtonSwitchesService() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(QuickStartWidget.class, R.layout.quick_start_widget);
        ImageButton button = shadowOf(manager).getViewFor(id).findViewById(R.id.imageButton);
        // A new widget shows the off drawable on its button.
        assertEquals(R.drawable.quick_start_off, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VhostsService.class.getName(), startedService());
        // With isRunning set, the same button stops the service instead.
        VhostsService.isRunning = true;
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VhostsService.class.getName(), stoppedService());
    }

    @Test
    public void introOpensVpnScreenAndClearsFirstTime() {
        // Building the intro screen must start the VPN screen at once and store firstTime as false
        // in the default preferences.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("firstTime", true));
    }
}
