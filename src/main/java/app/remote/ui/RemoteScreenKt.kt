/*
 * Builds the top app bar, with a search field, a navigation button and action buttons, along with
 * a chain of dialogs for adding a remote. Remembered flags decide which dialog shows. The flag
 * handed to the actions as addState opens the first dialog, whose button opens the remote-type
 * chooser. In the chooser, the smart TV choice opens a confirmation dialog, while the other
 * choices start a Bluetooth scan or a brand list. The search visibility and query state are shared
 * by the search field, the actions and the back handler.
 */
@file:JvmName("RemoteScreenKt")

package app.remote.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.calverel.universal.remote.control.R
import app.bridge.ConfirmDialog
import app.ui3.PermissionLauncher
import app.bridge.InfoDialog
import remote.ui.showRemoteDialog
import ui.remote.showRemoteDialog

@Composable
fun RemoteScreen(
    kind: Int = -1,
    title: String,
    expanded: Boolean = false,
    enabled: Boolean = false,
    loading: Boolean = false,
    context: Context,
    message: String = "",
    hint: String = "",
    onNavigationToggleClick: () -> Unit,
    onTextChange: (String) -> Unit = {}
) {
    // Holds the editing flag passed to the actions. It is overwritten from expanded on every
    // recomposition, so the parameter replaces any value set elsewhere.
    val expandedState = remember { mutableStateOf(false) }
    val showRemoteDialogState = remember { mutableStateOf(false) }
    val showDialogState = remember { mutableStateOf(false) }
    val showNotFoundState = remember { mutableStateOf(false) }
    val showDialogFlag = remember { mutableStateOf(false) }
    // Holds the search field text, which the back handler resets to empty.
    val queryState = remember { mutableStateOf(TextFieldValue()) }
    val requester = remember { FocusRequester() }
    val searchFocused = remember { mutableStateOf(false) }
    // The same flag is passed to the actions as both backState and searchState, so both read one
    // value.
    val searchVisible = remember { mutableStateOf(false) }
    val showConfirmDialog = remember { mutableStateOf(false) }
    val permissionState = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    expandedState.value = expanded

    // The launcher result is cast to Boolean and stored. The launcher itself is passed on to the
    // Bluetooth scan action.
    val permissionLauncher = PermissionLauncher.rememberPermissionLauncher(currentComposer) { granted ->
        permissionState.value = granted as Boolean
    }

    // Dialogs
    if (showConfirmDialog.value) {
        ConfirmDialog(
            setShowDialog = { showConfirmDialog.value = false }
        )
    }

    if (showRemoteDialogState.value) {
        // This call and the one below resolve to two separately imported showRemoteDialog
        // functions, chosen by their parameter lists. The two brand actions differ only in their
        // last argument.
        showRemoteDialog(
            context = context,
            setShowDialog = { showRemoteDialogState.value = false },

            onSmartTVClicked = { showConfirmDialog.value = true },
            onBTRemoteClicked = { BluetoothScanAction(context, kind, permissionLauncher, 0).invoke() },
            onIRTVRemoteClicked = { OpenBrandsAction(context, kind, 0).invoke() },
            onIRACRemoteClicked = { OpenBrandsAction(context, kind, 1).invoke() },

            )
    }

    // Opening the type chooser leaves this flag set, so only this dialog's own setShowDialog
    // closes it.
    if (showDialogState.value) {
        showRemoteDialog(
            setShowDialog = { showDialogState.value = false },
            index=kind,
            onButtonClicked = { showRemoteDialogState.value = true }
        )
    }

    if (showNotFoundState.value) {
        val remote_title = stringResource(id = R.string.cannot_find_Remote)
        val remote_message = stringResource(id = R.string.cannot_find_Remote_description)
        // The caller's message is shown as the description beneath the fixed resource title and
        // text. The positive button adds no action of its own.
        InfoDialog(
            title =remote_title,
            message =remote_message,
            description = message,
            setShowDialog = { showNotFoundState.value = false },
            onPositiveButtonClicked = { }
        )
    }

    // Back is intercepted only while search is focused or visible. The caller is told the query is
    // empty before the search is hidden, the field is cleared and focus is dropped.
    BackHandler(searchFocused.value || searchVisible.value) {
        onTextChange("")
        searchVisible.value = false
        queryState.value = TextFieldValue("") // clear text
        focusManager.clearFocus()
    }
    // The status bar's top inset is applied as padding so the bar sits below it. Parameter roles
    // change here: message becomes the actions' title, title becomes the help label, loading
    // controls the help button and enabled controls the add button.
    TopAppBar(
        title = { SearchField(title, onTextChange, requester, focusManager, searchVisible, queryState, searchFocused).invoke(currentComposer, 0)  },
        modifier =  Modifier.padding(WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues()),
        navigationIcon = { IconButtonContent(
            0 , onNavigationToggleClick
        ).invoke(currentComposer, 0)},
        actions = {  TopAppBarActions(title= message, addLabel =hint , context=context, backState=searchVisible,
            addState = showDialogState,
            searchState = searchVisible,
            focusManager=focusManager, showHelpButton = loading,
            editing=expandedState, helpLabel = title ,showAddButton=enabled).invoke(this, currentComposer, 0) } ,
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onPrimary ,
        elevation = 0.dp
    )

}
