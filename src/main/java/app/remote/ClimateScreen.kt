/*
 * Draws an air-conditioner style remote whose temperature, fan speed and cooling or heating mode
 * are kept as Compose state and shown on a digital display. RemoteControlScreen wraps
 * ClimateControls and owns the info dialog that the header button opens. On first composition
 * ClimateControls restores temperature, fan and mode from the item's lastTemp string, then scans
 * the key map for R_F keys and the two power keys. Each control changes the state, transmits the
 * key whose name matches the new state through RemoteButtonUtils, and saveRemoteConfig writes the
 * same state back as a name like 24_F_2_C. The stored format and the lookup format must therefore
 * stay identical, and findKeyEntry and sendEntryCommand are the two ways a key is chosen for a
 * state.
 */
package app.remote

import A4.V
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.Image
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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.InfoDialog
import app.buttons.RemoteButton
import app.ir.RemoteButtonUtils
import app.model.CommandModel
import app.model4.RemoteItem
import app.nativead.DeviceConnectionViewModel
import app.ui.UserRemoteViewModel
import app.theme.ColorPalette
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R
import app.model.promo.KeyItem

/**
 * Puts ClimateControls on the theme background and holds the info flag; the menu callback sets the
 * flag to true, and while it is true the dialog is composed on top.
 */
@Composable
fun RemoteControlScreen(channel_number: Int?, keysHashmapState: Map<*, *>, remoteName: String, item: RemoteItem?) {
    val showOptions = remember { mutableStateOf(false) }
    val viewModel: DeviceConnectionViewModel = viewModel()
    val exitDialog = remember { mutableStateOf(false) }
    val info = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The positive button restarts the app through its own launch intent; if the package manager
    // returns no intent, nothing happens. Dismissing the dialog only clears the flag.
    if (info.value) {
        InfoDialog(
            title = stringResource(id = R.string.problem_remote),
            description = stringResource(R.string.problem_remote_description),
            positive = remoteName,
            setShowDialog = { info.value = false },
            onPositiveButtonClicked = {
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
                    context.startActivity(intent)
                }
            },
        )

    }

    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background, RectangleShape),
    ) {
        // The trailing lambda receives true from the header's more button, which makes the dialog
        // above appear.
        ClimateControls(remoteName, keysHashmapState, context, item) { show ->
            info.value = show
        }
    }
}

/**
 * Keeps the remote's state in remembered holders so it survives recomposition, and fills the key
 * lists that the buttons search. The state starts at 16, fan A and mode C until the restore effect
 * or a button changes it.
 */
