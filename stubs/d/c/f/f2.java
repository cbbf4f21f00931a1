// Stand-in for the VPN backend SDK's "set notification config" task; not the real SDK.
package d.c.f;

import com.anchorfree.sdk.NotificationConfig;

import java.util.concurrent.Callable;

public class f2 implements Callable<Void> {
    private final s5 a;
    private final NotificationConfig b;

    public f2(s5 a, NotificationConfig b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Void call() {
        a.e = b;
        return null;
    }
}
