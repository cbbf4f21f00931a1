// Stand-in for the VPN backend SDK's singleton (task host, settings); not the real SDK.
package d.c.f;

import java.util.concurrent.Executor;

import d.c.a.j_2;
import d.c.i.e_2;

public class t5 {
    /** Executor for results; the stand-in runs them at once. */
    public static final Executor l = j_2.i;
    private static final t5 m = new t5();

    public final s5 i = new s5();
    public final e_2 a = new e_2();

    public static t5 b() {
        return m;
    }
}
