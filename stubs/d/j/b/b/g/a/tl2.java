// Stand-in for the ad SDK's app-open ad manager task; not the real SDK.
package d.j.b.b.g.a;

import android.content.Context;

public class tl2 {
    public tl2(ol2 client, Context context, dl2 size, String adUnitId, fb adapterCreator) {
    }

    /** Gives a new app-open ad manager. */
    public um2 b(Context context, boolean unused) {
        return new um2();
    }
}
