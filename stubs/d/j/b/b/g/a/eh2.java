// Stand-in for the ad SDK's app-open ad show call; not the real SDK.
package d.j.b.b.g.a;

import android.os.RemoteException;

import d.j.b.b.e.b_2;

public class eh2 {
    public int shown;

    public void o2(b_2<?> activity, gh2 content) throws RemoteException {
        shown++;
    }
}
