/*
 * Home screen widget with a single image button that toggles VhostsService. onUpdate gives each
 * widget instance a broadcast PendingIntent carrying a custom action and shows the image for the
 * current running flag. onReceive handles that action by stopping or starting the service. It then
 * changes the image of all instances at once.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.landelix.gameoptimizer.fastgamingvpn.vservice.VhostsService;

public class QuickStartWidget extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.quick_start_widget);
        // Only the custom button action toggles the service. Other broadcasts, such as the system
        // update broadcast, still get the partial update below with no changes and then reach
        // super.onReceive.
        if (action.equals("com.github.gfxtools.ACTION_QUICK_START_BUTTON")) {
            // The choice is made from isRunning before the call, and the image shows the state
            // being switched to: off after d, on after start.
            if (VhostsService.isRunning) {
                VhostsService.d(context);
                remoteViews.setImageViewResource(R.id.imageButton, R.drawable.quick_start_off);
            } else {
                VhostsService.start(context, 1);
                remoteViews.setImageViewResource(R.id.imageButton, R.drawable.quick_start_on);
            }
        }
        // Updates every instance of this widget at once, by component. Only the image changes, so
        // the button keeps its click intent.
        ComponentName componentName = new ComponentName(context, QuickStartWidget.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
        // Passes standard widget broadcasts on to the base class, which routes update broadcasts
        // to onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.quick_start_widget);
            // Request code 0 and the same action are used for every widget id, so all instances
            // share one PendingIntent. FLAG_UPDATE_CURRENT reuses it instead of creating a new
            // one.
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(context, 0, new Intent(context, QuickStartWidget.class).setAction("com.github.gfxtools.ACTION_QUICK_START_BUTTON"),
                            PendingIntent.FLAG_UPDATE_CURRENT);
            // Each update shows the image for VhostsService.isRunning.
            remoteViews.setImageViewResource(R.id.imageButton, VhostsService.isRunning ? R.drawable.quick_start_on : R.drawable.quick_start_off);
            remoteViews.setOnClickPendingIntent(R.id.imageButton, pendingIntent);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
