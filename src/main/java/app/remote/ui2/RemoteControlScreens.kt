package app.remote.ui2

import app.bridge.InfoDialog
import app.nativead.DeviceConnectionViewModel
import app.model.promo.KeyItem
import app.remote.keypad.renderControlPad
import app.remote.keypad.renderControlPadCompact
import app.remote.keypad.renderKeypadLarge
import app.remote.keypad.renderKeypadSmall
import app.remote.keypad.renderNumPad
import app.remote.keypad.renderNumPadCompact
import app.remote.keypad.renderVolumeChannelLarge
import app.remote.keypad.renderVolumeChannelSmall
import app.remote2.LabeledIcon
import app.remote2.MuteButton
import app.remote2.RemoteMuteButton as MuteButtonCompact

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.calverel.universal.remote.control.R

/**
 * Provides the remote control screen layouts.
 *
 * Exposes a large and a compact layout, each rendering the top buttons, the
 * control pad or keypad, and the bottom row of volume/channel controls.
 */
object RemoteControlScreens {

    /**
     * Renders the large remote control layout.
     *
     * Composes a column of:
     * 1. **Top row** — an options menu button at the end.
     * 2. **Button row** — the mute button and the "1" and "26" key icons.
     * 3. **Pad box** — the keypad ([KeypadScreens]) or the control pad ([ControlPadContent])
     *    depending on [numPadState], with the "13" and "15" key icons at its bottom corners.
     * 4. **Bottom row** — volume and channel controls around the number-pad toggle ([NumPadContent]).
     *
     * @param remoteName    The currently selected remote name.
     * @param keysHashmap   Map of key names to key lists.
     * @param numPadState   `true` if the keypad is shown, `false` for the control pad.
     * @param viewModel     The [DeviceConnectionViewModel] instance; not used by this layout.
     * @param expanded      Not used by this layout.
     * @param context       Hosting context; not used by this layout.
     * @param onOptionMenuClicked Lambda invoked when the options menu button is clicked.
     */
    @Composable
    fun RemoteControlContent(
        remoteName: String,
        keysHashmap: Map<String, List<KeyItem>>,
        numPadState: MutableState<Boolean>,
        viewModel: DeviceConnectionViewModel?,
        expanded: MutableState<Boolean>,
        context: Context,
        onOptionMenuClicked: (String) -> Unit
    ) {
        // ==================== Main Layout Container ====================
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 1.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ==================== Top Bar: Options Menu ====================
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Spacer to push the menu button to the end
                Spacer(modifier = Modifier.weight(1f))
                // Passes the fixed label "Settings"; the caller decides what a press means.
                IconButton(
                    onClick = { onOptionMenuClicked("Settings") },
                    modifier = Modifier.size(30.dp)
                ) {
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                }
            } // End of top bar row

            Spacer(modifier = Modifier.height(3.dp))

            // Each key list is an unchecked cast: a missing key gives null, a value that is not a
            // List throws ClassCastException, and element types are never checked.
            Row(modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically) {
                // ==== Mute Button ====
                MuteButton(
                    remoteName,
                    keysHashmap["14"] as List<KeyItem>?
                ) {}
                LabeledIcon(
                    remoteName,"1",
                    modifier = Modifier
                        .size(80.dp),
                    keysHashmap["1"] as List<KeyItem>?
                )
                LabeledIcon(
                    remoteName,
                    "26",
                    modifier = Modifier
                        .size(60.dp),
                    keysHashmap["26"] as List<KeyItem>?
                )
            }

            // The pad box's fillMaxHeight(0.44F) is a fraction of the maximum height the column
            // allows it, not of the whole screen.
            Spacer(modifier = Modifier.height(20.dp))
            /*Box for holding any one-of between controlpad or keypad of different sizes and shapes*/
            Box(
                modifier = Modifier.fillMaxHeight(0.44F)
            ){
                // Reading numPadState.value here makes the box recompose when the number-pad
                // toggle below writes it. The pad is composed first, so the "13" and "15" icons
                // drawn after it sit on top of its bottom corners.
                if(numPadState.value)
                    renderKeypadLarge(remoteName,keysHashmap)
                else renderControlPad(remoteName,keysHashmap, currentComposer, 0)

                // Positioned at the bottom start of the box
                LabeledIcon(
                    remoteName,"13",
                    modifier = Modifier
                        .size(60.dp)
                        .align(Alignment.BottomStart),
                    keysHashmap["13"] as List<KeyItem>?
                )

                // Positioned at the bottom end of the box
                LabeledIcon(
                    remoteName,"15",
                    modifier = Modifier
                        .size(60.dp)
                        .align(Alignment.BottomEnd),
                    keysHashmap["15"] as List<KeyItem>?
                )
            } // End of controlpad and keypad box

            Spacer(modifier = Modifier.height(20.dp))

