// Stand-in for the ad SDK's native-ad loader builder and loader; not the real SDK.
package d.j.b.b.g.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.j.b.b.a.m_2;
import d.j.b.b.a.x.k_2;

/** r7/S6 set the listeners, U1 builds (the builder is its own loader), I1 posts a test j5 to the native listener on the main looper. */
public class nm2 {
    public s5 nativeListener;
    public vk2 adListener;

    public void r7(s5 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void S6(vk2 listener) throws RemoteException {
        adListener = listener;
    }

    public nm2 U1() throws RemoteException {
        return this;
    }

    public void I1(bl2 request) throws RemoteException {
        if (nativeListener == null) {
            return;
        }
        final k_2.a_2 listener = nativeListener.a;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.i(new j5("Test ad", "A test ad.", "Open", new h4(new ColorDrawable(Color.GRAY)),
                        "Free", "Store", 4.5, "Advertiser", new m_2()));
            }
        });
    }
}
