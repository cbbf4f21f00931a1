// Stand-in for the ad SDK's request parcel; not the real SDK.
package d.j.b.b.g.a;

import android.content.Context;

/** a(context, request) wraps the request (b). */
public class bl2 {
    public final ko2 b;

    private bl2(ko2 request) {
        b = request;
    }

    public static bl2 a(Context context, ko2 request) {
        return new bl2(request);
    }
}
