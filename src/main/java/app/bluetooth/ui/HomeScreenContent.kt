package app.bluetooth.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.bluetooth.DeviceConnection
import app.function.OneArgFunction
import app.model.promo.ScanResult
import app.model4.RemoteItem
import app.remote.home.RemoteHomeScreen
import app.ui.UserRemoteState
import com.calverel.universal.remote.control.R
import ui.remote.RemoteItemCard

/**
 * The body of the home route: the remote tiles and the recent-remotes header (RemoteHomeScreen),
 * then the user's most recent remotes, or a hint when there are none. A tapped remote opens by its
 * type through RemoteActionHandler; a Bluetooth remote becomes the selected one and is connected
 * through onDeviceName.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RemoteScreenContent(
    context: Context,
    navController: NavController,
    device: DeviceConnection,
    enabled: Boolean,
    onSave: (Context) -> Unit,
    onDeviceName: (String) -> Unit,
    settings: UserRemoteState,
    loading: Boolean,
    selected: MutableState<RemoteItem>,
    permissionLauncher: ManagedActivityResultLauncher<*, *>,
    showState: () -> Unit,
    showMenu: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onOpenSheet: () -> Unit,
) {
    val picked = remember { mutableStateOf<RemoteItem?>(null) }
    val bluetoothPrompt = remember { mutableStateOf(false) }
    val wifiPrompt = remember { mutableStateOf(false) }
    val openRemote = remember(context, device, enabled) {
        RemoteActionHandler(
            picked,
            context,
            device,
            enabled,
            object : OneArgFunction {
                override fun invoke(p0: Any?): Any? {
                    // Bluetooth is not ready: p0 is the context its settings open from.
                    onSave(p0 as Context)
                    return Unit
                }
            },
            object : OneArgFunction {
                override fun invoke(p0: Any?): Any? {
                    // p0 is the picked remote's Bluetooth address ("" when it has none).
                    selected.value = picked.value ?: RemoteItem()
                    onDeviceName(p0 as String)
                    return Unit
                }
            },
            bluetoothPrompt,
            permissionLauncher as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
            wifiPrompt,
            wifiPrompt,
        )
    }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 10.dp)) {
        RemoteHomeScreen(context, navController, { navController.navigate("smart_tv_scanning") }, showMenu)
        val remotes = settings.userRemotesList
        if (remotes.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.no_remotes_found_please_add_new_one),
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                color = MaterialTheme.colors.onBackground,
            )
        } else {
            LazyColumn {
                items(remotes) { remote ->
                    RemoteItemCard(
                        ScanResult(remote, null),
                        { openRemote.invoke(it) },
                        { selected.value = it.remote; onOpenSheet() },
                        { selected.value = it.remote; onDelete() },
                        currentComposer,
                        0,
                    )
                }
            }
        }
    }
}
