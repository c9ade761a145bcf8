/*
 * Lists the user's rooms and lets them select, open or delete a room, or go on to create one.
 * onCreate binds the layout, then initComponents must run before setData because the rooms
 * observer reads both sessionManager and cirm. Each delivery of the rooms list marks the first
 * room as selected if none is stored, gives every room its remote count and rebuilds the adapter
 * with listeners for open, delete and select. The selected room is written to SessionManager,
 * which HomeActivity reads when it resumes. Deleting the selected room clears the stored selection
 * before the room is deleted.
 */
package com.calverel.universal.remote.control.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calverel.universal.remote.control.Adapters.MyRoomsAdapter;
import org.torvotro.RemotesDB.Entity.MyRoom;
import com.calverel.universal.remote.control.R;
import com.calverel.universal.remote.control.Utils.RoomItemClickListener;
import com.calverel.universal.remote.control.Utils.SessionManager;
import org.torvotro.RemotesDB.ViewModels.MyRemotesViewModel;
import org.torvotro.RemotesDB.ViewModels.MyRoomsViewModel;
import com.calverel.universal.remote.tvremote.NoIrActivity;
import com.calverel.universal.remote.tvremote.managers.AnalyticsManager;
import com.google.android.apps.tvremote.databinding.ActivityMyRoomsBinding;
import com.google.android.apps.tvremote.databinding.DialogDeleteRoomBinding;

import java.util.ArrayList;
import java.util.List;

import org.torvotro.managers.MopubAdsManager;
import org.torvotro.managers.crashlogger.CrashLogManager;

