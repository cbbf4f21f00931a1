// Stand-in for an unidentified library's one static call (does nothing); not the real SDK.
package b.t;

import android.content.Context;

public class a_2 {
    public static void e(Context context) {
    }
}
