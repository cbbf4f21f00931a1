// Stand-in for the ad SDK's app-open load-callback wrapper; not the real SDK.
package d.j.b.b.g.a;

import d.j.b.b.a.v.a_2;

public class dh2 {
    public final a_2.a_3 a;
    public final String b;

    public dh2(a_2.a_3 callback, String adUnitId) {
        a = callback;
        b = adUnitId;
    }
}
