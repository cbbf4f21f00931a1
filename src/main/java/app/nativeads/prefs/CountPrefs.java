/*
 * getInstance builds a new object on every call, each with its own editor on the same private
 * "CountPrefs" file. An edit reaches the file only after the caller commits it.
 */
package app.nativeads.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The interstitial counter's store: callers put "count" through editor and commit.
 */
public class CountPrefs {
    public final SharedPreferences.Editor editor;

    private CountPrefs(Context context) {
        editor = context.getSharedPreferences("CountPrefs", Context.MODE_PRIVATE).edit();
    }

    public static CountPrefs getInstance(Context context) {
        return new CountPrefs(context);
    }
}
