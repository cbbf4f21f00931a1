// Stand-in for the push SDK's preferences holder; not the real SDK.
package d.n;

import android.content.SharedPreferences;

public class a4 {
    public static SharedPreferences a;
}
