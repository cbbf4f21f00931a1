// Stand-in for the ad SDK's native-ad loader task; not the real SDK.
package d.j.b.b.g.a;

import android.content.Context;

public class yl2 {
    public yl2(ol2 client, Context context, String adUnitId, fb adapterCreator) {
    }

    /** Gives a new loader builder. */
    public nm2 b(Context context, boolean unused) {
        return new nm2();
    }
}
