// Stand-in for the VPN backend SDK's continuation that ignores a task's outcome; not the real SDK.
package d.c.f;

import d.c.a.h_2;
import d.c.a.j_2;

public class o2 implements h_2 {
    public static final o2 a = new o2();

    @Override
    public Object a(j_2 t) {
        return null;
    }
}
