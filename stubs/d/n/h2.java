// Stand-in for the push SDK (init records its settings; nothing is sent or received); not the real SDK.
package d.n;

import android.content.Context;

public class h2 {
    /** The builder in use; non-null from the start. */
    public static h_2 H = new h_2(null, null);

    /** Set by u: context, sender id, app id, and the two handlers. */
    public static Context b;
    public static String c;
    public static String d;
    public static Object e;
    public static Object f;

    public static synchronized void u(Context ctx, String senderId, String appId, Object b2, Object c2) {
        b = ctx;
        c = senderId;
        d = appId;
        e = b2;
        f = c2;
    }

    public enum o_2 {
        Notification
    }

    public static class h_2 {
        public Context a;
        public Object b;
        public Object c;
        public o_2 e;
        public boolean d_5;

        public h_2(Context a, Object b) {
            this.a = a;
            this.b = b;
        }
    }
}
