/*
 * Runs SendAppLaunchTask against an EventHandler built from a plain Host and either a lambda or a
 * null service. It then checks what reached the service, the log, the metrics window and the
 * handler's records. The tests fix the order of steps: on success the launch is sent, the window
 * is reset, the launch is recorded and the handler is flushed. On failure none of the later steps
 * happen.
 */
package app.measurement.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SendAppLaunchTaskTest {
    private final AppLaunchData launch = new AppLaunchData("com.landelix.gameoptimizer.fastgamingvpn", 1000L);

    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Measurement");
        // Returns the last message logged under the Measurement tag, or null when nothing has been
        // logged.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void sendsTheLaunchThenResetsSendsOnAndFlushes() {
        List<AppLaunchData> received = new ArrayList<>();
        // received::add matches ContentResolver's single method, so this service simply collects
        // whatever it is given.
        EventHandler handler = new EventHandler(new Host(), received::add);
        // elapsedRealtime never returns -1, so any other value afterwards proves that reset() ran.
        handler.host.metrics.windowStart = -1;

        new SendAppLaunchTask(handler, launch).run();

        assertEquals(Collections.singletonList(launch), received);
        assertNotEquals(-1, handler.host.metrics.windowStart);
        assertEquals(Collections.singletonList(launch), handler.sent);
        assertEquals(1, handler.flushCount);
    }

    @Test
    public void withoutAServiceOrWhenTheServiceFailsNothingMoreIsSent() {
        EventHandler noService = new EventHandler(new Host(), null);
        new SendAppLaunchTask(noService, launch).run();
        // A null service produces this error message, and nothing reaches sent.
        assertEquals("Discarding data. Failed to send app launch", lastLog());
        assertTrue(noService.sent.isEmpty());

        // This service throws RemoteException on every call.
        EventHandler failing = new EventHandler(new Host(), data -> {
            throw new RemoteException("service gone");
        });
        failing.host.metrics.windowStart = -1;
        new SendAppLaunchTask(failing, launch).run();
        // The check uses startsWith because logWithArg appends ": " and the exception after the
        // message.
        assertTrue(lastLog().startsWith("Failed to send app launch to the service"));
        // The unchanged window, the empty sent and the zero flushCount show that the task stops
        // right after the failed send.
        assertEquals(-1, failing.host.metrics.windowStart);
        assertTrue(failing.sent.isEmpty());
        assertEquals(0, failing.flushCount);
    }
}
