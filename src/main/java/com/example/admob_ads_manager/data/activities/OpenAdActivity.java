/*
 * Sets the activity_main layout and, when the shared AppOpenManager instance is non-null, asks it
 * to show an app-open ad over this activity; when there is no instance, only the layout is shown.
 */
package com.example.admob_ads_manager.data.activities;

import app.ads.open.AppOpenManager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.calverel.universal.remote.control.R;

import callback.OpenAdCallback;

@StabilityInferred
public final class OpenAdActivity extends AppCompatActivity {
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        getWindow();
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        AppOpenManager appOpenManager = AppOpenManager.instance;
        if (appOpenManager == null) {
            appOpenManager = null;
        }
        if (appOpenManager != null) {
            // This activity is passed as the host, together with true and an OpenAdCallback tagged
            // 5, and only after setContentView has run.
            appOpenManager.showAd(this, true, new OpenAdCallback(5));
        }
    }
}
