// Stand-in for the VPN backend SDK's transport entry (name, factory class, credentials class); not the real SDK.
package d.c.f;

import d.c.i.u.z2.i_2;

public class l5 {
    public final String a;
    public final i_2 b;
    public final i_2 c;

    public l5(String a, i_2 b, i_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
