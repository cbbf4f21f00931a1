/*
 * Shows the graphics fragment in the container when the activity is first created.
 */
package com.landelix.gameoptimizer.fastgamingvpn.gfxtool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landelix.gameoptimizer.fastgamingvpn.R;

import app.gfx.home.GfxHomeFragment;

/**
 * The graphics-settings tool: hosts GfxHomeFragment.
 */
public class gfxtoolMainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gfxtool);
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it here would throw away its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new GfxHomeFragment())
                    .commit();
        }
    }
}
