/*
 * Shows the home screen for the currently selected room: the room name in the header, a
 * three-column grid of that room's saved remotes, a side drawer of menu actions and an exit
 * confirmation on back. onCreate only binds the layout, gets the consumer IR service and attaches
 * header click listeners. The remote grid is rebuilt in onResume through setData, so returning
 * from MyRoomsActivity shows whichever room SessionManager now holds. Before launching a remote
 * screen the IR paths check for an IR emitter and fall back to NoIrActivity. Exceptions in
 * lifecycle and click paths are logged and passed to CrashLogManager with the enclosing method's
 * name.
 */
package com.calverel.universal.remote.control.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calverel.universal.remote.control.Adapters.MyRemotesAdapter;
import com.calverel.universal.remote.control.R;
import com.calverel.universal.remote.control.Utils.ItemClickListener;
import com.calverel.universal.remote.control.Utils.SessionManager;
import com.calverel.universal.remote.tvremote.NoIrActivity;
import com.calverel.universal.remote.tvremote.PremiumActivity;
import com.calverel.universal.remote.tvremote.managers.AnalyticsManager;
import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity;
import com.google.android.apps.tvremote.databinding.ActivityHomeBinding;
import com.google.android.apps.tvremote.databinding.DialogExitAppBinding;

import java.util.ArrayList;
import java.util.List;

