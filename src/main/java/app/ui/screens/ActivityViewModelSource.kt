/*
 * Lazily supplies one of two MainActivity values chosen by kind: kinds 0 and 2 give the view-model
 * store, and any other kind gives the default creation extras.
 */
package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity

class ActivityViewModelSource(val activity: MainActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            2 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
