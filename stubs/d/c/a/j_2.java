// Stand-in for the VPN backend SDK's task (runs a Callable on an Executor, then its continuations); not the real SDK.
package d.c.a;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class j_2 {
    /** Runs the work at once on the calling thread; every executor of the stand-in is this one. */
    public static final Executor i = Runnable::run;

    private Exception x;

    public static j_2 a(final Callable<?> c, Executor ex) {
        final j_2 t = new j_2();
        ex.execute(() -> {
            try {
                c.call();
            } catch (Exception e) {
                t.x = e;
            }
        });
        return t;
    }

    public static j_2 c(Callable<?> c) {
        return a(c, i);
    }

    /** Runs k on ex with this (finished) task; the stand-in has no cancellation, so ct is ignored. */
    public j_2 e(final h_2 k, Executor ex, Object ct) {
        return a(() -> k.a(this), ex);
    }

    /** The error the work threw, or null. */
    public Exception h() {
        return x;
    }
}
