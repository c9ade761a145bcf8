/*
 * Feeds a RecyclerView with one row per DefaultRoom, showing the room's name and white icon and
 * passing row taps to a listener. onCreateViewHolder inflates the item_default_rooms layout
 * through data binding and wraps the binding in a ViewHolder. onBindViewHolder then reads the room
 * at the bound position and fills that holder's views. The list is held by reference, so its
 * current size decides getItemCount. The listener can be set before or after binding, because each
 * click handler reads the field at tap time.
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
import com.google.android.apps.tvremote.databinding.ItemDefaultRoomsBinding;

import java.util.List;

import org.torvotro.managers.crashlogger.CrashLogManager;

public class DefaultRoomsAdapter extends RecyclerView.Adapter<DefaultRoomsAdapter.ViewHolder> {

    private static final String TAG = "DefaultRoomsAdapter";
    private List<DefaultRoom> modelList;
    /**
     * Read when a tap happens, so while it is null, taps on rows do nothing.
     */
    private ItemClickListener itemClickListener;
    private LayoutInflater layoutInflater;
    private Context context;

    // allows clicks events to be caught
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public DefaultRoomsAdapter(List<DefaultRoom> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @Override
    public DefaultRoomsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ItemDefaultRoomsBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_default_rooms, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DefaultRoomsAdapter.ViewHolder holder, final int position) {
        try {
            final DefaultRoom defaultRoom = modelList.get(position);
            holder.itemBinding.tvRoomName.setText(defaultRoom.getName());
            holder.itemBinding.imgIcon.setImageResource(defaultRoom.getIconWhite());
            // A new listener is set on every bind, so a recycled row reports the room and position
            // it now shows rather than an earlier one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClickListener(v, defaultRoom, position);
                    }
                }
            });
        } catch (Exception e) {
            // A failure while binding, such as a position outside the list, is logged and reported
            // instead of crashing, and the row keeps whatever it showed before.
            Log.d(TAG, "onCreate: " + e.getMessage());

            // The anonymous class is declared inside onBindViewHolder, so getEnclosingMethod names
            // that method in the report, next to this adapter's simple name.
            CrashLogManager.getInstance().sendTraces(new Object() {
            }.getClass().getEnclosingMethod().getName(), e, DefaultRoomsAdapter.class.getSimpleName());

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return null == modelList ? 0 : modelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDefaultRoomsBinding itemBinding;

        ViewHolder(ItemDefaultRoomsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
