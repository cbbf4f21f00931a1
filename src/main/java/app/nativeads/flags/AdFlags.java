/*
 * Holds mutable static fields that screens read and write across the app. Their values last as
 * long as the process does, and change only when code assigns them or the process restarts.
 */
package app.nativeads.flags;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide flags shared by the home screen, the region list and the graphics tool.
 */
public class AdFlags {
    public static boolean isFirstClick = false;
    public static boolean resumedFlag = false;
    public static int clickCount = 0;
    public static String selectedCountry = "";

    public static void logScreen(FirebaseAnalytics analytics, String screenName) {
        // Sends the standard screen_view event with the name under screen_name. A new Bundle on
        // each call keeps names from earlier calls out of the event.
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        analytics.logEvent("screen_view", params);
    }
}
