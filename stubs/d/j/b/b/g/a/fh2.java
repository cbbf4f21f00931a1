// Stand-in for the ad SDK's loaded app-open ad; not the real SDK.
package d.j.b.b.g.a;

import d.j.b.b.a.v.a_2;

/** a shows the ad (a.shown counts shows), b holds the callback j. */
public class fh2 extends a_2 {
    public final eh2 a = new eh2();
    public final gh2 b = new gh2();
}
