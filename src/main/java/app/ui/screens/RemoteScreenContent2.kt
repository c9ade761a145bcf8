/*
 * Builds the test remote screen. It gets two view models and collects the second one's state in a
 * lifecycle-aware way. It then starts a one-time loader and passes the state, activity, both view
 * models and the scaffold padding to TestRemoteContent.
 */
package app.ui.screens

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import app.coroutines.RemoteViewModel
import app.coroutines.RemoteViewModel2
import com.example.newuniversalremotecontrol_fas.presentation.activities.TestRemoteActivity

class RemoteScreenContent2(private val activity: TestRemoteActivity) {

    @Composable
    operator fun invoke() {
        val activity = activity

        val viewModel = viewModel<RemoteViewModel>()
        val viewModel2 = viewModel<RemoteViewModel2>()
        val state = viewModel2.state.collectAsStateWithLifecycle()

        // Keyed on Unit, so the loader runs once when this enters composition rather than on every
        // recomposition.
        LaunchedEffect(Unit) {
            app.ui.screens.TestRemoteLoader(viewModel2, this@RemoteScreenContent2.activity).run()
        }

        Scaffold(
        ){
                TestRemoteContent(state, activity, viewModel2, viewModel, it)
        }
    }
}
