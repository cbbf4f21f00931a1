// Stand-in for the ad SDK's ads settings singleton; not the real SDK.
package d.j.b.b.g.a;

import android.content.Context;

import d.j.b.b.a.r;
import d.j.b.b.a.z.b_2;
import d.j.b.b.a.z.c_2;

/** f() the singleton; c(..) marks it initialised and tells the listener at once; config is the request configuration. */
public class ro2 {
    private static final ro2 INSTANCE = new ro2();
    public boolean initialised;
    public r config;

    public static ro2 f() {
        return INSTANCE;
    }

    public void c(Context context, String appId, c_2 listener) {
        initialised = true;
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
