// Stand-in for the VPN backend SDK's entry point; not the real SDK.
package d.c.f;

public class m5 {
    private static final n5 a = new n5();

    public static n5 b() {
        return a;
    }
}
