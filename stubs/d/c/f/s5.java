// Stand-in for the VPN backend SDK's task host and the setup it stores; not the real SDK.
package d.c.f;

import com.anchorfree.sdk.NotificationConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import d.c.a.j_2;

public class s5 {
    /** Executor for the setup tasks; the stand-in runs them at once. */
    public final Executor b = j_2.i;
    /** Transports, set by l2. */
    public List<l5> c = new ArrayList<>();
    /** Access objects (client info + config) by name, set by g2. */
    public final Map<String, p5> d = new HashMap<>();
    /** Notification config, set by f2. */
    public NotificationConfig e;
}
