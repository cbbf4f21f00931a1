// Stand-in for the ad SDK's client registry; not the real SDK.
package d.j.b.b.g.a;

/** j.b is the shared client factory. */
public class cm2 {
    public static final cm2 j = new cm2();
    public final ol2 b = new ol2();
}
