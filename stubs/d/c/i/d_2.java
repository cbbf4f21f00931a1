// Stand-in for the VPN backend SDK's "apply a setting" task; not the real SDK.
package d.c.i;

import java.util.concurrent.Callable;

public class d_2 implements Callable<Void> {
    private final e_2 a;
    private final int b;

    public d_2(e_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Void call() {
        a.c = b;
        return null;
    }
}
