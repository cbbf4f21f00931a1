package app.measurement.dispatch;

import android.os.RemoteException;

import java.util.Objects;

public final class SendAppLaunchTask implements Runnable {
    public final AppLaunchData launchData;
    public final EventHandler handler;

    @Override
    public final void run() {
        ContentResolver service = handler.service;
        // With no service on the handler, the launch data is logged as discarded and dropped
        // rather than retried.
        if (service == null) {
            handler.host.getLogger().error.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            // A null launchData throws NullPointerException here, which the RemoteException catch
            // below does not handle.
            Objects.requireNonNull(launchData, "null reference");
            service.sendAppLaunch(launchData);
            // The metrics reset only after sendAppLaunch returns without throwing.
            this.handler.host.getMetrics().reset();
            this.handler.sendToService(service, null, this.launchData);
            this.handler.flush();
        } catch (RemoteException remoteException) {
            this.handler.host.getLogger().error.logWithArg("Failed to send app launch to the service", remoteException);
        }
    }

    public SendAppLaunchTask(EventHandler handler, AppLaunchData launchData) {
        this.handler = handler;
        this.launchData = launchData;
    }
}
