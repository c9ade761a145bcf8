/*
 * Shows the user's saved MyRemote records in a RecyclerView, one item_added_remote row each, with
 * the device name and an icon resource id from the record. onCreateViewHolder inflates a
 * data-bound row. onBindViewHolder fills it from the remote at that position and attaches a tap
 * handler that passes the record and position to the registered listener. The adapter keeps the
 * given list by reference, so getItemCount follows whatever that list holds when the RecyclerView
 * asks.
 */
package com.calverel.universal.remote.control.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calverel.universal.remote.control.R;
import com.calverel.universal.remote.control.Utils.ItemClickListener;
import com.google.android.apps.tvremote.databinding.ItemAddedRemoteBinding;

import java.util.List;

import org.torvotro.RemotesDB.Entity.MyRemote;
import org.torvotro.managers.crashlogger.CrashLogManager;

public class MyRemotesAdapter extends RecyclerView.Adapter<MyRemotesAdapter.ViewHolder> {

    private static final String TAG = "MyRemotesAdapter";
    private List<MyRemote> modelList;
    /**
     * May be null; click handlers check it at tap time, so rows bound before it was set still
     * report taps once it is assigned.
     */
    private ItemClickListener itemClickListener;
    private LayoutInflater layoutInflater;
    private Context context;

    // allows clicks events to be caught
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MyRemotesAdapter(List<MyRemote> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @Override
    public MyRemotesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One inflater is made from the first parent's context and reused for every holder.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        ItemAddedRemoteBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_added_remote, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyRemotesAdapter.ViewHolder holder, final int position) {
        try {
            final MyRemote defaultRoom = modelList.get(position);
            holder.itemBinding.tvRemoteName.setText(defaultRoom.getDeviceName());
            // getIcon is passed directly as a drawable resource id, so it must hold a valid
            // resource id or binding fails and is caught below.
            holder.itemBinding.imgRemoteIcon.setImageResource(defaultRoom.getIcon());
            // The handler is replaced on every bind so that a recycled row captures its current
            // remote and position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClickListener(v, defaultRoom, position);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions during binding are logged and reported rather than crashing the list.
            Log.d(TAG, "onCreate: " + e.getMessage());

            CrashLogManager.getInstance().sendTraces(new Object() {
            }.getClass().getEnclosingMethod().getName(), e, MyRemotesAdapter.class.getSimpleName());

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null == modelList ? 0 : modelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAddedRemoteBinding itemBinding;

        ViewHolder(ItemAddedRemoteBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
