package app.remotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.promo.ScanResult
import app.model4.RemoteItem
import com.calverel.universal.remote.control.R

/** At most this many remotes are pinned at once. */
const val MAX_PINNED_REMOTES = 3

/**
 * The settings sheet of one remote: its name and whether it is pinned to the top of the home list.
 * Save hands the changed remote to onRemoteAction; Close calls onDismiss. A remote can be pinned
 * only while fewer than three others are.
 */
@Composable
fun ModalBottomSheetContent(
    remote: RemoteItem?,
    remotes: List<ScanResult>,
    onDismiss: () -> Unit,
    onRemoteAction: (RemoteItem) -> Unit,
) {
    if (remote == null || remote.id == null) {
        return
    }
    val name = remember(remote) { mutableStateOf(remote.name ?: "") }
    val pinned = remember(remote) { mutableStateOf(remote.isPinned == true) }
    val pinnedOthers = remotes.count { it.remote.isPinned == true && it.remote.id != remote.id }
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        Text(text = stringResource(R.string.settings), color = MaterialTheme.colors.onSurface)
        TextField(value = name.value, onValueChange = { name.value = it }, modifier = Modifier.fillMaxWidth())
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.pin_remote), color = MaterialTheme.colors.onSurface)
            Switch(
                checked = pinned.value,
                onCheckedChange = { pinned.value = it },
                enabled = pinned.value || pinnedOthers < MAX_PINNED_REMOTES,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cancel)) }
            Button(onClick = { onRemoteAction(remote.copy(name = name.value, isPinned = pinned.value)) }) {
                Text(text = stringResource(R.string.save))
            }
        }
    }
}
