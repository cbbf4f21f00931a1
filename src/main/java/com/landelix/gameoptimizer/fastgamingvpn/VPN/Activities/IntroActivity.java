/*
 * Sends the user on to MainActivity and records under the "firstTime" key in the default shared
 * preferences that the intro has already run.
 */
package com.landelix.gameoptimizer.fastgamingvpn.VPN.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class IntroActivity extends h.a.a.a.a_2 {
    public SharedPreferences preferences;

    @Override
    public void G() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        SharedPreferences.Editor editor = preferences.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // after MainActivity has been started.
        editor.putBoolean("firstTime", false);
        editor.apply();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preferences must be loaded before G() runs, because G() edits them.
        preferences= PreferenceManager.getDefaultSharedPreferences(this);

        if (!preferences.getBoolean("firstTime",true)){
            G();

        }else{
            G();
        }

    }

}
