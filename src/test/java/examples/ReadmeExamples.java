/*
 * Runs two demonstrations under Robolectric that print their outcomes and assert nothing, so each
 * passes unless something other than the caught error is thrown. The first sets the native
 * loader's delegate, then loads one existing library and one missing library. The second sends an
 * app launch through an EventHandler twice: once with a service, and once after the service is set
 * to null.
 */
package examples;

import app.measurement.dispatch.AppLaunchData;
import app.measurement.dispatch.EventHandler;
import app.measurement.dispatch.Host;
import app.measurement.dispatch.SendAppLaunchTask;
import app.nativeloader.NativeLoader;

import com.facebook.soloader.nativeloader.SystemDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The README's two examples, run by: mvn -B test -Dtest=ReadmeExamples */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExamples {
    @Test
    public void nativeLoader() {
        NativeLoader.delegate = new SystemDelegate(); // what a library's caller hands in
        System.out.println("j2pkcs11 loaded: " + NativeLoader.loadLibrary("j2pkcs11"));
        try {
            // The missing name should fail here; an UnsatisfiedLinkError is caught and printed,
            // and any other throwable fails the test.
            NativeLoader.loadLibraryWithFlags("no_such_library_here", 1);
        } catch (UnsatisfiedLinkError e) {
            System.out.println("missing library: " + e.getMessage());
        }
    }

    @Test
    public void sendAppLaunch() {
        // Sends Robolectric's captured android.util.Log output to standard out, so anything the
        // handler logs appears beside the printed lines.
        ShadowLog.stream = System.out;
        EventHandler handler = new EventHandler(new Host(), launch -> // the service, as its caller hands it in
                System.out.println("service got the launch of " + launch.appId));
        new SendAppLaunchTask(handler, new AppLaunchData("com.landelix.gameoptimizer.fastgamingvpn", System.currentTimeMillis())).run();
        System.out.println("sent on: " + handler.sent.size() + ", flushes: " + handler.flushCount);
        // The launch after this prints nothing from the test itself, so its outcome shows only in
        // what the handler writes or logs.
        handler.service = null;
        new SendAppLaunchTask(handler, new AppLaunchData("com.landelix.gameoptimizer.fastgamingvpn", System.currentTimeMillis())).run();
    }
}
