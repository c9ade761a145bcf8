/*
 * Lays out the test-remote screen from the remotes list state, padded by the scaffold's content
 * padding. While the state is loading it shows a centered spinner with a "please wait" text. Once
 * remotes exist and the activity has a company, it shows the remote tabs, fed from the activity's
 * fields and both view models. The two checks are separate, so a state that is loading and already
 * holds remotes shows both at once.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines.RemoteViewModel
import app.coroutines.RemoteViewModel2
import app.coroutines.TestingRemotesListState
import app.remote.screen.RemoteTabsScreen
import com.example.newuniversalremotecontrol_fas.presentation.activities.TestRemoteActivity
import com.calverel.universal.remote.control.R

@Composable
fun TestRemoteContent(
    remotesState: State<TestingRemotesListState>,
    activity: TestRemoteActivity,
    viewModel: RemoteViewModel2,
    keysViewModel: RemoteViewModel,
    contentPadding: PaddingValues
) {
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(contentPadding)) {
        // The loading block sits in its own full-size Box. That lets the Column be centered in the
        // whole area while its children are still centered horizontally.
        if (remotesState.value.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier.align(alignment = Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.primary
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.please_wait_loading_remotes),
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
        // The tabs need a non-empty list and a non-null company. deviceType and remoteType are
        // force-unwrapped here, so a null in either one throws once this branch is composed.
        if (remotesState.value.remotes.isNotEmpty()) {
            activity.company?.let {
                RemoteTabsScreen(
                    activity.roomId,
                    it,
                    activity.deviceType!!,
                    activity.remoteType!!,
                    activity.activityName,
                    viewModel,
                    keysViewModel
                )
            }
        }
    }
}
