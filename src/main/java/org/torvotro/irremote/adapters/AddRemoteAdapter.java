/*
 * Binds each provider in the list to a row showing its name and an icon, and reports a tap on a
 * row to the listener given at construction as that provider's id. Rows are recycled: child views
 * are looked up once, kept in a holder stored as the view's tag, and reused on later binds. The
 * icon is the drawable whose resource name is the provider name with spaces removed and
 * lowercased.
 */
package org.torvotro.irremote.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.torvotro.irremote.R;

public class AddRemoteAdapter extends ArrayAdapter<ProvidersDM> {

    /**
     * Same list passed to the superclass, read by position on each bind.
     */
    ArrayList<ProvidersDM> dataSet;
    Context mContext;
    OnProviderClickListener onProviderClickListener;

    private static class ViewHolder {
        private TextView textView;
        private ImageView selectionIcon;
        private LinearLayout item;

    }

    public AddRemoteAdapter(Context context,
                            int textViewResourceId,
                            ArrayList<ProvidersDM> dataSet,
                            OnProviderClickListener provider) {
        super(context, textViewResourceId, dataSet);
        this.dataSet = dataSet;
        this.mContext = context;
        this.onProviderClickListener = provider;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {

            viewHolder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.provider_nav_item_b, parent, false);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.textee);
            viewHolder.item = (LinearLayout) convertView.findViewById(R.id.itemee);
            viewHolder.selectionIcon = (ImageView) convertView.findViewById(R.id.imageow);

            // Storing the holder lets a recycled view skip the findViewById lookups in the else
            // branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // For example, a provider named "My Box" looks up the drawable "mybox".
        String drawableString = dataSet.get(position).getProviderName().replace(" ", "").toLowerCase();
        int image = getImage(drawableString);
        Glide.with(mContext).load(image).into(viewHolder.selectionIcon);
        viewHolder.textView.setText(dataSet.get(position).getProviderName());
        // Replaced on every bind so a recycled row reports the id at its current position, not the
        // one it first showed.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProviderClickListener.onProviderClick(dataSet.get(position).getId());
            }
        });

        return convertView;
    }

    /**
     * Returns 0 when the app package has no drawable with that name.
     */
    public int getImage(String imageName) {
        //imageName also is the drawable photo name
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }
}
