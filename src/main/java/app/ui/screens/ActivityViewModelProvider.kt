package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity

/**
 * Values are read from the activity each time invoke runs, not stored at construction.
 */
class ActivityViewModelProvider(
    private val receiver: SmartRemoteActivity,
    private val kind: Int
) : Function0<Any?> {
    // kind 0 returns the view model store, any other value the default creation extras
    override fun invoke(): Any? {
        return when (kind) {
            0 -> receiver.viewModelStore
            else -> receiver.defaultViewModelCreationExtras
        }
    }
}
