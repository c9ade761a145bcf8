/*
 * Lists DefaultRoom entries in a RecyclerView using the item_room_icons layout, with a room name
 * and white icon in each cell, and passes a tapped cell's room and position to a listener. Rows
 * are inflated once per holder through data binding in onCreateViewHolder. Each bind pulls the
 * room at its position from the shared list. The list is kept by reference, so getItemCount
 * follows whatever it currently holds.
 */
package com.calverel.universal.remote.control.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calverel.universal.remote.control.Models.DefaultRoom;
import com.calverel.universal.remote.control.R;
import com.calverel.universal.remote.control.Utils.ItemClickListener;
import com.google.android.apps.tvremote.databinding.ItemRoomIconsBinding;

import java.util.List;

import org.torvotro.managers.crashlogger.CrashLogManager;

public class DefaultRoomsIconAdapter extends RecyclerView.Adapter<DefaultRoomsIconAdapter.ViewHolder> {

    private static final String TAG = "DefaultRoomsIconAdapter";
    private List<DefaultRoom> modelList;
    /**
     * Checked when a cell is tapped rather than when it is bound, so setting it late still takes
     * effect for rows already on screen.
     */
    private ItemClickListener itemClickListener;
    private LayoutInflater layoutInflater;
    private Context context;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public DefaultRoomsIconAdapter(List<DefaultRoom> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @Override
    public DefaultRoomsIconAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built lazily from the parent's context on the first call, then shared by every holder.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        ItemRoomIconsBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_room_icons, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DefaultRoomsIconAdapter.ViewHolder holder, final int position) {
        try {
            final DefaultRoom defaultRoom = modelList.get(position);
            holder.itemBinding.tvRoomName.setText(defaultRoom.getName());
            holder.itemBinding.imgIcon.setImageResource(defaultRoom.getIconWhite());
            // Replacing the listener on each bind keeps a recycled holder's captured room and
            // position in step with its current item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClickListener(v, defaultRoom, position);
                    }
                }
            });
        } catch (Exception e) {
            // Binding errors are swallowed, so one bad entry leaves its cell stale without
            // stopping the rest of the list.
            Log.d(TAG, "onCreate: " + e.getMessage());

            // The empty anonymous class exists only so reflection can return the enclosing method
            // name, onBindViewHolder, for the crash report.
            CrashLogManager.getInstance().sendTraces(new Object() {
            }.getClass().getEnclosingMethod().getName(), e, DefaultRoomsIconAdapter.class.getSimpleName());

        }
    }

    @Override
    public int getItemCount() {
        // Null is treated as zero items.
        return null == modelList ? 0 : modelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemRoomIconsBinding itemBinding;

        ViewHolder(ItemRoomIconsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
