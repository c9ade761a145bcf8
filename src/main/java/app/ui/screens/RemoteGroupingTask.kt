package app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.coroutines.KeysListState
import app.model.promo.KeyItem
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity

class RemoteGroupingTask(
    private val state: State<KeysListState>,
    private val activity: RemoteActivity,
    private val map: SnapshotStateMap<String, MutableList<KeyItem>>
) {
    /**
     * Clears the passed map and fills it again, so running twice leaves each key in its
     * category once.
     */
    fun run() {
        map.clear()
        state.value.keys.forEach {
            val availableButton = KeyItem(it.keyLabel, it.transmitCode, it.frequency, it.transmitCode)
            val category = it.keyId!!
            // Keys keep their list order within a category. Only a category reached again has its
            // first key selected, so a category with one key has none selected.
            if (map.containsKey(category)) {
                map[category]?.add(availableButton)
                // The first key of a category with several keys is marked as selected
                map[category]?.get(0)?.isSelected = true
            } else {
                map[category] = mutableListOf(availableButton)
            }
        }
        activity.pendingState = map
    }
}