import org.torvotro.RemotesDB.Entity.MyRemote;
import org.torvotro.RemotesDB.Entity.MyRoom;
import org.torvotro.RemotesDB.ViewModels.MyRemotesViewModel;
import org.torvotro.managers.MopubAdsManager;
import org.torvotro.managers.crashlogger.CrashLogManager;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "HomeActivity";
    /**
     * Both context and activity point at this instance; anonymous listeners use them because
     * inside those classes "this" is the listener, not the activity.
     */
    private Context context = this;
    private Activity activity = this;
    private ActivityHomeBinding binding;
    /**
     * May be null when the device offers no consumer IR service, so every IR path tests it before
     * calling hasIrEmitter.
     */
    private ConsumerIrManager cirm;
    private MyRemotesViewModel myRemotesViewModel;
    /**
     * Kept so setData can detach the previous observer before observing again; without it each
     * onResume would add one more observer and rebuild the grid once per observer.
     */
    private LiveData<List<MyRemote>> myRemotesLiveData;
    private MyRemotesAdapter myRemotesAdapter;
    private List<MyRemote> myRemotesList = new ArrayList<>();
    private SessionManager sessionManager;
    private DrawerLayout drawer_layout;
    private DialogExitAppBinding dialogBinding;

    /**
     * Preference file and boolean key that rateUs sets to true once the store page has been
     * launched.
     */
    public static final String RATE_APP_PREF_NAME = "rateAppPref";
    public static final String RATED_APP_KEY = "ratedApp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Must run first: every later step reaches views through binding.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
            // On hardware without an IR emitter this lookup can return null.
            cirm = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
            binding.appBarHome.appHeaderHome.imgMenu.setOnClickListener(this);
            binding.appBarHome.appHeaderHome.imgPremium.setOnClickListener(this);
            binding.appBarHome.appHeaderHome.llRoom.setOnClickListener(this);
            /**--------------------------------- Load NativeBanner Ads ------------------------*/
            MopubAdsManager.getInstance().loadNativeBannerAds(binding.appBarHome.adView);
        } catch (Exception e) {
            Log.d(TAG, "onCreate: " + e.getMessage());
            // The empty anonymous subclass exists only so getEnclosingMethod can report the name
            // of the method it sits in, here "onCreate", to the crash log.
            CrashLogManager.getInstance().sendTraces(new Object() {
            }.getClass().getEnclosingMethod().getName(), e, HomeActivity.class.getSimpleName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, not only once, so a room chosen or deleted in another screen
            // is reflected when this screen returns.
            setData();
        } catch (Exception e) {
            // The log text says onCreate, but getEnclosingMethod below reports onResume, so crash
            // reports name the correct method.
            Log.d(TAG, "onCreate: " + e.getMessage());
            CrashLogManager.getInstance().sendTraces(new Object() {
            }.getClass().getEnclosingMethod().getName(), e, HomeActivity.class.getSimpleName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void setData() {
        // Clearing and detaching first makes setData safe to repeat: the old observer cannot fire
        // for the previous room after a new one is chosen.
        myRemotesList.clear();
        if (myRemotesLiveData != null) {
            myRemotesLiveData.removeObservers(this);
            myRemotesLiveData = null;
        }
        // A fresh SessionManager is made on each resume; onClick reads sessionManager, which is
        // safe because clicks only arrive after onResume has set it.
        sessionManager = new SessionManager(context);
        /**------------------------------------- My Room ----------------------------**/
        if (sessionManager.getMyRoom() != null) {
            MyRoom myRoom = sessionManager.getMyRoom();
            binding.appBarHome.appHeaderHome.tvTitle.setText(myRoom.getName());
            binding.appBarHome.tvRoomSelected.setText(myRoom.getName() + " Remotes");
            //------------------------------------- My Remotes ----------------------------
            myRemotesViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(MyRemotesViewModel.class);
            // The query is scoped to the selected room's id, so only that room's remotes reach the
            // grid.
            myRemotesLiveData = myRemotesViewModel.getAllRemotes(myRoom.getId());
            // Tied to this activity's lifecycle: it fires with the current rows once the activity
            // is active and again after each change to the data.
            myRemotesLiveData.observe(this, new Observer<List<MyRemote>>() {
                @Override
                public void onChanged(List<MyRemote> myRemotes) {
                    try {
                        if (myRemotes.size() > 0) {
                            binding.appBarHome.llAddedRemotes.setVisibility(View.VISIBLE);
                            // Each emission replaces the list and builds a new adapter and a new
                            // three-column layout manager; for example 7 remotes fill rows of 3, 3
                            // and 1.
                            myRemotesList = myRemotes;
                            myRemotesAdapter = new MyRemotesAdapter(myRemotesList, context);
                            binding.appBarHome.rvMyRemotes.setLayoutManager(new GridLayoutManager(context, 3));
                            binding.appBarHome.rvMyRemotes.setAdapter(myRemotesAdapter);
                            // Tapping a remote opens the IR remote screen, which is looked up by
                            // class name at runtime; if it cannot be loaded only a stack trace is
                            // printed and no screen opens.
                            myRemotesAdapter.setOnItemClickListener(new ItemClickListener() {
                                @Override
                                public void onItemClickListener(View v, Object o, int position) {
                                    try {
                                        MyRemote myRemote = (MyRemote) o;
                                        // Unlike the other IR paths, a null IR service here leads
                                        // to no action at all instead of NoIrActivity.
                                        if (cirm != null) {
                                            if (cirm.hasIrEmitter()) {
                                                try {
                                                    AnalyticsManager.getInstance().sendAnalytics(TAG, "UseIR Clicked");
                                                    startActivity(new Intent(activity, Class.forName("com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity")));
                                                } catch (ClassNotFoundException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                startActivity(new Intent(HomeActivity.this, NoIrActivity.class));
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.d(TAG, "onCreate: " + e.getMessage());
                                        CrashLogManager.getInstance().sendTraces(new Object() {
                                        }.getClass().getEnclosingMethod().getName(), e, HomeActivity.class.getSimpleName());
                                    }
                                }
                            });

                        } else {
                            // With no remotes the section is hidden, but an adapter is still
                            // installed so the grid does not keep rows from an earlier room.
                            binding.appBarHome.llAddedRemotes.setVisibility(View.GONE);
                            myRemotesAdapter = new MyRemotesAdapter(myRemotesList, context);
                            binding.appBarHome.rvMyRemotes.setLayoutManager(new GridLayoutManager(context, 3));
                            binding.appBarHome.rvMyRemotes.setAdapter(myRemotesAdapter);
                        }


                    } catch (Exception e) {
                        Log.d(TAG, "onCreate: " + e.getMessage());
                        CrashLogManager.getInstance().sendTraces(new Object() {
                        }.getClass().getEnclosingMethod().getName(), e, HomeActivity.class.getSimpleName());
                    }


                }
            });

        } else {
            // No room stored yet: the header asks the user to pick one and the remotes section
            // stays hidden.
            binding.appBarHome.appHeaderHome.tvTitle.setText("Select Room");
            binding.appBarHome.llAddedRemotes.setVisibility(View.GONE);
        }
    }

    /*---------------------------------- OnClick --------------------------*/
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the lint suppression above covers switching on
        // resource ids.
        switch (v.getId()) {
            case R.id.img_menu: {
                /*---------------- OpenMenu ----------------*/
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            }
            // Adding an IR remote needs a selected room first; with none the user is sent to
            // MyRoomsActivity to choose or create one.
            case R.id.cl_infrared: {
                try {
                    if (sessionManager.getMyRoom() != null) {
                        if (cirm != null) {
                            if (cirm.hasIrEmitter()) {
                                AnalyticsManager.getInstance().sendAnalytics(TAG, "UseIR Clicked");
                                Intent intent = new Intent(activity, IRRemoteTypesActivity.class);
                                // The action and the two extras tell IRRemoteTypesActivity that
                                // this is a save-remote flow for an IR remote and which activity
                                // started it.
                                intent.setAction("org.torvotro.irremote.intent.action.save_remote");
                                intent.putExtra("remote_type", "IR");
                                intent.putExtra("activity_name", getClass().getName());
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(this, NoIrActivity.class));
                            }
                        } else {
                            startActivity(new Intent(context, NoIrActivity.class));
                        }

                    } else {
                        startActivity(new Intent(context, MyRoomsActivity.class));
                    }
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, HomeActivity.class.getSimpleName());
                }
                break;
            }
            case R.id.cl_smart_tv: {
                AnalyticsManager.getInstance().sendAnalytics(TAG, "cl_smart_tv_Clicked");
                startActivity(new Intent(activity, SmartTVScanActivity.class));
                break;
            }
            case R.id.img_premium: {
                startActivity(new Intent(context, PremiumActivity.class));
                break;
            }
            // Same launch as tapping a grid item, except that a null IR service also leads to
            // NoIrActivity.
            case R.id.rl_my_remotes: {
                try {
                    if (cirm != null) {
                        if (cirm.hasIrEmitter()) {
                            try {
                                AnalyticsManager.getInstance().sendAnalytics("MyRoomsActivity", "myRoomsAdapter_Clicked");
                                startActivity(new Intent(activity, Class.forName("com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity")));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            startActivity(new Intent(activity, NoIrActivity.class));
                        }
                    } else {
                        startActivity(new Intent(activity, NoIrActivity.class));
                    }
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, HomeActivity.class.getSimpleName());
                }
                break;
            }

            case R.id.ll_room: {
                AnalyticsManager.getInstance().sendAnalytics(TAG, "MyRooms_Clicked");
                startActivity(new Intent(context, MyRoomsActivity.class));
                break;
            }
        }
    }


    /**********************************
     * Menu item onClick methods
     *****/
    public void moreApps(View view) {
        // The drawer is closed both before and after starting the browser intent.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        Intent moreApps = new Intent(Intent.ACTION_VIEW);
        moreApps.setData(Uri.parse(getString(R.string.more_apps_url)));
        startActivity(moreApps);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void rateUs(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        try {
            // Mode 0 is private to this app.
            SharedPreferences preferences = getSharedPreferences(RATE_APP_PREF_NAME, 0);
            /*-- show rate app --*/
            Intent rateApp = new Intent(Intent.ACTION_VIEW);
            // Opens the store page for this package; if no app handles the market scheme,
            // startActivity throws, the catch shows a toast and the rated flag below is never
            // written.
            rateApp.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateApp);
            preferences.edit().putBoolean(RATED_APP_KEY, true).apply();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(HomeActivity.this, getString(R.string.app_not_found), Toast.LENGTH_SHORT).show();
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void privacyPolicy(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://policyhost.example/policies/privacypolicy.htm"));
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            // The toast text includes the exception's message after a fixed prefix.
            Toast.makeText(getApplicationContext(), "Not Found any Browser.\n" + e, Toast.LENGTH_SHORT).show();
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void goToPremiumActivity(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(HomeActivity.this, PremiumActivity.class));
    }

    public void share(View view) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Universal Remote Control");
        // The package name is appended so the shared link points at this app's own store listing.
        String shareMessage = "\nDownload this amazing remote control application from play store.\n\n";
        shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // The chooser lets the user pick the sharing app each time instead of a saved default.
        startActivity(Intent.createChooser(shareIntent, "choose one"));
    }

    /**************************************
     *  Dialogs
     **************************************/
    @Override
    public void onBackPressed() {
        try {
            // Back closes an open drawer first; only a back press with the drawer closed shows the
            // exit dialog.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                return;
            }
            showDialogToExitApp();
        } catch (Exception e) {
            Log.d(TAG, "onCreate: " + e.getMessage());
            CrashLogManager.getInstance().sendTraces(new Object() {
            }.getClass().getEnclosingMethod().getName(), e, HomeActivity.class.getSimpleName());
        }

    }


    /**
     * Builds the exit confirmation: the layout is inflated without a parent, bound for its views,
     * and given its own native banner ad.
     */
    private void showDialogToExitApp() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setCancelable(true);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit_app, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        dialogBuilder.setView(dialogView);
        final Dialog dialog = dialogBuilder.create();

        /**--------------------------------- Load NativeBanner Ads ------------------------*/
        MopubAdsManager.getInstance().loadNativeBannerAds(dialogBinding.adView);

        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Exit ends only this activity after closing the dialog; Cancel just closes the
                // dialog and stays here.
                HomeActivity.this.finish();
            }
        });

        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
