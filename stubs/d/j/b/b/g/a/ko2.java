// Stand-in for the ad SDK's ad request; not the real SDK.
package d.j.b.b.g.a;

import java.util.ArrayList;
import java.util.List;

/** a is a copy of the builder's test devices. */
public class ko2 {
    public final List<String> a;

    public ko2(no2 builder) {
        a = new ArrayList<>(builder.d);
    }
}