            // The toggle's callback writes its Boolean straight into numPadState: true shows the
            // keypad, false the control pad.
            Row (
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom
            ) {
                // volume controls
                renderVolumeChannelLarge(remoteName,keysHashmap, isVolume = true)
                // toggles between the keypad and the control pad
                renderNumPad(remoteName,keysHashmap, { numPadState.value = it as Boolean }, currentComposer, 0)
                // channel controls
                renderVolumeChannelLarge(remoteName,keysHashmap, isVolume = false)
            }

        }
    }

    /**
     * Hosts the remote screen: picks the compact or large layout by orientation and shows the
     * connection-problem dialog when either layout's options menu button is pressed.
     */
    @Composable
    fun RemoteControlRoute(
        length: Int?,
        keysHashmap: Map<String, List<KeyItem>>,
        remoteName: String
    ) {
        // Hoisted above the orientation branch so both layouts read and write the same
        // keypad/control-pad choice; it starts on the control pad.
        val numPadState = remember { mutableStateOf(false) }
        // Resolved from the nearest ViewModelStoreOwner, so recompositions get the same instance.
        val viewModel: DeviceConnectionViewModel = viewModel()
        val expanded = remember { mutableStateOf(false) }
        // Set by the options menu callback and cleared by the dialog's close action; the dialog
        // stays composed while this is true.
        val showProblemRemoteConnect = remember { mutableStateOf(false) }
        val context = LocalContext.current
        if (showProblemRemoteConnect.value) {
            val problemConnectingTvRemoteTitle = stringResource(R.string.problem_remote)
            val problemConnectingTvRemoteDescription = stringResource(R.string.problem_remote_description)
            // The dialog's trailing action opens the system Wi-Fi settings through the screen's
            // context. Closing only clears the flag, so another menu press shows it again.
            InfoDialog(problemConnectingTvRemoteTitle, problemConnectingTvRemoteDescription,message =  remoteName, setShowDialog =  {
                showProblemRemoteConnect.value = false
            }) { context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        }

        /*box map to maximum size as per parent*/
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize(1F)
                .background(color = MaterialTheme.colors.background, shape = RectangleShape)
        ) {
            // Any orientation other than landscape, including undefined, gets the compact layout.
            // The choice comes from the configuration, not from the BoxWithConstraints size.
            if (context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) RemoteControlCompactContent(remoteName,keysHashmap,numPadState,viewModel,expanded,context,{
                showProblemRemoteConnect.value = true }
            ) else RemoteControlContent(
                remoteName,
                keysHashmap,
                numPadState,
                viewModel,
                expanded,
                context,
                {
                    // The label passed by the layouts is ignored here; every options menu press
                    // shows the connection-problem dialog.
                    showProblemRemoteConnect.value = true
                }
            )
        }
    }

    /**
     * Renders the compact remote control layout.
     *
     * This is a smaller variant of [RemoteControlContent] with:
     * - Reduced padding and button sizes.
     * - The same options menu row and button row.
     * - The same pad box including control pad / keypad and the "13" and "15" key icons.
     * - The same volume / channel row on the bottom.
     *
     * @param remoteName    The currently selected remote name.
     * @param keysHashmap   Map of key names to key lists.
     * @param numPadState   Toggle state between `true` (keypad) and `false` (control pad).
     * @param viewModel     The [DeviceConnectionViewModel] instance; not used by this layout.
     * @param expanded      Not used by this layout.
     * @param context       Hosting context; not used by this layout.
     * @param onOptionMenuClicked Lambda invoked when the options menu button is clicked.
     */
    @Composable
    fun RemoteControlCompactContent(
        remoteName: String,
        keysHashmap: Map<String, List<KeyItem>>,
        numPadState: MutableState<Boolean>,
        viewModel: DeviceConnectionViewModel?,
        expanded: MutableState<Boolean>,
        context: Context,
        onOptionMenuClicked: (String) -> Unit
    ) {
        // Same structure as the large layout with smaller values: top padding 8dp, icons 60dp and
        // 40dp, pad box at 0.4 of the height, a 30dp gap before the bottom row, and 5dp bottom
        // padding.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 1.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ==================== Top Bar: Options Menu ====================
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Spacer to push the menu button to the end
                Spacer(modifier = Modifier.weight(1f))
                // The weighted spacer takes all free width, so the button lands at the end even
                // though this row uses Arrangement.Start.
                IconButton(
                    onClick = { onOptionMenuClicked("Settings") },
                    modifier = Modifier.size(30.dp)
                ) {
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                }
            } // End of top bar row

            Spacer(modifier = Modifier.height(3.dp))

            Row(modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically) {
                // ==== Mute Button ====
                MuteButtonCompact(
                    remoteName,
                    keysHashmap["14"] as List<KeyItem>?
                ) {}
                LabeledIcon(
                    remoteName,"1",
                    modifier = Modifier
                        .size(60.dp),
                    keysHashmap["1"] as List<KeyItem>?
                )
                LabeledIcon(
                    remoteName, "26",
                    modifier = Modifier
                        .size(40.dp),
                    keysHashmap["26"] as List<KeyItem>?
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            /*Box for holding any one-of between controlpad or keypad of different sizes and shapes*/
            Box(
                modifier = Modifier.fillMaxHeight(0.4F)
            ){
                if(numPadState.value)
                    // Compact variants of the same pad choice; the corner icons below shrink to
                    // 40dp to match.
                    renderKeypadSmall(remoteName, keysHashmap)
                else renderControlPadCompact(remoteName, keysHashmap, currentComposer, 0)

                // Positioned at the bottom start of the box
                LabeledIcon(
                    remoteName,"13",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.BottomStart),
                    keysHashmap["13"] as List<KeyItem>?
                )

                // Positioned at the bottom end of the box
                LabeledIcon(
                    remoteName,"15",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.BottomEnd),
                    keysHashmap["15"] as List<KeyItem>?
                )
            } // End of controlpad and keypad box

            Spacer(modifier = Modifier.height(30.dp))

            Row (
                modifier = Modifier.fillMaxWidth(1f).padding(bottom = 5.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom
            ) {
                // volume controls
                renderVolumeChannelSmall(remoteName,keysHashmap, isVolume = true)
                // toggles between the keypad and the control pad
                renderNumPadCompact(remoteName,keysHashmap, { numPadState.value = it as Boolean }, currentComposer, 0)
                // channel controls
                renderVolumeChannelSmall(remoteName,keysHashmap, isVolume = false)
            }
        }
    }
}
