// Stand-in for the VPN backend SDK's instance that hands out its backend; not the real SDK.
package d.c.f;

public class n5 {
    private final r5 a = new r5();

    public r5 b() {
        return a;
    }
}
