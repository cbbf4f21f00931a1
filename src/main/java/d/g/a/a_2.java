// The app's own ads helper: initialises the ads, sets their request configuration, and tells whether a network is connected.
package d.g.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import d.j.b.b.a.r;
import d.j.b.b.a.z.c_2;
import d.j.b.b.g.a.ro2;

public final class a_2 {
    private a_2() {
    }

    public static void o(Context context, c_2 listener) {
        ro2.f().c(context, null, listener);
    }

    public static void u(r configuration) {
        ro2.f().config = configuration;
    }

    public static boolean q(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
