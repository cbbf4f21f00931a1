// Stand-in for the VPN backend SDK's "register client info" task; not the real SDK.
package d.c.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.concurrent.Callable;

public class g2 implements Callable<Void> {
    private final s5 a;
    private final String b;
    private final ClientInfo c;
    private final UnifiedSDKConfig d;

    public g2(s5 a, String b, ClientInfo c, UnifiedSDKConfig d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Void call() {
        a.d.put(b, new p5(c, d));
        return null;
    }
}
