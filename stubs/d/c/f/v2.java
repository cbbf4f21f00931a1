// Stand-in for the VPN backend SDK's continuation that reports a task's outcome to a completion callback; not the real SDK.
package d.c.f;

import d.c.a.h_2;
import d.c.a.j_2;
import d.c.i.j.b_2;
import d.c.i.l.n_2;

public class v2 implements h_2 {
    private final b_2 a;

    public v2(b_2 a) {
        this.a = a;
    }

    @Override
    public Object a(j_2 t) {
        Exception e = t.h();
        if (e == null) {
            a.b();
        } else {
            a.a(e instanceof n_2 ? (n_2) e : new n_2(e));
        }
        return null;
    }
}
