/*
 * Lazily supplies view-model lookup pieces for BTRemoteActivity: kinds 0 and 2 return its
 * viewModelStore, and any other kind, including negatives, returns its
 * defaultViewModelCreationExtras.
 */
package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity

class BtRemoteStoreProvider(private val activity: BTRemoteActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            2 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
