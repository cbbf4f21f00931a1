// Stand-in for the analytics SDK (events go to the log only); not the real SDK.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics a;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (a == null) {
            a = new FirebaseAnalytics();
        }
        return a;
    }

    /**
     * The SDK queues the event for upload; this stub only writes one debug log line and sends
     * nothing.
     */
    public void logEvent(String name, Bundle params) {
        Log.d("Analytics", name + " " + params);
    }
}
