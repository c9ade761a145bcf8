/*
 * Gets a DeviceConnectionViewModel scoped to the nearest ViewModelStoreOwner, so it outlives
 * recompositions, and passes it to the activity's ScreenContent as the connect argument.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.nativead.DeviceConnectionViewModel
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity

internal class BrandsScreenHost(private val activity: RemoteBrandsActivity) {
    @Composable
    operator fun invoke() {
        val searchViewModel: DeviceConnectionViewModel = viewModel()
        activity.ScreenContent(connect = searchViewModel)
    }
}
