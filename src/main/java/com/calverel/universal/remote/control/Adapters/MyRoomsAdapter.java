/*
 * Lists MyRoom records in a RecyclerView and marks the room stored in SessionManager as the
 * selected one. Each bind compares the row's id with the session room's id. A match gets a black
 * rounded background, white icons and a checked mark, and any other row gets a grey background,
 * black icons and an unchecked mark. Every row has three tap targets: the next image, the delete
 * image and the whole item. Each target calls its own method on the RoomItemClickListener with the
 * room and position. The list is held by reference, and getItemCount reports its current size.
 */
package com.calverel.universal.remote.control.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.torvotro.RemotesDB.Entity.MyRoom;
import com.calverel.universal.remote.control.R;
import com.calverel.universal.remote.control.Utils.RoomItemClickListener;
import com.calverel.universal.remote.control.Utils.SessionManager;
import com.google.android.apps.tvremote.databinding.ItemRoomBinding;

import java.util.List;

import org.torvotro.managers.crashlogger.CrashLogManager;

public class MyRoomsAdapter extends RecyclerView.Adapter<MyRoomsAdapter.ViewHolder> {
    private static final String TAG = "MyRoomsAdapter";
    private List<MyRoom> modelList;
    /**
     * Checked at tap time; while it is null, all three tap targets are ignored.
     */
    private RoomItemClickListener itemClickListener;
    private LayoutInflater layoutInflater;
    private SessionManager sessionManager;
    private Context context;

    public void setOnItemClickListener(RoomItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MyRoomsAdapter(List<MyRoom> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
        // Created once here and queried on every bind, so a change to the stored room only shows
        // on rows that are bound again afterwards.
        sessionManager = new SessionManager(context);
    }

    @Override
    public MyRoomsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for all later rows.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        ItemRoomBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_room, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyRoomsAdapter.ViewHolder holder, final int position) {
        try {
            final MyRoom myRoom = modelList.get(position);
            // Rooms are matched by id, not by object identity. For example, if the session room
            // has id 3 and the rows have ids 1, 3 and 5, only the second row is drawn as selected.
            if (sessionManager.getMyRoom().getId() == myRoom.getId()) {
                // Both branches set the name, count, icon, background, delete image and check
                // image. A recycled holder therefore never keeps styling left over from the other
                // state.
                holder.itemBinding.tvRoomName.setText(myRoom.getName());
                holder.itemBinding.tvRemoteCount.setText("Remotes Added (" + myRoom.getNoOfRemotes() + ")");
                holder.itemBinding.imgIcon.setImageResource(myRoom.getIcon_white());
                holder.itemBinding.clItem.setBackground(context.getDrawable(R.drawable.bg_round_black));
                holder.itemBinding.imgDeleteRoom.setImageResource(R.drawable.ic_delete_white);
                holder.itemBinding.imgDeleteRoom.setImageResource(R.drawable.ic_delete_white);
                holder.itemBinding.imgNext.setImageResource(R.drawable.ic_checked);

            } else {
                holder.itemBinding.tvRoomName.setText(myRoom.getName());
                holder.itemBinding.tvRemoteCount.setText("Remotes Added (" + myRoom.getNoOfRemotes() + ")");
                // Unselected rows use the black icon variant against the grey background; the
                // selected row uses the white variant on black.
                holder.itemBinding.imgIcon.setImageResource(myRoom.getIcon_black());
                holder.itemBinding.clItem.setBackgroundColor(context.getColor(R.color.bg_grey));
                holder.itemBinding.imgDeleteRoom.setImageResource(R.drawable.ic_delete_black);
                holder.itemBinding.imgNext.setImageResource(R.drawable.ic_unchecked);
            }
            holder.itemBinding.tvRemoteCount.setText("Remotes Added (" + myRoom.getNoOfRemotes() + ")");

            // Listeners are replaced on every bind so each recycled view reports the room and
            // position it currently shows.
            holder.itemBinding.imgNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemNextClickListener(v, myRoom, position);
                    }
                }
            });
            // Delete taps are only forwarded. Removing the room and updating the list is left to
            // the listener.
            holder.itemBinding.imgDeleteRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemDeleteClickListener(v, myRoom, position);
                    }
                }
            });
            // Taps on the item container go to onItemClickListener. Taps on imgNext and
            // imgDeleteRoom reach their own handlers instead, since those views have their own
            // click listeners.
            holder.itemBinding.clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClickListener(v, myRoom, position);
                    }
                }
            });
        } catch (Exception e) {
            // Any bind failure is logged and reported with the enclosing method name,
            // onBindViewHolder, and the row keeps its previous content.
            Log.d(TAG, "onCreate: " + e.getMessage());

            CrashLogManager.getInstance().sendTraces(new Object() {
            }.getClass().getEnclosingMethod().getName(), e, MyRoomsAdapter.class.getSimpleName());

        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return null == modelList ? 0 : modelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemRoomBinding itemBinding;

        ViewHolder(ItemRoomBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }


}
