// Stand-in for the ad SDK's native-ad loader; not the real SDK.
package d.j.b.b.a;

import android.content.Context;

import d.j.b.b.g.a.nm2;

/** Holds the context (a) and the built loader (b) whose I1 starts a load. */
public class e_2 {
    public final Context a;
    public final nm2 b;

    public e_2(Context context, nm2 loader) {
        a = context;
        b = loader;
    }
}
