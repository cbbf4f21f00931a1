/*
 * Trampoline activity started from the reminder notification: it passes the incoming INDEX extra
 * (0 when absent) on to SplashActivity, marks the launch with FROM_NOTIF, and then closes itself.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class AlarmNotification extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int extra = getIntent().getIntExtra("INDEX", 0);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("INDEX", extra);
        intent.putExtra("FROM_NOTIF", true);
        startActivity(intent);
        finish();
    }
}
