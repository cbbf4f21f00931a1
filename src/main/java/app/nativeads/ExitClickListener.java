/*
 * A click closes the dialog and then the app's screens.
 */
package app.nativeads;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.landelix.gameoptimizer.fastgamingvpn.jdappsfirstactivity;

/**
 * Closes the rate-us dialog and leaves the app.
 */
public class ExitClickListener implements View.OnClickListener {
    public final jdappsfirstactivity activity;
    public final AlertDialog dialog;

    public ExitClickListener(jdappsfirstactivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // finishAffinity finishes this activity and the activities below it in the same task that
        // share its affinity, so the user leaves more than this one screen.
        activity.finishAffinity();
    }
}
