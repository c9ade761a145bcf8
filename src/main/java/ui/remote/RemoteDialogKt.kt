/*
 * Shows a dialog whose body is SurfaceContent and, on top of it, a MoveCopyDialog while the local
 * showDialog flag is true. The body and the move/copy callbacks share two remembered states,
 * showDialog and selectedRemote, and AddRoomRemoteAction reads selectedRemote when it runs.
 */
@file:Suppress("UNCHECKED_CAST")

package ui.remote

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridge.MoveCopyDialog
import app.function.NoArgFunction
import app.function.OneArgFunction
import app.model4.RemoteItem
import app.ui.RemoteFlowCollector
import app.ui.UserRemoteViewModel
import app.remote.ui.BooleanCallback
import app.ui3.StateSetterLambda
import app.room.options.ToggleLambda
import kotlinx.coroutines.launch

@Composable
fun showRemoteDialog(
    setShowDialog: OneArgFunction,
    index: Int,
    viewModel: UserRemoteViewModel = hiltViewModel(),
    onButtonClicked: NoArgFunction
) {
    // Keyed on viewModel, the collector runs while this composable stays in composition and
    // restarts only when the view model instance changes.
    LaunchedEffect(viewModel) { RemoteFlowCollector(viewModel).run() }
    val isDark = !MaterialTheme.colors.isLight
    // Collection pauses while the lifecycle is below STARTED.
    val settings = viewModel.settingsState.collectAsStateWithLifecycle()

    val showDialog = remember { mutableStateOf(false) }
    val selectedRemote = remember { mutableStateOf(RemoteItem()) }

    if (showDialog.value) {
        MoveCopyDialog(
            remember {
                // The cast lets the generic setter write the Boolean flag, and the file-level
                // suppression covers this unchecked cast.
                StateSetterLambda(showDialog as MutableState<Any?>, 26)
            }::invoke,
            remember(setShowDialog, index, viewModel) {
                AddRoomRemoteAction(selectedRemote, index, viewModel, setShowDialog)
            }::invoke,
            remember(setShowDialog) {
                ToggleLambda(showDialog, setShowDialog)
            }
        )
    }

    val rememberedFn = remember(setShowDialog) {
        BooleanCallback(26, setShowDialog)
    }
    // A new SurfaceContent is built each time the dialog content composes and is invoked directly
    // with the current composer.
    Dialog(
        onDismissRequest = rememberedFn::invoke,
        content = { SurfaceContent(
            settings,
            isDark,
            onButtonClicked,
            setShowDialog,
            index,
            viewModel,
            selectedRemote,
            showDialog
        ).invoke(currentComposer, 0) }
    )
}
