// Stand-in for the ad SDK's ad request builder; not the real SDK.
package d.j.b.b.g.a;

import java.util.ArrayList;
import java.util.List;

/** d is the list of test devices. */
public class no2 {
    public final List<String> d = new ArrayList<>();
}
