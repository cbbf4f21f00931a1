/*
 * Shows the privacy policy, stored as an HTML string resource, below a toolbar whose back arrow
 * acts like the system back button.
 */
package com.landelix.gameoptimizer.fastgamingvpn;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity  extends AppCompatActivity {
    public Toolbar toolbar;
    public TextView privacyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        toolbar =  findViewById(R.id.toolbar);
        // The toolbar is optional in the layout; without it no support action bar, title or back
        // arrow is set up here.
        if(toolbar!=null)
        {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(null);
            toolbar.setTitle(R.string.privacypolicy);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        privacyText = findViewById(R.id.txtPrivacy);
        // FROM_HTML_MODE_COMPACT needs API 24, so older versions fall back to the one-argument
        // fromHtml, the only form they offer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            privacyText.setText(Html.fromHtml(getResources().getString(R.string.privacy_policy),Html.FROM_HTML_MODE_COMPACT));
        } else {
            privacyText.setText(Html.fromHtml(getResources().getString(R.string.privacy_policy)));
        }
    }
}
