/*
 * Lazily supplies BTRemoteActivity's default view-model provider factory whenever the returned
 * lambda is invoked.
 */
package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity

class BtRemoteFactoryLookup(private val activity: BTRemoteActivity) : () -> Any? {
    override fun invoke(): Any? =
        activity.defaultViewModelProviderFactory
}
