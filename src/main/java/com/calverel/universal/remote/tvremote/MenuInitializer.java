/*
 * Contract for adding items to a menu and returning their click listener.
 */
package com.calverel.universal.remote.tvremote;

import android.view.Menu;
import android.view.MenuItem;

public interface MenuInitializer {
    MenuItem.OnMenuItemClickListener addMenuItems(Menu menu);
}
