/*
 * Supplies the activity's view model store when kind is 0, and its default view model creation
 * extras for any other kind.
 */
package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity

internal class ActivityStoreProvider(
    @JvmField
    val activity: RemoteActivity,
    @JvmField
    val kind: Int,
) : Function0<Any?> {
    override fun invoke() =
        when (kind) {0 -> activity.viewModelStore
            else ->
                activity.defaultViewModelCreationExtras
            }
    
}
