// Stand-in for the VPN backend SDK's access object built from client info and config; not the real SDK.
package d.c.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

public class p5 extends o5 {
    public final ClientInfo b;
    public final UnifiedSDKConfig c;

    public p5(ClientInfo b, UnifiedSDKConfig c) {
        this.b = b;
        this.c = c;
    }
}
