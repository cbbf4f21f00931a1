// Stand-in for the VPN backend SDK's access object and its shared registry; not the real SDK.
package d.c.f;

import java.util.HashMap;
import java.util.Map;

public abstract class o5 {
    /** Access objects by name; callers lock it while they read and put. */
    public static final Map<String, o5> a = new HashMap<>();
}
