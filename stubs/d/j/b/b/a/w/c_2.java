// Stand-in for the ad SDK's interstitial ad request; not the real SDK.
package d.j.b.b.a.w;

import d.j.b.b.g.a.ko2;
import d.j.b.b.g.a.no2;

/** a is the request built from the builder; the second argument is not used by the stand-in. */
public class c_2 {
    public final ko2 a;

    public c_2(a_2 builder, Object unused) {
        a = new ko2(builder.a);
    }

    public static class a_2 {
        public final no2 a = new no2();
    }
}
