/*
 * Drives ProgressActivity's fake loading sequence: it counts the activity's progress field up to
 * 100, one step every 100 ms, and posts each UI update to the activity's uiHandler. Two values
 * trigger UI changes. At 20 the loading text is replaced by the ad container. At 100 the bar and
 * title are hidden and a start button appears that opens jdappsfirstactivity and finishes this
 * activity. The progress field is shared between this loop and the posted tasks.
 */
package app.nativeads;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landelix.gameoptimizer.fastgamingvpn.ProgressActivity;
import com.landelix.gameoptimizer.fastgamingvpn.R;
import com.landelix.gameoptimizer.fastgamingvpn.jdappsfirstactivity;

public class ProgressRunnable implements Runnable {
    public final ProgressActivity activity;

    public ProgressRunnable(final ProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The loop starts from whatever progress the activity already holds; from 0 it runs 100
        // steps, about 10 seconds with the sleep below.
        while (this.activity.progress < 100) {
            this.activity.progress++;
            // Each posted task reads activity.progress when it runs on the handler's thread, not
            // the value at the time it was posted.
            this.activity.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    ProgressRunnable.this.activity.progressBar.setProgress(ProgressRunnable.this.activity.progress);
                    ProgressRunnable.this.activity.progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(ProgressRunnable.this.activity.getApplicationContext(), R.color.offwhite), PorterDuff.Mode.MULTIPLY);
                    // The checks use the bar's progress after setProgress, so 20 and 100 act only
                    // if a task runs while the field holds exactly that value.
                    if (ProgressRunnable.this.activity.progressBar.getProgress() == 20) {
                        ProgressRunnable.this.activity.loadingText.setVisibility(View.GONE);
                        ProgressRunnable.this.activity.adContainer.setVisibility(View.VISIBLE);
                    } else if (ProgressRunnable.this.activity.progressBar.getProgress() == 100) {
                        ProgressRunnable.this.activity.startButton.setVisibility(View.VISIBLE);
                        ProgressRunnable.this.activity.progressBar.setVisibility(View.GONE);
                        ProgressRunnable.this.activity.titleText.setVisibility(View.GONE);
                        // didTapButton is called on the start button before its click listener is
                        // set; a later click starts jdappsfirstactivity and then finishes this
                        // activity.
                        ProgressRunnable.this.activity.didTapButton(ProgressRunnable.this.activity.startButton);
                        ProgressRunnable.this.activity.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ProgressRunnable.this.activity, jdappsfirstactivity.class);
                                ProgressRunnable.this.activity.startActivity(intent);
                                ProgressRunnable.this.activity.finish();
                            }
                        });
                    }
                }
            });
            try {
                // The 100 ms sleep paces the steps; an interrupt only prints a stack trace and the
                // loop continues counting.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