@Composable
fun ClimateControls(
    remoteName: String,
    keysHashmap: Map<*, *>,
    context: Context,
    item: RemoteItem?,
    onOptionMenuClicked: (Boolean) -> Unit,
) {

    val coroutineScope = rememberCoroutineScope()
    // The text colours below use the surface tint on dark themes and the primary text colour on
    // light ones.
    val isDarkTheme = MaterialTheme.colors.isLight.not()

    // saveRemoteConfig uses this Hilt-provided view model to persist the updated remote.
    val viewModel: UserRemoteViewModel = hiltViewModel()

    val hapticFeedback = LocalHapticFeedback.current

    // Stays at 16 unless the saved lastTemp parses; the minus and plus buttons move it one step at
    // a time.
    val temp = remember { mutableStateOf(16) }
    // Not wrapped in remember, so each recomposition creates a new empty list; the search effect
    // fills the instance captured by the composition in which it was launched.
    val keysKeys2 = ArrayList<CommandModel>()

    // The search effect refills all three with the same R_F keys; because they are remembered, the
    // button lambdas keep seeing the filled lists after recomposition.
    val tempKeys = remember { ArrayList<CommandModel>() }
    val modeKeys = remember { ArrayList<CommandModel>() }
    val fanKeys = remember { ArrayList<CommandModel>() }

    // These start as default CommandModel instances, whose empty name means no key was found.
    val tempDownKey = remember { mutableStateOf(CommandModel()) }
    val tempUpKey = remember { mutableStateOf(CommandModel()) }
    val powerOnKey = remember { mutableStateOf(CommandModel()) }
    val powerOffKey = remember { mutableStateOf(CommandModel()) }
    val fanKeyKeys = remember { mutableStateOf(ArrayList<CommandModel>()) }

    // Fan speed is one of A, 1, 2 or 3 and mode is C or H; these strings go straight into key
    // names such as 24_F_A_C, so they must match the names used in the key map.
    val fanSpeed = remember { mutableStateOf("A") }
    val mode = remember { mutableStateOf("C") }

    // restore the last saved state of this remote
    LaunchedEffect(Unit) {
        // lastTemp has the form written by saveRemoteConfig. Split with _F_ and _, the earliest
        // match wins, and _F_ is tried first at each position, so 24_F_2_C becomes 24, 2 and C.
        item?.lastTemp?.let { saved ->
            val parts = saved.split("_F_", "_")
            // Any other number of parts leaves all three defaults in place; a non-numeric first
            // part keeps the default temperature but still takes the fan and mode parts.
            if (parts.size == 3) {
                parts[0].toIntOrNull()?.let { temp.value = it }
                fanSpeed.value = parts[1]
                mode.value = parts[2]
            }
        }
    }

    // search climate keys
    LaunchedEffect(keysHashmap.size) {
        // The effect restarts only when the map's size changes. Each value must be a list of
        // KeyItem: the hard cast throws on any other element, while a value that is not a list is
        // skipped. A missing or non-numeric id becomes 0, and a missing code or name becomes an
        // empty string.
        if (keysHashmap.isNotEmpty()) {

            // search /sort / power keys
            keysHashmap.forEach { (_, values) ->
                val jsonValues = (values as? List<*>)?.mapNotNull {
                    (it as KeyItem).let { key -> CommandModel(key.id?.toIntOrNull() ?: 0, key.code ?: "", key.name ?: "") }
                }
                // Names beginning with R_F are collected; the names 1061 and 1062 become the power
                // on and power off keys, and a later duplicate replaces an earlier one.
                jsonValues?.forEach { key ->
                    if (key.name.startsWith("R_F")) {
                        keysKeys2.add(key)
                    }

                    if (key.name=="1061") {
                        powerOnKey.value =  key;
                    }

                    if (key.name=="1062") {
                        powerOffKey.value=key;
                    }
                }

                // The lists are rebuilt after each map entry from keysKeys2, which keeps growing
                // across entries, so after the last entry each list holds every R_F key from the
                // whole map.
                tempKeys.clear()
                tempKeys.addAll(keysKeys2)

                modeKeys.clear()
                modeKeys.addAll(keysKeys2)

                fanKeys.clear()
                fanKeys.addAll(keysKeys2)

                // Assigns the same list instance as keysKeys2, so later additions to keysKeys2
                // show up here too.
                fanKeyKeys.value = keysKeys2

            }
        }
    }

    // Stacks, top to bottom, the header, the display, the power buttons, the temperature and fan
    // controls, the mode button and a view pinned at the bottom.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 1.dp)
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Spacer(modifier = Modifier.weight(1f))
            // Reports true to the parent, which shows the info dialog.
            IconButton(
                onClick = { onOptionMenuClicked(true) },
                modifier = Modifier.size(30.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_more),
                    contentDescription = "More"
                )
            }
        }

        Spacer(modifier = Modifier.height(3.dp))

        // Digital Display
        Row(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .fillMaxHeight(0.23f)
                .background(Color(ColorPalette.getBorderColor().toULong()), shape = RoundedCornerShape(10.dp))
                .border(
                    1.dp,
                    color = Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                )
        ) {
            // The left 60 percent of the display holds the temperature number; the column beside
            // it shows mode and fan speed.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = temp.value.toString(),
                    fontFamily = FontFamilies.getDigitalFontFamily(),
                    fontSize = 90.sp,
                    textAlign = TextAlign.Center
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.Transparent
            )

            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(10.dp))
                // Any mode other than C shows the heating icon and label.
                Icon(
                    painter = painterResource(
                        id = if (mode.value == "C") R.drawable.ic_cool else R.drawable.ic_heating
                    ),
                    contentDescription = "Cooling Mode",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(48.dp)
                )
                Text(
                    text = stringResource(id = if (mode.value == "C") R.string.cooling else R.string.heating).uppercase(),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontFamily = FontFamilies.robotoRegular,
                    fontSize = 14.sp
                )

                Spacer(modifier = Modifier.height(5.dp))
                Divider(color = Color.Transparent, thickness = 1.dp)
                Spacer(modifier = Modifier.height(5.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // A shows as a letter, and 1 to 3 show as that many speed icons; any other
                    // value leaves the row empty.
                    when (fanSpeed.value) {
                        "A" -> {
                            Text(
                                text = "A",
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = 21.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }
                        "1" -> {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_speed_low),
                                contentDescription = "Fan speed low"
                            )
                        }
                        "2" -> {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_speed_low),
                                contentDescription = "Fan speed low"
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Icon(
                                painter = painterResource(id = R.drawable.ic_speed_med),
                                contentDescription = "Fan speed medium"
                            )
                        }
                        "3" -> {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_speed_low),
                                contentDescription = "Fan speed low"
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Icon(
                                painter = painterResource(id = R.drawable.ic_speed_med),
                                contentDescription = "Fan speed medium"
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Icon(
                                painter = painterResource(id = R.drawable.ic_speed_high),
                                contentDescription = "Fan speed high"
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = stringResource(id = R.string.wind_speed).uppercase(),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontFamily = FontFamilies.robotoRegular,
                    fontSize = 14.sp
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Power buttons
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Column {
                // Sends whatever powerOffKey holds, with no name check, so the default
                // CommandModel is passed on when no 1062 key was found.
                RemoteButton(
                    label = "1",
                    modifier = Modifier
                        .size(60.dp)
                        .align(Alignment.CenterHorizontally),
                    onClick = {
                        RemoteButtonUtils.transmitIrCode(powerOffKey.value.frequency, powerOffKey.value.code)
                    }
                )
                Text(
                    text = stringResource(id = R.string.off).uppercase(),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color((if (isDarkTheme) ColorPalette.getSurfaceTint() else ColorPalette.getPrimaryText()).toULong()),
                    fontFamily = FontFamilies.getMediumFontFamily(),
                    textAlign = TextAlign.Center
                )
            }

            Column {
                // With a 1061 key, ON sends it. Without one, ON sends the state key for the
                // current temperature, fan and mode from modeKeys, for example 16_F_A_C with the
                // defaults; if that name is absent, nothing is sent.
                RemoteButton(
                    label = "57",
                    modifier = Modifier
                        .size(60.dp)
                        .align(Alignment.CenterHorizontally),
                    onClick = {
                        if (powerOnKey.value.name.isNotEmpty()) {
                            RemoteButtonUtils.transmitIrCode(powerOnKey.value.frequency, powerOnKey.value.code)
                        } else {
                            sendEntryCommand(temp, modeKeys, fanSpeed.value, mode.value)
                        }
                    }
                )
                Text(
                    text = stringResource(id = R.string.on).uppercase(),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color((if (isDarkTheme) ColorPalette.getSurfaceTint() else ColorPalette.getPrimaryText()).toULong()),
                    fontFamily = FontFamilies.getMediumFontFamily(),
                    textAlign = TextAlign.Center
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
        // Temperature label
        Text(
            text = stringResource(id = R.string.temperature),
            color = Color((if (isDarkTheme) ColorPalette.getSurfaceTint() else ColorPalette.getPrimaryText()).toULong()),
            fontSize = 12.sp,
            fontFamily = FontFamilies.robotoRegular
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Temperature Controls
        Row {

            // The key for the new value is looked up first. The temperature only changes, is sent
            // and is persisted when the remote has a key for it.
            IconButton(
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    val nextKey = findKeyEntry(tempKeys, fanSpeed, mode, modeKeys, temp.value - 1)
                    if (nextKey.name.isNotEmpty()) {
                        // The state changes before the save, so saveRemoteConfig records the new
                        // value, e.g. 23_F_2_C after stepping down from 24 with fan 2 and mode C.
                        temp.value = temp.value - 1
                        tempDownKey.value = nextKey
                        RemoteButtonUtils.transmitIrCode(tempDownKey.value.frequency, tempDownKey.value.code)
                        saveRemoteConfig(item, temp, fanSpeed, mode, viewModel)
                    }
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_minus),
                    contentDescription = "Decrease"
                )
            }

            Spacer(modifier = Modifier.width(5.dp))

            IconButton(
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    val nextKey = findKeyEntry(tempKeys, fanSpeed, mode, modeKeys, temp.value + 1)
                    if (nextKey.name.isNotEmpty()) {
                        // No range check is made; the highest and lowest reachable temperatures
                        // are simply the last ones for which findKeyEntry still finds a key.
                        temp.value = temp.value + 1
                        tempUpKey.value = nextKey
                        RemoteButtonUtils.transmitIrCode(tempUpKey.value.frequency, tempUpKey.value.code)
                        saveRemoteConfig(item, temp, fanSpeed, mode, viewModel)
                    }
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = "Increase"
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // Fan speed controls
        Row {

            // Steps 3 to 2 to 1 to A, and any other value lands on A, so pressing at A resends the
            // A key. fanKeys is searched when it has keys, otherwise modeKeys. Unlike the
            // temperature buttons, the new speed is kept and saved even when no key matches.
            IconButton(
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    fanSpeed.value = when (fanSpeed.value) {
                        "3" -> "2"
                        "2" -> "1"
                        else -> "A"
                    }
                    sendEntryCommand(temp, if (fanKeys.isNotEmpty()) fanKeys else modeKeys, fanSpeed.value, mode.value)
                    saveRemoteConfig(item, temp, fanSpeed, mode, viewModel)
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_minus),
                    contentDescription = "Decrease fan speed"
                )
            }

            Spacer(modifier = Modifier.width(5.dp))

            // Steps A to 1 to 2 to 3 and then stays at 3; any other value also becomes 3.
            IconButton(
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    fanSpeed.value = when (fanSpeed.value) {
                        "A" -> "1"
                        "1" -> "2"
                        else -> "3"
                    }
                    sendEntryCommand(temp, if (fanKeys.isNotEmpty()) fanKeys else modeKeys, fanSpeed.value, mode.value)
                    saveRemoteConfig(item, temp, fanSpeed, mode, viewModel)
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = "Increase fan speed"
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = stringResource(id = R.string.fan_speed),
            color = Color((if (isDarkTheme) ColorPalette.getSurfaceTint() else ColorPalette.getPrimaryText()).toULong()),
            fontSize = 12.sp,
            fontFamily = FontFamilies.robotoRegular
        )

        // Mode
        Spacer(modifier = Modifier.height(10.dp))
        // Tapping switches between C and H, and any value other than C becomes C. The key for the
        // new state, such as 24_F_A_H, is sent if it exists, and the state is saved either way.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(60.dp)
                .clip(RoundedCornerShape(10))
                .border(
                    1.dp,
                    color = Color.Transparent,
                    shape = RoundedCornerShape(10)
                )
                .clickable {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    mode.value = if (mode.value == "C") "H" else "C"
                    sendEntryCommand(temp, modeKeys, fanSpeed.value, mode.value)
                    saveRemoteConfig(item, temp, fanSpeed, mode, viewModel)
                },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.mode),
                color = Color((if (isDarkTheme) ColorPalette.getSurfaceTint() else ColorPalette.getPrimaryText()).toULong()),
                fontFamily = FontFamilies.getMediumFontFamily(),
                textAlign = TextAlign.Center
            )

            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_mode),
                contentDescription = "AC Mode",
                modifier = Modifier.size(40.dp)
            )
        }


        // Fills the remaining height and pins a plain FrameLayout, made once by the factory, to
        // the bottom centre; update does nothing, so the view stays as it was created.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 10.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                AndroidView(
                    factory = { context ->
                        FrameLayout(context)
                    },
                    update = { },
                )
            }
        }

    }
}


