/*
 * Callback reporting a clicked item's view, data object and list position.
 */
package com.calverel.universal.remote.control.Utils;

import android.view.View;

public interface ItemClickListener {
    public void onItemClickListener(View v, Object itemObject, int position);
}
