// Stand-in for the VPN backend SDK's country list result; not the real SDK.
package d.c.c.a.i;

import java.util.Collections;
import java.util.List;

import d.c.c.a.f.d_2;

public class a_2 {
    private final List<d_2> b;

    public a_2(List<d_2> b) {
        this.b = Collections.unmodifiableList(b);
    }

    /** The countries, in list order. */
    public List<d_2> a() {
        return b;
    }
}
