/*
 * Runs the screen for adding a room, either with one tap on one of six preset rooms or through a
 * dialog where the user types a name and may pick one of seven preset icons. Both paths build a
 * MyRoom with zero remotes and an empty last-used value and pass it to createRoom. createRoom
 * stores the room through MyRoomsViewModel and shows a toast, and on success it asks the ad
 * manager for the interstitial loaded in onCreate. The dialog's icon choice is kept in activity
 * fields, which are reset each time the dialog opens. Each handler catches its own exceptions,
 * logs them and sends them to CrashLogManager.
 */
package com.calverel.universal.remote.control.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calverel.universal.remote.control.Adapters.DefaultRoomsAdapter;
import com.calverel.universal.remote.control.Adapters.DefaultRoomsIconAdapter;
import org.torvotro.RemotesDB.Entity.MyRoom;
import com.calverel.universal.remote.control.Models.DefaultRoom;
import com.calverel.universal.remote.control.R;
import com.calverel.universal.remote.control.Utils.ItemClickListener;
import org.torvotro.RemotesDB.ViewModels.MyRoomsViewModel;
import com.calverel.universal.remote.tvremote.managers.AnalyticsManager;
import com.google.android.apps.tvremote.databinding.ActivityCreateRoomBinding;
import com.google.android.apps.tvremote.databinding.DialogAddRoomBinding;

import java.util.ArrayList;

import org.torvotro.managers.MopubAdsManager;
import org.torvotro.managers.crashlogger.CrashLogManager;

