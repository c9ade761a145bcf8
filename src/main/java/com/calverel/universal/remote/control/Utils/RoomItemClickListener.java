/*
 * Three-handler callback for room items (next, click, delete), each receiving the clicked view,
 * item object and position.
 */
package com.calverel.universal.remote.control.Utils;

import android.view.View;

public interface RoomItemClickListener {
    public void onItemNextClickListener(View v, Object itemObject, int position);
    public void onItemClickListener(View v, Object itemObject, int position);
    public void onItemDeleteClickListener(View v, Object itemObject, int position);
}
