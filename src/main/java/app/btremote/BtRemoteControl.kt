package app.btremote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.RemoteIcons
import app.keyboard.LargeVolumeChannelControl
import app.keyboard.NumPadLayout
import app.keyboard.RemoteButtonCluster
import app.keyboard.RemoteMuteButtons
import app.keyboard.SmallVolumeChannelControl
import app.keyboard.keyboardRows
import app.keyboard.keyboardRowsCompact
import app.keypad.RemoteButtonRecompose
import app.model4.DeviceHidConnectionState
import app.remote.ui3.ControlMode
import app.remote.ui3.DirectionIcon
import app.remote.ui3.RemoteLogEffect
import com.calverel.universal.remote.control.R
import glyphs.GlyphSource
import kotlinx.coroutines.flow.MutableStateFlow
import mousepad.MousePadLarge
import mousepad.MousePadMedium

/**
 * The Bluetooth remote (route bt_remote and BTRemoteActivity): the phone is the connected host's
 * keyboard and mouse. In direction mode it shows the D-pad, volume/channel rockers, mute and the
 * media pad (whose toggle swaps the D-pad for the number keys); in mouse mode the touch pad. Text
 * typed in the field is sent as key presses. The callers hand in, in order: back (top bar), leave
 * (the not-connected notice), disconnect, disconnect and stop the HID service, the consumer-key
 * sender (report 2), the pointer sender (click type, x, y, wheel), the keyboard-key sender
 * (report 1), the report sender (id, bytes), the glyph table's factory, and the pad's inverted
 * scrolling and sensitivity; the third flag is not read here.
 */
@Composable
fun BtRemoteControl(
    deviceName: String,
    connected: Boolean,
    hidConnectionState: DeviceHidConnectionState,
    onKeyPress: () -> Any?,
    onVolumeChange: () -> Any?,
    onShowInputMethodPicker: () -> Any?,
    onPowerOff: () -> Any?,
    onPressedClick: (Any?) -> Any?,
    onActionPressed: (Any?, Any?, Any?, Any?) -> Any?,
    onActionClicked: (Any?) -> Any?,
    onPowerPressed: (Any?, Any?) -> Any?,
    onVolumeClicked: (Any?) -> Any?,
    invertedFlow: MutableStateFlow<Boolean>,
    sensitivityFlow: MutableStateFlow<Float>,
    keyboardFlow: MutableStateFlow<Boolean>,
    modifier: Modifier = Modifier,
) {
    val glyphs = remember { onVolumeClicked(null) as GlyphSource }
    @Suppress("UNCHECKED_CAST")
    val mode = remember { RemoteButtonRecompose(2)() as MutableState<ControlMode> }
    val keypad = remember { mutableStateOf(false) }
    val typed = remember { mutableStateOf("") }
    val inverted = invertedFlow.collectAsState().value
    val sensitivity = sensitivityFlow.collectAsState().value
    val large = LocalConfiguration.current.screenHeightDp >= 700
    val sendConsumer: (ByteArray) -> Unit = { onPressedClick(it) }
    val sendKey: (ByteArray) -> Unit = { onActionClicked(it) }

    LaunchedEffect(Unit) { RemoteLogEffect(2, null).invoke(this, null) }

    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onKeyPress() }) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "back")
            }
            Text(text = deviceName, modifier = Modifier.weight(1f))
            IconButton(onClick = {
                mode.value = if (mode.value == ControlMode.DIRECTION) ControlMode.MOUSE else ControlMode.DIRECTION
            }) {
                DirectionIcon(mode.value).invoke(currentComposer, 0)
            }
            IconButton(onClick = { onShowInputMethodPicker() }) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "disconnect")
            }
        }
        if (!connected) {
            Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(R.string.not_connected))
                Text(text = hidConnectionState.deviceName)
                Button(onClick = { onVolumeChange() }) { Text(text = stringResource(R.string.ok)) }
            }
            return@Column
        }
        if (mode.value == ControlMode.MOUSE) {
            if (large) {
                MousePadLarge(sensitivity, inverted, { type, x, y, wheel -> onActionPressed(type, x, y, wheel) }, Modifier)
            } else {
                MousePadMedium(sensitivity, inverted, { type, x, y, wheel -> onActionPressed(type, x, y, wheel) }, Modifier)
            }
        } else {
            if (keypad.value) {
                if (large) keyboardRows(deviceName, glyphs, sendKey) else keyboardRowsCompact(deviceName, glyphs, sendKey)
            } else {
                if (large) RemoteButtonCluster.RemoteButtonClusterLarge(deviceName, sendConsumer)
                else RemoteButtonCluster.RemoteButtonClusterSmall(deviceName, sendConsumer)
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically) {
                val mute = RemoteIcons.muteIcon.value as ByteArray
                if (large) {
                    LargeVolumeChannelControl(deviceName, sendConsumer, true, currentComposer, 0)
                    RemoteMuteButtons.RemoteMuteButton(deviceName, mute, {}, sendConsumer)
                    LargeVolumeChannelControl(deviceName, sendConsumer, false, currentComposer, 0)
                } else {
                    SmallVolumeChannelControl(deviceName, sendConsumer, true, currentComposer, 0)
                    RemoteMuteButtons.SmallRemoteMuteButton(deviceName, mute, {}, sendConsumer)
                    SmallVolumeChannelControl(deviceName, sendConsumer, false, currentComposer, 0)
                }
            }
            if (large) {
                NumPadLayout.NumPadLarge(deviceName, sendConsumer) { keypad.value = it as Boolean }
            } else {
                NumPadLayout.NumPadSmall(deviceName, sendConsumer) { keypad.value = it as Boolean }
            }
        }
        OutlinedTextField(
            value = typed.value,
            onValueChange = { text ->
                val before = typed.value
                typed.value = text
                if (text.startsWith(before)) {
                    for (c in text.substring(before.length)) {
                        onPowerPressed(1, glyphs.keyGlyphForSlot(c))
                        onPowerPressed(1, GlyphSource.defaults.value)
                    }
                } else {
                    val common = before.commonPrefixWith(text).length
                    repeat(before.length - common) {
                        onPowerPressed(1, RemoteButtonRecompose(6)())
                        onPowerPressed(1, GlyphSource.defaults.value)
                    }
                    for (c in text.substring(common)) {
                        onPowerPressed(1, glyphs.keyGlyphForSlot(c))
                        onPowerPressed(1, GlyphSource.defaults.value)
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            label = { Text(text = stringResource(R.string.type_on_tv)) },
            singleLine = true
        )
    }
}
