// The app's own ads helper: initialises the ads, sets their request configuration, and tells whether a network is connected.
package app.nativeads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import d.j.b.b.a.r;
import d.j.b.b.a.z.c_2;
import d.j.b.b.g.a.ro2;

public final class AdsHelper {
    private AdsHelper() {
    }

    public static void initialize(Context context, c_2 listener) {
        // Delegates to the object that ro2.f() returns, passing null as the middle argument.
        ro2.f().c(context, null, listener);
    }

    public static void setRequestConfiguration(r configuration) {
        ro2.f().config = configuration;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, so a missing manager counts as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Returns false when there is no active network and also when one exists but is not
        // connected.
        return info != null && info.isConnected();
    }
}