public class MyRoomsActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MyRoomsActivity";
    private Context context = this;
    private Activity activity = this;
    private ActivityMyRoomsBinding binding;
    private MyRoomsAdapter myRoomsAdapter;
    /**
     * Replaced with each list the LiveData delivers; the adapter is built over this reference.
     */
    private List<MyRoom> myRoomsList = new ArrayList<>();
    private SessionManager sessionManager;
    private MyRoomsViewModel myRoomsViewModel;
    private MyRemotesViewModel myRemotesViewModel;
    private DialogDeleteRoomBinding dialogBinding;
    /**
     * May be null on hardware without an IR service; the open-room path tests it before
     * hasIrEmitter.
     */
    private ConsumerIrManager cirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_my_rooms);
            initComponents();
            setData();
            /**--------------------------------- Load NativeBanner Ads ------------------------*/
            MopubAdsManager.getInstance().loadNativeBannerAds(binding.adView);
        } catch (Exception e) {
            Log.d(TAG, "onCreate: " + e.getMessage());
            CrashLogManager.getInstance().sendTraces(new Object() {
            }.getClass().getEnclosingMethod().getName(), e, MyRoomsActivity.class.getSimpleName());
        }
    }

    private void initComponents() {
        cirm = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        sessionManager = new SessionManager(context);
    }

    private void setData() {
        binding.include.tvTitle.setText("My Rooms");
        binding.include.tvAction.setText("+Add Room");
        // Both ViewModels come straight from the factory's create, so this screen gets its own
        // instances; the remotes one is only used for room counts.
        myRoomsViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(MyRoomsViewModel.class);
        myRemotesViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(MyRemotesViewModel.class);
        // The observer is bound to this activity's lifecycle and runs again whenever the rooms
        // change, including after a delete or a room created in CreateRoomActivity.
        myRoomsViewModel.getAllRooms().observe(this, new Observer<List<MyRoom>>() {
            @Override
            public void onChanged(List<MyRoom> myRoomList) {
                if (myRoomList != null) {
                    try {
                        if (myRoomList.size() > 0) {
                            // With no stored selection the first room in list order becomes
                            // selected; after the selected room is deleted, the next delivery
                            // selects whichever room is now first.
                            if (sessionManager.getMyRoom() == null) {
                                sessionManager.setMyRoom(myRoomList.get(0));
                            }
                            binding.llNoRoom.setVisibility(View.GONE);
                            binding.rvMyRooms.setVisibility(View.VISIBLE);
                            myRoomsList = myRoomList;
                            // Every room gets its count from getRemoteCount for its id before the
                            // adapter is built, so the rows can show how many remotes each room
                            // holds.
                            for (int i = 0; i < myRoomList.size(); i++) {
                                MyRoom myRoom = myRoomList.get(i);
                                myRoom.setNoOfRemotes(myRemotesViewModel.getRemoteCount(myRoom.getId()));
                            }
                            // A new adapter and layout manager are built for each delivery rather
                            // than updating the old adapter.
                            myRoomsAdapter = new MyRoomsAdapter(myRoomsList, context);
                            binding.rvMyRooms.setLayoutManager(new LinearLayoutManager(context));
                            binding.rvMyRooms.setAdapter(myRoomsAdapter);
                            myRoomsAdapter.setOnItemClickListener(new RoomItemClickListener() {
                                @Override
                                public void onItemClickListener(View v, Object o, int position) {
                                    MyRoom myRoom = (MyRoom) o;
                                    /*-- Check selected room --*/
                                    if (!(sessionManager.getMyRoom().getName()).equalsIgnoreCase(myRoom.getName())) {

                                    } else {
                                        if (cirm != null) {
                                            if (cirm.hasIrEmitter()) {
                                                try {
                                                    AnalyticsManager.getInstance().sendAnalytics(TAG, "myRoomsAdapter_Clicked");
                                                    // The IR remote screen is resolved by class name at
                                                    // runtime; if loading fails only a stack trace is
                                                    // printed.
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
                                    }
                                }

                                @Override
                                public void onItemDeleteClickListener(View v, Object o, int position) {
                                    AnalyticsManager.getInstance().sendAnalytics(TAG, "Delete_Room_Clicked");
                                    MyRoom myRoom = (MyRoom) o;
                                    // Deletion always goes through a confirmation dialog; nothing
                                    // is removed by this tap alone.
                                    showDialogToDeleteRoom(myRoom);
                                }

                                @Override
                                public void onItemNextClickListener(View v, Object o, int position) {
                                    MyRoom myRoom = (MyRoom) o;
                                    // The select button stores this room as the selection, and
                                    // notifyDataSetChanged redraws all rows so the new selection
                                    // shows at once.
                                    sessionManager.setMyRoom(myRoom);
                                    myRoomsAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // An empty list shows the no-room placeholder and hides the list.
                            binding.llNoRoom.setVisibility(View.VISIBLE);
                            binding.rvMyRooms.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "onCreate: " + e.getMessage());
                        CrashLogManager.getInstance().sendTraces(new Object() {
                        }.getClass().getEnclosingMethod().getName(), e, MyRoomsActivity.class.getSimpleName());
                    }
                }
            }
        });
    }

    /**---------------------------------- Dialogs ---------------------------------*/
    /*---------------------------------- Dialog to Delete Room -------------------*/
    private void showDialogToDeleteRoom(final MyRoom myRoom) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setCancelable(true);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_delete_room, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        dialogBuilder.setView(dialogView);
        final Dialog dialog = dialogBuilder.create();

        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The stored selection is cleared only when the deleted room is the selected
                    // one, so HomeActivity falls back to "Select Room" until the observer picks
                    // another.
                    if (sessionManager.getMyRoom().getId() == myRoom.getId()) {
                        sessionManager.setMyRoom(null);
                    }
                    // The toast and dismiss follow the delete request directly; the list updates
                    // when the observer receives the changed rows.
                    myRoomsViewModel.deleteRoom(myRoom);
                    Toast.makeText(context, "Room Deleted Successfully!", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, MyRoomsActivity.class.getSimpleName());
                }
            }
        });

        // A transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back: {
                try {
                    // The back icon reuses the system back handling, so both leave the screen the
                    // same way.
                    onBackPressed();
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, MyRoomsActivity.class.getSimpleName());
                }
                break;
            }

            case R.id.img_add_room: {
                AnalyticsManager.getInstance().sendAnalytics(TAG, "Create_Room_Clicked");
                // A room created there appears here through the rooms observer, with no reload
                // needed on return.
                startActivity(new Intent(context, CreateRoomActivity.class));
                break;
            }
        }
    }
}
