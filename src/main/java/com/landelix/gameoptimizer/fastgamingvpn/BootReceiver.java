/*
 * On each received broadcast, starts VhostsService again, but only when the RECONNECT_ON_REBOOT
 * preference (false by default) is set and the service is not already marked as running.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.landelix.gameoptimizer.fastgamingvpn.vservice.VhostsService;

public class BootReceiver extends BroadcastReceiver
{
    public static final int DEFAULT_FLAG = 0 ;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        SharedPreferences prefs = context.getSharedPreferences(jdappsfirstactivity.PREFS_NAME,
                Context.MODE_PRIVATE);
        if(prefs.getBoolean("RECONNECT_ON_REBOOT",false)
                && ! VhostsService.isRunning)
            VhostsService.start(context, 2);
    }
}
