/*
 * Renders a screen where the user tries a remote's power keys and then reports whether they
 * worked. showRemoteTest holds the flag for a problem dialog and hands its setter to
 * showPowerTestButtons as the option-menu callback, so tapping the menu icon opens that dialog.
 * showPowerTestButtons scans the key map for power entries and builds one command for power-on and
 * one for power-off. It passes each command to sendCommand when its button is tapped. The two
 * report buttons at the bottom invoke the caller's yesWorkingClicked and notWorkingClicked lambdas
 * directly.
 */
package app.remote

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.InfoDialog
import app.buttons.RemoteButton
import app.model.CommandModel
import app.model.promo.KeyItem
import app.nativead.DeviceConnectionViewModel
import app.theme.ColorPalette
import app.theme.FontFamilies
import androidx.compose.runtime.currentComposer
import app.ui3.CenteredLabel
import com.calverel.universal.remote.control.R
import kotlinx.coroutines.CoroutineScope

/**
 * Entry composable for the test screen. remoteName becomes the dialog's positive label and mode
 * its message, while the key map and both result callbacks pass straight through to
 * showPowerTestButtons.
 */
@Composable
fun showRemoteTest(
    keysHashmap: Map<String, List<KeyItem>>,
    remoteName: String,
    mode: String,
    yesWorkingClicked: () -> Unit,
    notWorkingClicked: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The cast needs the composition to be hosted with an Activity as its local context, because a
    // wrapped context would make this cast throw ClassCastException.
    val activity = LocalContext.current as Activity
    val viewModel: DeviceConnectionViewModel = viewModel()
    val expanded = remember { mutableStateOf(false) }
    // remember keeps these flags across recompositions. While showProblem is true the InfoDialog
    // below is composed, and it goes away once setShowDialog writes false back.
    val showProblem = remember { mutableStateOf(false) }

    if (showProblem.value) {
        // Confirming the dialog finishes the hosting activity, which leaves the screen instead of
        // only dismissing the dialog.
        InfoDialog(
            title = stringResource(R.string.problem_remote),
            description = stringResource(R.string.problem_remote_description),
            setShowDialog = {
                showProblem.value = it
            },
            onPositiveButtonClicked = {
                activity.finish()
            },
            positive = remoteName,
            message = mode
        )
    }

    Box {
        showPowerTestButtons(
            remoteName,
            yesWorkingClicked, notWorkingClicked, keysHashmap, coroutineScope, activity, viewModel, expanded
        ) {
            // This trailing lambda is onOptionMenuClicked. The menu icon calls it with true, which
            // opens the problem dialog above.
            showProblem.value = it
        }
    }
}


/**
 * Draws the menu icon, the two power buttons with their labels, the instructions and the two
 * report buttons, top to bottom. The key map is rescanned on every recomposition.
 */
@Composable
fun showPowerTestButtons(remoteName:String,
                         yesWorkingClicked: () -> Unit,
                         notWorkingClicked: () -> Unit,
                         keysHashmap: Map<String, List<KeyItem>>,
    coroutineScope: CoroutineScope,
    activity: Activity,
    viewModel: DeviceConnectionViewModel,
    expanded: MutableState<Boolean>,
    onOptionMenuClicked: (Boolean) -> Unit
) {
    // These empty defaults stay in place when no matching key exists, so each button still has a
    // command to send.
    var powerOn = CommandModel()
    var powerOff = CommandModel()


    // A single "Power" key serves as both the power-on and the power-off command.
    for (key in keysHashmap.entries) {
        // Only the first KeyItem of each entry is checked, and a later match overwrites an earlier
        // one. For example, if an entry whose first item is named Power is visited before one
        // named PowerOff, powerOn ends as Power and powerOff as PowerOff. In the reverse order,
        // both end as Power.
        if (key.value[0].name == "PowerOn" || key.value[0].name == "Power") {
            // A null id becomes 0 and a null code or name becomes an empty string. The id is
            // converted with toInt before it is stored.
            powerOn = CommandModel(
                key.value[0].id?.toInt() ?: 0, key.value[0].code ?: "", key.value[0].name ?: ""
            )
        }
        if (key.value[0].name == "PowerOff" || key.value[0].name == "Power") {
            powerOff = CommandModel(
                key.value[0].id?.toInt() ?: 0, key.value[0].code ?: "", key.value[0].name ?: ""
            )
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 10.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            IconButton(
                onClick = { onOptionMenuClicked(true) },
                modifier = Modifier.size(30.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null
                )
            }
        }
        Spacer(modifier = Modifier.height(3.dp))
        // fillMaxHeight(0.4f) takes 40 percent of the height the Column still has at this point,
        // so with 500dp left the row is 200dp tall and the buttons are centered vertically in it.
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.4f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Sends powerOn, or the default CommandModel if the map had neither a PowerOn nor
                // a Power key.
                RemoteButton("57",
                    modifier =
                    Modifier.size(60.dp),
                    onClick = {
                        sendCommand(
                            powerOn
                        )
                    })
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(id = R.string.power_on),
                    color = MaterialTheme.colors.primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.robotoRegular
                )
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Sends powerOff. When the map has only a Power key, this is the same command the
                // left button sends.
                RemoteButton("1",
                    modifier =
                    Modifier.size(60.dp),
                    onClick = {
                        sendCommand(
                            powerOff,
                        )
                    })
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(id = R.string.power_off),
                    color = MaterialTheme.colors.primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.robotoRegular
                )
            }
        }

        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.test_remotes),
            modifier = Modifier

                .padding(top = 20.dp, bottom = 5.dp)
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colors.onSurface, fontSize = 18.sp,
            fontFamily = FontFamilies.robotoMedium
        )

        // The palette value is converted with toULong and passed to Color's packed-value
        // constructor.
        Text(
            text = stringResource(R.string.check_your_keys),
            modifier = Modifier

                .padding(horizontal = 20.dp),
            color = Color(ColorPalette.errorPink.toULong()), fontSize = 16.sp,
            fontFamily = FontFamilies.robotoRegular,
            textAlign = TextAlign.Center
        )

        // Both labels have weight 1, so they split the width left after the 10dp spacer equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,

            ) {
            // clip comes before clickable, so the press ripple stays inside the 50dp rounded
            // outline drawn by border.
            CenteredLabel.centeredLabel(
                text = "Not working",
                color = ColorPalette.secondaryLight,
                modifier = Modifier.weight(1f)
                    .clip(RoundedCornerShape(50.dp))

                    .border(
                        width = 1.dp,
                        color = Color(ColorPalette.secondaryLight.toULong()),
                        shape = RoundedCornerShape(50.dp)
                    ).height(50.dp)
                    .clickable { notWorkingClicked.invoke() },
                composer = currentComposer, changed = 0
            )

            Spacer(modifier = Modifier.width(10.dp))
            // The background is drawn as a rectangle, but the earlier clip rounds it into the same
            // pill shape as the other label. The text color is passed as the packed value of
            // onPrimary converted to Long, the same kind of value the palette colors supply.
            CenteredLabel.centeredLabel(
                text = "Yes, working",
                modifier = Modifier.weight(1f)
                    .clip(RoundedCornerShape(50.dp))
                    .background(
                        color = MaterialTheme.colors.onSurface,
                        shape = RectangleShape
                    )
                    .height(50.dp)
                    .clickable { yesWorkingClicked.invoke() },
                color = MaterialTheme.colors.onPrimary.value.toLong(),
                composer = currentComposer, changed = 0
            )

        }
    }
}
