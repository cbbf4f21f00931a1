/*
 * start marks the service as running and asks the system to start it; d asks the system to stop
 * it. onStartCommand sets up the VPN interface once and keeps it until onDestroy closes it and
 * clears the running flag. isRunning is static, so screens can read it without binding to the
 * service.
 */
package com.landelix.gameoptimizer.fastgamingvpn.vservice;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.landelix.gameoptimizer.fastgamingvpn.R;

import java.io.IOException;
import java.net.InetAddress;

/**
 * The app's local VPN: it holds its VPN interface from start to stop. establish() gives null when
 * the platform grants no tunnel; the service runs on regardless.
 */
public class VhostsService extends VpnService {
    /**
     * Shared across the process. start sets it before the system delivers onStartCommand, so it
     * can read true a moment before the service actually runs.
     */
    public static boolean isRunning = false;
    public ParcelFileDescriptor vpnInterface;

    public static void start(Context context, int mode) {
        isRunning = true;
        context.startService(new Intent(context, VhostsService.class));
    }

    public static void d(Context context) {
        context.stopService(new Intent(context, VhostsService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;
        // A repeated start command keeps the existing interface instead of building a second one.
        if (vpnInterface == null) {
            try {
                // establish returns null when the app has no VPN consent. That null is stored, so
                // the next start command tries again.
                vpnInterface = new Builder()
                        .setSession(getString(R.string.app_name))
                        .addAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 2}), 32)
                        .addRoute(InetAddress.getByAddress(new byte[]{10, 0, 0, 0}), 24)
                        .establish();
            } catch (IOException | RuntimeException e) {
                // Failures are logged and not rethrown, so the service keeps running without an
                // interface.
                Log.e("VhostsService", "Could not establish the VPN interface", e);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cleared first, so screens see the service as stopped even if closing the interface
        // fails.
        isRunning = false;
        if (vpnInterface != null) {
            try {
                vpnInterface.close();
            } catch (IOException e) {
                Log.e("VhostsService", "Could not close the VPN interface", e);
            }
            // Reset so the field never holds a closed descriptor.
            vpnInterface = null;
        }
        super.onDestroy();
    }
}
