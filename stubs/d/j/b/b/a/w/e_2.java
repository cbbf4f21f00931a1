// Stand-in for the ad SDK's interstitial ad; not the real SDK.
package d.j.b.b.a.w;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.j.b.b.g.a.oo2;

public class e_2 {
    public final oo2 a = new oo2();

    public e_2(Context context) {
    }

    /** Shows a loaded ad: consumes it, counts it in a.shown and posts its close (q()) to the main looper. */
    public void a() {
        if (!a.a()) {
            return;
        }
        a.loaded = false;
        a.shown++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                d.j.b.b.a.c_2 listener = a.listener;
                if (listener != null) {
                    listener.q();
                }
            }
        });
    }
}
