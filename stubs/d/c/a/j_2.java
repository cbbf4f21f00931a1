// Stand-in for the VPN backend SDK's task (runs a Callable on an Executor, then its continuations); not the real SDK.
package d.c.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class j_2 {
    /** Runs the work at once on the calling thread. */
    public static final Executor i = new Executor() {
        @Override
        public void execute(Runnable r) {
            r.run();
        }
    };

    private boolean d;
    private Exception x;
    private final List<Runnable> w = new ArrayList<>();

    public static j_2 a(Callable<?> c, Executor ex) {
        j_2 t = new j_2();
        t.g(c, ex);
        return t;
    }

    public static j_2 c(Callable<?> c) {
        return a(c, i);
    }

    /** Runs k on ex once this task is done; the stand-in has no cancellation, so ct is ignored. */
    public j_2 e(final h_2 k, final Executor ex, Object ct) {
        final j_2 n = new j_2();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                n.g(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        return k.a(j_2.this);
                    }
                }, ex);
            }
        };
        synchronized (this) {
            if (!d) {
                w.add(r);
                return n;
            }
        }
        r.run();
        return n;
    }

    /** The error the work threw, or null. */
    public synchronized Exception h() {
        return x;
    }

    private void g(final Callable<?> c, Executor ex) {
        ex.execute(new Runnable() {
            @Override
            public void run() {
                Exception e = null;
                try {
                    c.call();
                } catch (Exception t) {
                    e = t;
                }
                f(e);
            }
        });
    }

    private void f(Exception e) {
        List<Runnable> todo;
        synchronized (this) {
            d = true;
            x = e;
            todo = new ArrayList<>(w);
            w.clear();
        }
        for (Runnable r : todo) {
            r.run();
        }
    }
}
