package app.keypad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.remote.ui.KeyActionHandler

/**
 * A Wi-Fi remote key of the options layout: its icon is the button id's, and a click sends the
 * id's TV key through KeyActionHandler ("1" power, "13" back, "15" menu; "58", the app picker,
 * sends none), then runs onClick.
 */
@Composable
fun RemoteKeyButton(name: String?, key: String, modifier: Modifier, onClick: () -> Unit) {
    val send = KeyActionHandler(when (key) { "1" -> 6; "13" -> 3; "15" -> 4; else -> 2 })
    LabeledIconButton(name.orEmpty(), key, modifier) { send(); onClick() }
}

/** A number-pad key as the pads call it: the labelled icon that runs onClick. */
@Composable
fun NumPadButton(label: String, buttonResString: String, buttonModifier: Modifier, onClick: () -> Any?) =
    LabeledIconButton(label, buttonResString, buttonModifier, onClick)

/** The volume (volume true) or channel rocker beside the number pad, 60 dp keys. */
@Composable
fun SideControls(name: String?, volume: Boolean) = sideControls(name, volume, 60, if (volume) 23 else 25)

/** The compact rocker, 40 dp keys. */
@Composable
fun SideControlsCompact(name: String?, volume: Boolean) = sideControls(name, volume, 40, if (volume) 27 else 25)

/** Up key (KeyPressAction [up]), caption, down key (the next action). */
@Composable
private fun sideControls(name: String?, volume: Boolean, size: Int, up: Int) {
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        LabeledIconButton(name.orEmpty(), if (volume) "4" else "6", Modifier.size(size.dp), KeyPressAction(up))
        Text(text = if (volume) "Vol" else "Ch")
        LabeledIconButton(name.orEmpty(), if (volume) "5" else "7", Modifier.size(size.dp), KeyPressAction(up + 1))
    }
}
