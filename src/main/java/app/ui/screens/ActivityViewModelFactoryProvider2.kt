/*
 * Adapts the activity to a zero-argument function that yields its default view model provider
 * factory on each invocation.
 */
package app.ui.screens

import androidx.lifecycle.ViewModelProvider
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity

class ActivityViewModelFactoryProvider2(
    private val receiver: SmartRemoteActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return receiver.defaultViewModelProviderFactory
    }
}
