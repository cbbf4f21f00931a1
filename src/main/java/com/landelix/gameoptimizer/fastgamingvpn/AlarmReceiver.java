/*
 * Posts a reminder notification each time this broadcast arrives, first registering the channel it
 * posts to on Android 8.0 and later. Tapping the notification opens AlarmNotification in a new
 * task, and that activity hands off to the splash screen.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {

    public Context context;

    @Override
    public void onReceive(Context c, Intent intent) {
        context = c;
        // Channels exist only from API 26. Re-creating an existing channel id does not add a
        // duplicate, so doing it on every broadcast keeps the channel in place before notify is
        // called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel("gtt_channel", "GFX", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("GFX");
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent notificationIntent = new Intent(context, AlarmNotification.class);
        // The context here belongs to a receiver, which has no activity task of its own, so
        // NEW_TASK is needed to start the activity.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Request code 1211 with UPDATE_CURRENT replaces any earlier pending intent for this
        // target, and ONE_SHOT lets that pending intent fire only once.
        PendingIntent pIntent = PendingIntent.getActivity(context, 1211, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "gtt_channel");
        builder.setContentTitle("GFX Tool");
        builder.setContentText("Keep GFX Updated to get the good experience");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setSound(soundUri);
        builder.setAutoCancel(true);
        builder.setContentIntent(pIntent);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Reusing id 1211 replaces the previous reminder instead of stacking a new one on each
            // broadcast.
            notificationManager.notify(1211, notification);
        }
    }
}