/**
 * Writes the state as temp_F_fan_mode into lastTemp on a copy of item and passes the copy to the
 * view model; with a null item nothing is saved. %s uses each value's string form, so 24, A and H
 * give 24_F_A_H, which the restore effect splits back into the same three parts.
 */
fun saveRemoteConfig(item: RemoteItem?, temp: MutableState<*>, fanSpeed: MutableState<*>, mode: MutableState<*>, viewModel: UserRemoteViewModel) {
    if (item != null) {
        val newName = String.format("%s_F_%s_%s", temp.value, fanSpeed.value, mode.value)
        val updItem = item.copy(lastTemp = newName)
        viewModel.saveUserRemote(updItem)
    }
}

/**
 * Chooses the key for a target temperature in one of two ways. With a non-empty list, it returns
 * the first entry for which V on its name, given the temperature's digits and false, returns true.
 * With an empty list, it searches keys for an exact name of temperature_F_fan_mode. In both cases
 * the first match wins.
 */
fun findKeyEntry(list: List<CommandModel>, fanSpeed: MutableState<String>, mode: MutableState<String>, keys: List<CommandModel>, temperature: Int): CommandModel {
    if (list.isNotEmpty()) {
        list.forEach {
            if (it.name.V(temperature.toString(), false)) {
                return it
            }
        }
    } else {
        // fanSpeed and mode are read only in this branch; 17 with fan 1 and mode C gives 17_F_1_C.
        val lookupQuery = String.format("%s_F_%s_%s", temperature, fanSpeed.value, mode.value)
        keys.forEach {
            if (it.name == lookupQuery) {
                return it
            }
        }
    }
    // With no match, this returns a default CommandModel, whose empty name tells callers that the
    // remote has no key for the value.
    return CommandModel()
}

/**
 * Builds the same temp_F_fan_mode name from the current temperature and the given fan and mode,
 * then transmits the first key with exactly that name. A null list, null entries or no match send
 * nothing; a null fan or mode is formatted as the text null and so matches no key.
 */
fun sendEntryCommand(temp: MutableState<*>, keys: List<CommandModel?>?, fanSpeed: String?, mode: String?) {
    val lookupQuery = String.format("%s_F_%s_%s", temp.value, fanSpeed, mode)
    keys.let {
        it?.firstOrNull { key -> key?.name == lookupQuery }?.let { cKey ->
            RemoteButtonUtils.transmitIrCode(cKey.frequency, cKey.code)
        }
    }
}
