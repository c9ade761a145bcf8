/*
 * Plain holder that pairs a mutable state value with a snapshot-backed list so both can be passed
 * around together.
 */
package app.devices;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ScreenState {
    public final MutableState state;
    public final SnapshotStateList items;

    public ScreenState(MutableState state, SnapshotStateList items) {
        this.state = state;
        this.items = items;
    }
}
