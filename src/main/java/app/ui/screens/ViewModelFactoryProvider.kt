/*
 * Returns MainActivity's defaultViewModelProviderFactory, read from the activity on each call and
 * not cached here.
 */
package app.ui.screens

import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity

class ViewModelFactoryProvider(val activity: MainActivity) : () -> Any? {
    override fun invoke(): Any? {
        val result = activity.defaultViewModelProviderFactory
        return result
    }
}
