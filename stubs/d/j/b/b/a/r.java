// Stand-in for the ad SDK's request configuration; not the real SDK.
package d.j.b.b.a;

import java.util.List;

/** Kept as given; d is the list of test devices. */
public class r {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final Object e;

    public r(int a, int b, String c, List<String> d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
