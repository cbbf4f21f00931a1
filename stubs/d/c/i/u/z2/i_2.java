// Stand-in for the VPN backend SDK's class reference (a class by name); not the real SDK.
package d.c.i.u.z2;

public class i_2 {
    public final String a;

    private i_2(String a) {
        this.a = a;
    }

    public static i_2 b(Class<?> c) {
        return new i_2(c.getName());
    }
}
