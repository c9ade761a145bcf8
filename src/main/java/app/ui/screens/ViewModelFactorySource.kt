/*
 * Returns MainActivity's default view-model provider factory, read from the activity on each call.
 */
package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity

class ViewModelFactorySource(val activity: MainActivity) : () -> Any {
    override fun invoke(): Any {
        return this.activity.defaultViewModelProviderFactory
    }
}