public class CreateRoomActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "CreateRoomActivity";
    private ActivityCreateRoomBinding binding;
    private DialogAddRoomBinding dialogBinding;
    private MyRoomsViewModel myRoomsViewModel;
    /**
     * Both aliases point at the activity itself, so anonymous listeners can use them without
     * qualifying this.
     */
    private Context context = this;
    private Activity activity = this;

    /**
     * Replaced with a new adapter each time the add-room dialog opens.
     */
    private DefaultRoomsIconAdapter defaultRoomsIconAdapter;
    private DefaultRoomsAdapter mainDefaultRoomsAdapter;
    /**
     * Backs the main list: six presets, filled once in setData.
     */
    private ArrayList<DefaultRoom> defaultRoomsList = new ArrayList<>();
    /**
     * Backs the dialog's icon list. It stays empty until the first dialog opens and then keeps its
     * seven entries for later dialogs.
     */
    private ArrayList<DefaultRoom> defaultRoomsIconsList = new ArrayList<>();

    /**
     * Dialog selection state. The two ids stay -1 until an icon is tapped, and iconSelected
     * decides whether they are used at all.
     */
    private boolean iconSelected = false;
    private int selectedIconBlack = -1;
    private int selectedIconWhite = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The binding must exist before setData runs, because setData reaches the title bar
            // and the list through it.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_create_room);
            // Calling the factory's create directly builds a fresh view model each time onCreate
            // runs. It is not taken from the activity's ViewModelStore.
            myRoomsViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(MyRoomsViewModel.class);
            MopubAdsManager.getInstance().loadNativeBannerAds(binding.adView);
            // The interstitial is loaded here so that createRoom can show it after a successful
            // insert.
            MopubAdsManager.getInstance().loadMopubInterstitial(this);

            setData();
        } catch (Exception e) {
            Log.d(TAG, "onCreate: " + e.getMessage());
            // The anonymous Object is used only so that getEnclosingMethod returns the name of the
            // surrounding method, here onCreate.
            CrashLogManager.getInstance().sendTraces(new Object() {
            }.getClass().getEnclosingMethod().getName(), e, CreateRoomActivity.class.getSimpleName());
        }


    }

    private void setData() {
        binding.include.tvTitle.setText("Add Room");
        binding.include.tvAction.setText("+Create new");

        defaultRoomsList.add(new DefaultRoom(R.drawable.living_room_white, R.drawable.living_room_black, "Living Room"));
        defaultRoomsList.add(new DefaultRoom(R.drawable.kitchen_white, R.drawable.kitchen_black, "Kitchen"));
        defaultRoomsList.add(new DefaultRoom(R.drawable.dinning_room_white, R.drawable.dinning_room_black, "Dinning Room"));
        defaultRoomsList.add(new DefaultRoom(R.drawable.office_white, R.drawable.office_black, "Office"));
        defaultRoomsList.add(new DefaultRoom(R.drawable.children_room_white, R.drawable.children_room_black, "Children's Room"));
        defaultRoomsList.add(new DefaultRoom(R.drawable.garage_white, R.drawable.garage_black, "Garage"));

        mainDefaultRoomsAdapter = new DefaultRoomsAdapter(defaultRoomsList, context);
        binding.rvDefaultRooms.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDefaultRooms.setAdapter(mainDefaultRoomsAdapter);

        // Tapping a preset saves a room at once, with no confirmation. Repeated taps reach
        // createRoom again each time, and this code does not check for duplicate names.
        mainDefaultRoomsAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, Object object, int position) {
                try {
                    // The adapter is expected to pass the tapped DefaultRoom. Any other type
                    // throws a ClassCastException, which ends in the catch below.
                    DefaultRoom myRoom = (DefaultRoom) object;
                    MyRoom myRoomModel = new MyRoom();
                    myRoomModel.setIcon_white(myRoom.getIconWhite());
                    myRoomModel.setIcon_black(myRoom.getIconBlack());
                    myRoomModel.setName(myRoom.getName());
                    myRoomModel.setNoOfRemotes(0);
                    myRoomModel.setLast_used("");

                    createRoom(myRoomModel);
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, CreateRoomActivity.class.getSimpleName());
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the back and add-room ids are handled; clicks from any other view fall through to
        // default and do nothing.
        switch (v.getId()) {
            case R.id.img_back:
                try {
                    onBackPressed();
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, CreateRoomActivity.class.getSimpleName());
                }
                break;
            case R.id.img_add_room:
                try {
                    showAddRoomDialog();
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, CreateRoomActivity.class.getSimpleName());
                }
                break;
            default:
                break;
        }
    }

    private void showAddRoomDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setCancelable(true);
        // The layout is inflated without a parent and then bound, so dialogBinding always refers
        // to the newest dialog. The listeners below read that field, not a local copy.
        final View dialog_layout = getLayoutInflater().inflate(R.layout.dialog_add_room, null);
        dialogBinding = DataBindingUtil.bind(dialog_layout);

        alertDialogBuilder.setView(dialog_layout);
        Dialog dialog = alertDialogBuilder.create();
        // Clears any choice left over from an earlier dialog. Otherwise a new room could silently
        // get the previous icon.
        iconSelected = false;
        selectedIconBlack = -1;
        selectedIconWhite = -1;


        // The seventh entry, Others, exists only here. It matches the fallback icons used when
        // nothing is picked.
        if (defaultRoomsIconsList.isEmpty()) {
            defaultRoomsIconsList.add(new DefaultRoom(R.drawable.living_room_white, R.drawable.living_room_black, "Living Room"));
            defaultRoomsIconsList.add(new DefaultRoom(R.drawable.kitchen_white, R.drawable.kitchen_black, "Kitchen"));
            defaultRoomsIconsList.add(new DefaultRoom(R.drawable.dinning_room_white, R.drawable.dinning_room_black, "Dinning Room"));
            defaultRoomsIconsList.add(new DefaultRoom(R.drawable.office_white, R.drawable.office_black, "Office"));
            defaultRoomsIconsList.add(new DefaultRoom(R.drawable.children_room_white, R.drawable.children_room_black, "Children's Room"));
            defaultRoomsIconsList.add(new DefaultRoom(R.drawable.garage_white, R.drawable.garage_black, "Garage"));
            defaultRoomsIconsList.add(new DefaultRoom(R.drawable.other_white, R.drawable.other_black, "Others"));

        }

        defaultRoomsIconAdapter = new DefaultRoomsIconAdapter(defaultRoomsIconsList, context);
        dialogBinding.rvDefaultRooms.setLayoutManager(new LinearLayoutManager(context));
        dialogBinding.rvDefaultRooms.setAdapter(defaultRoomsIconAdapter);

        defaultRoomsIconAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, Object object, int position) {
                try {
                    // The selection lives in activity fields, not in the dialog, and is reset
                    // each time a new dialog opens.
                    iconSelected = true;
                    DefaultRoom myRoom = (DefaultRoom) object;
                    selectedIconBlack = myRoom.getIconBlack();
                    selectedIconWhite = myRoom.getIconWhite();

                    // Shows the chosen name and white icon in the header, then collapses the list
                    // and sets the arrow to point down, the same state imgArrow's handler treats
                    // as collapsed.
                    dialogBinding.tvIconName.setText(myRoom.getName());
                    dialogBinding.imgIcon.setImageResource(myRoom.getIconWhite());
                    dialogBinding.rvDefaultRooms.setVisibility(View.GONE);
                    dialogBinding.imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down));
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, CreateRoomActivity.class.getSimpleName());
                }


            }
        });


        dialogBinding.btnCreateRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (dialogBinding.etRoomName.getText().toString().trim().isEmpty()) {
                        dialogBinding.etRoomName.setError("name required!");
                        return;
                    }

                    // The dialog closes before the insert, so the toast from createRoom appears
                    // over the activity.
                    dialog.dismiss();
                    MyRoom myRoom = new MyRoom();
                    // With no icon tapped, the room falls back to the Others icons instead of the
                    // -1 placeholders.
                    if (iconSelected) {
                        myRoom.setIcon_white(selectedIconWhite);
                        myRoom.setIcon_black(selectedIconBlack);
                    } else {
                        myRoom.setIcon_white(R.drawable.other_white);
                        myRoom.setIcon_black(R.drawable.other_black);
                    }

                    AnalyticsManager.getInstance().sendAnalytics(TAG, "btnCreateRoom_Clicked");

                    myRoom.setName(dialogBinding.etRoomName.getText().toString());
                    myRoom.setNoOfRemotes(0);
                    myRoom.setLast_used("");

                    createRoom(myRoom);
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, CreateRoomActivity.class.getSimpleName());
                }

            }
        });


        dialogBinding.imgArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Toggles the icon list. GONE means collapsed, so the list is shown and the
                    // arrow flips up; any other visibility hides it again.
                    if (dialogBinding.rvDefaultRooms.getVisibility() == View.GONE) {
                        dialogBinding.imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up));
                        dialogBinding.rvDefaultRooms.setVisibility(View.VISIBLE);
                    } else {
                        dialogBinding.imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down));
                        dialogBinding.rvDefaultRooms.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "onCreate: " + e.getMessage());
                    CrashLogManager.getInstance().sendTraces(new Object() {
                    }.getClass().getEnclosingMethod().getName(), e, CreateRoomActivity.class.getSimpleName());
                }

            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


    }

    /**
     * addRoom's return value is the only success signal: -1 means failure, and any other value
     * counts as added and triggers the interstitial.
     */
    private void createRoom(MyRoom myRoom) {
        if (myRoomsViewModel.addRoom(myRoom) != -1) {
            Toast.makeText(context, "Room Added Successfully!", Toast.LENGTH_SHORT).show();
            MopubAdsManager.getInstance().showMoPubInterstitial(this,true);
        } else {
            Toast.makeText(context, "Error in adding Room!!!", Toast.LENGTH_SHORT).show();
        }
    }

}
