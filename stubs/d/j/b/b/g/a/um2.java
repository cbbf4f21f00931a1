// Stand-in for the ad SDK's app-open ad manager; not the real SDK.
package d.j.b.b.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** D3 orientation (kept), h2 load callback, J3 posts a new fh2 to that callback on the main looper. */
public class um2 {
    public nl2 orientation;
    public dh2 callback;

    public void D3(nl2 value) throws RemoteException {
        orientation = value;
    }

    public void h2(dh2 value) throws RemoteException {
        callback = value;
    }

    public void J3(bl2 request) throws RemoteException {
        if (callback == null || callback.a == null) {
            return;
        }
        final dh2 target = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.a.a(new fh2());
            }
        });
    }
}
