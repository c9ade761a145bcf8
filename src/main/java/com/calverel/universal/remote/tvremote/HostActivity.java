/*
 * Home screen that lets the user reach a TV either over Wi-Fi or through the phone's infrared
 * emitter, and hosts a navigation drawer of app links. The Wi-Fi option always opens the smart-TV
 * scan screen. The IR option first checks for an emitter and falls back to NoIrActivity when there
 * is none. Back presses close the drawer if it is open, and otherwise show the bottom exit sheet
 * under the tag "exitDialog". The sheet reports the user's choice through the
 * BottomExitFragmentListner callbacks, which find that tag to remove it. The public methods that
 * take a View have the click-handler signature, and each drawer link handler closes the drawer
 * after it runs.
 */
package com.calverel.universal.remote.tvremote;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calverel.universal.remote.tvremote.fragments.BottomExitFragment;
import com.calverel.universal.remote.tvremote.interfaces.BottomExitFragmentListner;
import com.calverel.universal.remote.tvremote.managers.AnalyticsManager;
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity;
import com.google.android.apps.tvremote.databinding.ActivityHostMainBinding;

import org.torvotro.irremote.R;

public class HostActivity extends AppCompatActivity implements BottomExitFragmentListner {
    /**
     * Preferences file that rateUs writes to, under RATED_APP_KEY.
     */
    public static final String RATE_APP_PREF_NAME = "rateAppPref";
    public static final String RATED_APP_KEY = "ratedApp";
    /**
     * Set to true only by the exit button of prepareExitDialog, and reset to false on every
     * onPostResume.
     */
    boolean isAppInBackground;
    LinearLayout useWifi;
    LinearLayout useIR;
    /**
     * Can be null on hardware without an IR service, which is why the IR click handler tests it
     * before use.
     */
    ConsumerIrManager cirm;
    public BottomExitFragment bottomExitFragment;
    ActivityHostMainBinding binding;

