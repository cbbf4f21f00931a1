// Stand-in for the ad SDK's static checks and logging helpers; not the real SDK.
package d.j.b.b.c;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "Ads";

    private a_2() {
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T q(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void S2(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void L2(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void a3(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void i3(String message) {
        Log.i(TAG, message);
    }
}
