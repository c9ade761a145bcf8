/*
 * Draws the grid of remote types for the IR types activity. A global loading flag in UiStateHolder
 * is checked first, then this screen's own loading state, and both show the same spinner and text.
 * Otherwise, if the activity has a remote type, the fetch for that type is launched once per type
 * and each result is handed to the view model. The grid itself renders deviceTypes from
 * loadingState. A banner view filled by the activity's loadBanner sits below the grid whenever
 * neither loading branch is shown.
 */
package app.ui.screens

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import app.remote.types.RemoteTypesState
import app.remote.types.RemoteTypesViewModel
import app.ui.UiStateHolder
import app.remote.list.FetchListLambda
import app.remote.list.FetchListLambdaAdapter
import app.ui.remote.DeviceTypeCard
import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity
import com.calverel.universal.remote.control.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the screen's state, activity and view model, so the composable invoke needs only the
 * scaffold's content padding.
 */
internal class RemoteTypesScreen(
    @JvmField
    val loadingState: MutableState<RemoteTypesState>,
    @JvmField
    val activity: IRRemoteTypesActivity,
    @JvmField
    val viewModel: RemoteTypesViewModel,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        val loading = loadingState
        val activity = activity
        val viewModel = viewModel
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The cast assumes UiStateHolder.loadingState holds a Boolean, and any other value
            // throws here. Because this global flag is checked first, it hides the grid even after
            // the local state has finished loading.
            if (UiStateHolder.loadingState.value as Boolean) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = MaterialTheme.colors.primary)
                    Spacer(Modifier.height(10.dp))
                    Text(
                        stringResource(R.string.loading_remotes),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.body1
                    )
                }
            } else if (loading.value.isLoading) {
                // Reached only when the global flag is false but the local state is still loading;
                // the UI matches the branch above.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = MaterialTheme.colors.primary)
                    Spacer(Modifier.height(10.dp))
                    Text(
                        stringResource(R.string.loading_remotes),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.body1
                    )
                }
            } else {
                // The scaffold's content padding is applied first, then an extra 20dp end inset on
                // top of it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                        .padding(end = 20.dp)
                ) {

                    run {
                        // The fetch and the grid appear only when activity.remoteType is
                        // non-null; otherwise the column holds just the spacer and banner.
                        activity.remoteType?.let { page ->
                            val scope = viewModel.viewModelScope
                            // A new FetchListLambda is built on every recomposition, but the
                            // remember block below collects a flow only for the first instance
                            // seen for each page.
                            val newListLambda = FetchListLambda(
                                serviceHolder = viewModel.serviceHolder,
                                query = page
                            )

                            val controlListFlow = FetchListLambdaAdapter(newListLambda)

                            // Loads the list for the page once and hands every result to the
                            // view model
                            remember(page) {
                                // launchIn runs the collection in viewModelScope, so it is tied to
                                // the view model's lifetime rather than to this composable leaving
                                // composition.
                                controlListFlow
                                    .onEach { controlList ->
                                       viewModel.UpdateRemoteItems1(controlList)
                                    }
                                    .launchIn(scope)
                            }

                            // Two fixed columns; weight(1f, true) lets the grid fill the column
                            // height left over after the spacer and banner.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                modifier = Modifier
                                    .weight(1f, true)
                                    .padding(bottom = 10.dp)
                            ) {
                                // Every card shares a ScreenClickHandler of kind 0 on the
                                // activity, the same handler LazyRemoteItemContent uses for device
                                // type cards.
                                items(loading.value.deviceTypes) { deviceType ->
                                    DeviceTypeCard(
                                        deviceType = deviceType,
                                        onClick = ScreenClickHandler(activity, kind = 0)
                                    )
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                    // The outer Box gives the inner Box a box scope, so it can use
                    // align(Alignment.BottomCenter).
                    Box {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, bottom = 10.dp)
                                .align(Alignment.BottomCenter),
                            contentAlignment = Alignment.Center
                        ) {
                            // The factory creates an empty FrameLayout, and update then passes
                            // that view to activity.loadBanner to fill it.
                            AndroidView(
                                factory = { context -> FrameLayout(context) },
                                update = { view -> activity.loadBanner(view) }
                            )
                        }
                    }
                }
            }
        }
    }
}
