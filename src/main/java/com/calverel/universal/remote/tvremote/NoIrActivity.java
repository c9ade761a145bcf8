/*
 * Shown when the device has no IR emitter, typically after the IR option is chosen on the home
 * screen. It hides the action bar and loads a native banner ad into the ad_view frame. Its
 * View-taking handlers let the user go back, open the premium screen, or switch to the Wi-Fi TV
 * scan instead.
 */
package com.calverel.universal.remote.tvremote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calverel.universal.remote.control.R;
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity;

import org.torvotro.managers.MopubAdsManager;

public class NoIrActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_ir);
        getSupportActionBar().hide();
        FrameLayout mopubBannerPlaceHolder = (FrameLayout) findViewById(R.id.ad_view);
        MopubAdsManager.getInstance().loadNativeBannerAds(mopubBannerPlaceHolder);
    }

    /**
     * Closes this screen and returns to the one beneath it.
     */
    public void backButtonClicked(View v) {
        finish();
    }

    public void showPremiumActivity(View view) {
        startActivity(new Intent(this, PremiumActivity.class));

    }

    /**
     * Offers the Wi-Fi scan as the alternative to IR.
     */
    public void showDeviceFinder(View view) {
        startActivity(new Intent(this, SmartTVScanActivity.class));
    }
}
