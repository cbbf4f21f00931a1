/*
 * Shows the app's version name, read from the package manager and formatted into the version
 * string resource. If the package lookup fails, an empty version is shown instead of the screen
 * failing.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The about screen: the app's name and version.
 */
public class about_mine extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        ((TextView) findViewById(R.id.version)).setText(getString(R.string.version, versionName));
    }
}
