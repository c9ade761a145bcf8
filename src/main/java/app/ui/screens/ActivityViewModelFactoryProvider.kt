/*
 * Function object that returns the activity's default view model provider factory each time it is
 * invoked.
 */
package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity

internal class ActivityViewModelFactoryProvider(
    @JvmField
    val activity: RemoteActivity,
) : Function0<Any?> {
    override fun invoke() = activity.defaultViewModelProviderFactory
    
}
