/*
 * Dismissing the dialog is the whole click action. Unlike ExitClickListener, this listener leaves
 * the activity running and the user stays on the screen.
 */
package app.nativeads;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.landelix.gameoptimizer.fastgamingvpn.jdappsfirstactivity;

/**
 * Closes the rate-us dialog and stays on the home screen; the activity it is given is not kept.
 */
public class CloseDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CloseDialogClickListener(jdappsfirstactivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
