/*
 * Opens the app's own Play Store page through an ACTION_VIEW intent whenever the rating bar's
 * value changes, ignoring the rating value and whether the change came from the user.
 */
package app.nativeads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.landelix.gameoptimizer.fastgamingvpn.jdappsfirstactivity;

public final class StoreRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final jdappsfirstactivity activity;

    public StoreRatingListener (final jdappsfirstactivity activity) {
        this.activity = activity;
    }

    @Override public final void onRatingChanged (RatingBar ratingBar, float rating, boolean fromUser) {
        try {
            // The page address is built from the activity's getPackageName() plus an hl=en query,
            // so it follows whatever package the app is installed under.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&hl=en");
            activity.startActivity(new Intent(Intent.ACTION_VIEW,uri));
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&hl=en");
            activity.startActivity(new Intent(Intent.ACTION_VIEW,uri));
        }
    }
}
