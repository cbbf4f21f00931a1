/*
 * An immutable value that a dispatch task hands to the service. Both fields are final and set once
 * in the constructor.
 */
package app.measurement.dispatch;

/**
 * One app launch: which app, and when.
 */
public class AppLaunchData {
    public final String appId;
    public final long launchTimeMillis;

    public AppLaunchData(String appId, long launchTimeMillis) {
        this.appId = appId;
        this.launchTimeMillis = launchTimeMillis;
    }
}
