// Stand-in for the VPN backend SDK's country; not the real SDK.
package d.c.c.a.f;

public class d_2 {
    private final String b;

    public d_2(String b) {
        this.b = b;
    }

    /** The ISO country code. */
    public String a() {
        return b;
    }
}
