// Stand-in for the VPN backend SDK's "set transports" task; not the real SDK.
package d.c.f;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class l2 implements Callable<Void> {
    private final s5 a;
    private final List<l5> b;

    public l2(s5 a, List<l5> b) {
        this.a = a;
        this.b = new ArrayList<>(b);
    }

    @Override
    public Void call() {
        a.c = b;
        return null;
    }
}
