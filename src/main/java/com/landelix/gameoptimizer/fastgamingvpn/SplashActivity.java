/*
 * Shows a splash layout and, after a delay of elapsedMillis, opens ProgressActivity with the
 * incoming INDEX and FROM_NOTIF extras, then finishes. onResume starts the timer and onPause
 * cancels it, so the launch happens only while the activity is in front.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * Starts at 2000, so the first timer run already meets the 2000 check and launches at once.
     * The else branch only runs if this value is below 2000, adding 1000 each second.
     */
    public long elapsedMillis = 2000;
    public int index;
    public boolean fromNotification = false;
    public final Handler handler = new Handler();

    public Runnable splashTimer = new Runnable() {
        @Override
        public void run() {
            if (elapsedMillis >= 2000) {

                Bundle bundle = new Bundle();
                bundle.putInt("INDEX", index);
                bundle.putBoolean("FROM_NOTIF", fromNotification);

                Intent intent = new Intent(SplashActivity.this, ProgressActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                elapsedMillis += 1000;
                handler.postDelayed(this, 1000);
            }

        }
    };

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Both extras are read here and forwarded unchanged, defaulting to 0 and false when
        // absent.
        index = getIntent().getIntExtra("INDEX", 0);
        fromNotification = getIntent().getBooleanExtra("FROM_NOTIF", false);
    }

    @Override
    public void onPause() {
        // Cancelling the timer on pause stops ProgressActivity from being launched while this
        // screen is in the background.
        handler.removeCallbacks(splashTimer);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Removing the timer first keeps repeated resumes from queuing it twice. Each resume then
        // waits the full elapsedMillis again, 2000 ms by default.
        handler.removeCallbacks(splashTimer);
        handler.postDelayed(splashTimer, elapsedMillis);
        super.onResume();
    }
}
