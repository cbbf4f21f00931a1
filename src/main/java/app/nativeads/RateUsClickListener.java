/*
 * Builds the store address from the running package's name, so the same listener opens the right
 * page in any build.
 */
package app.nativeads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.landelix.gameoptimizer.fastgamingvpn.jdappsfirstactivity;

/**
 * Opens this app's store page, in the store app when there is one, else in the browser.
 */
public class RateUsClickListener implements View.OnClickListener {
    public final jdappsfirstactivity activity;

    public RateUsClickListener(jdappsfirstactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String appPackageName = activity.getPackageName();
        // If nothing can handle the market: scheme, startActivity throws
        // ActivityNotFoundException. That exception is the only thing that sends the user to the
        // web address instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
