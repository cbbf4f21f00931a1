/*
 * Has a single method, so a caller can supply it as a lambda; sendAppLaunch reports failure by
 * throwing RemoteException.
 */
package app.measurement.dispatch;

import android.os.RemoteException;

/**
 * The measurement service, as the host hands it to the EventHandler.
 */
public interface ContentResolver {
    void sendAppLaunch(AppLaunchData launchData) throws RemoteException;
}