    /**
     * The drawer takes priority, so one back press only closes it. Each press that reaches the
     * else branch creates a new sheet under the same "exitDialog" tag.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        else {
            bottomExitFragment = BottomExitFragment.newInstance();
            bottomExitFragment.show(getSupportFragmentManager(), "exitDialog");
        }
    }

    /**
     * Builds an AlertDialog that has a custom title bar, the exit layout as its body, and a
     * Cancel/Exit pair. Cancel only dismisses the dialog. Exit marks the activity as backgrounded
     * and finishes it.
     */
    private void prepareExitDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.dialog_exit_main, null);
        final AlertDialog alertD = new AlertDialog.Builder(this,
                com.calverel.universal.remote.control.R.style.MyAlertDialogStyle).create();

        LayoutInflater layoutInflaterTitle = getLayoutInflater();
        final View titlebar = layoutInflaterTitle.inflate(com.calverel.universal.remote.control.R.layout.titlebar, null);
        final TextView txt = (TextView) titlebar.findViewById(com.calverel.universal.remote.control.R.id.customTextview);
        txt.setText("Exit");
        alertD.setCustomTitle(titlebar);
        alertD.setView(promptView);

        alertD.setMessage("Do you want to exit now?");
        alertD.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertD.setButton(DialogInterface.BUTTON_POSITIVE, "Exit?", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                isAppInBackground = true;
                finish();
            }
        });

        alertD.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                // Done in the show listener because AlertDialog.getButton returns the buttons only
                // once the dialog has been shown.
                alertD.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(org.torvotro.androidlib.R.color.black));
                alertD.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(org.torvotro.androidlib.R.color.black));
            }
        });

        alertD.show();
        // Applied after show() for the same reason; the 20 is a left margin in pixels that spaces
        // the positive button from the negative one.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 0, 0, 0);
        alertD.getButton(DialogInterface.BUTTON_POSITIVE).setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives access to the drawer and toolbar, and the two option rows are found by
        // id in the layout it just set.
        binding = DataBindingUtil.setContentView(this, com.calverel.universal.remote.control.R.layout.activity_host_main);

        useWifi = (LinearLayout) findViewById(com.calverel.universal.remote.control.R.id.useWifi);
        useIR = (LinearLayout) findViewById(com.calverel.universal.remote.control.R.id.useIR);

        cirm = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);


        useWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("OnHostActivity", "UseWifi Clicked");
                startActivity(new Intent(HostActivity.this, SmartTVScanActivity.class));
            }
        });

        useIR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the service and an emitter are required. With either missing, the user is
                // sent to the screen that explains the lack of IR.
                if (cirm != null && cirm.hasIrEmitter()) {
                    try {
                        AnalyticsManager.getInstance().sendAnalytics("OnHostActivity", "UseIR Clicked");
                        // The target activity is looked up by name at run time. If the class is
                        // absent, the exception is only printed and no screen opens.
                        startActivity(new Intent(HostActivity.this, Class.forName("com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity")));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivity(new Intent(HostActivity.this, NoIrActivity.class));
                }
            }
        });


        binding.appBarMain.toolbar.drawerMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        binding.appBarMain.toolbar.drawerPremiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HostActivity.this, PremiumActivity.class));
            }
        });


    }


    /**
     * The target address comes from a string resource rather than being built here. The drawer is
     * closed once the launch call returns.
     */
    public void moreApps(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(com.calverel.universal.remote.control.R.string.more_apps_url))));
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * The rated flag is saved only after startActivity returns without throwing. Any exception
     * skips the save and shows a toast instead, and the drawer closes in both cases.
     */
    public void rateUs(View view) {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(RATE_APP_PREF_NAME, MODE_PRIVATE);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);

            sharedPreferences.edit().putBoolean(RATED_APP_KEY, true).apply();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(com.calverel.universal.remote.control.R.string.app_not_found), Toast.LENGTH_SHORT).show();
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Clears the background flag each time the activity comes back to the foreground.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        isAppInBackground = false;
    }

    /**
     * Only ActivityNotFoundException is caught, meaning no app can open the page; its text is
     * appended to the toast.
     */
    public void privacyPolicy(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri
                    .parse("https://policies.example/PrivacyPolicy.htm"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(
                    getApplicationContext(),
                    "Not Found any Browser.\n" + e, Toast.LENGTH_SHORT).show();
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void goToPremiumActivity(View view) {
        startActivity(new Intent(this, PremiumActivity.class));
    }

    /**
     * Sends a plain-text message containing the app's store page, built from getPackageName(),
     * through the system chooser.
     */
    public void share(View v) {
        Intent mIntent = new Intent(Intent.ACTION_SEND);
        mIntent.setType("text/plain");
        mIntent.putExtra(Intent.EXTRA_SUBJECT, "Universal Remote Control");
        mIntent.putExtra(Intent.EXTRA_TEXT, "\nDownload this amazing remote control application from play store.\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
        startActivity(Intent.createChooser(mIntent, "choose one"));
    }

    /**
     * Shows the same exit sheet as the back-press path, under the same tag.
     */
    public void exitApplication(View view) {
        bottomExitFragment = BottomExitFragment.newInstance();
        bottomExitFragment.show(getSupportFragmentManager(), "exitDialog");
    }


    @Override
    public void noExitClicked() {
        // Declining only removes the sheet, leaving the activity as it was.
        onExitDialogClosed();
    }

    @Override
    public void yesExitClicked() {
        // The sheet is removed first. Then every activity of this task affinity is finished, and
        // the process is ended.
        onExitDialogClosed();
        finishAffinity();
        System.exit(0);
    }

    /**
     * Looks the sheet up by its tag. The result is null when no fragment with that tag is
     * attached, for example after it was already removed.
     */
    private void onExitDialogClosed() {
        Fragment prev = getSupportFragmentManager().findFragmentByTag("exitDialog");
        if (prev != null)
            getSupportFragmentManager().beginTransaction().remove(prev).commit();
    }


}
