/*
 * Shows a remote test screen with a few remote keys and asks the user whether they work, reporting
 * the answer through two callbacks. RemoteTestScreen creates or remembers a coroutine scope, the
 * hosting Activity, a view model and two boolean states. BoxConstraintsContent's isCompact flag
 * then picks one of two layouts with the same structure: a help icon, a mute key and two labelled
 * keys, volume and channel controls, a prompt and two answer buttons. Key codes reach each control
 * from keysMap by string key. The help icons pass a numeric code and the infoPop state to
 * onOptionMenuClicked, and infoPop decides whether InfoDialog is shown.
 */
package app.remote.ui2

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calverel.universal.remote.control.R
import kotlinx.coroutines.CoroutineScope
import app.nativead.DeviceConnectionViewModel
import app.remote.ui2.BoxConstraintsContent
import app.remote.keypad.VolumeChannelControls
import app.remote2.MuteButton
import app.remote2.RemoteMuteButton
import app.remote2.LabeledIcon
import app.bridge.InfoDialog
import app.theme.ColorPalette
import app.theme.FontFamilies
import app.ui3.TextComponents
import java.util.HashMap

/**
 * Smaller-sized variant of the test layout, with 60dp and 40dp labelled keys, a 40dp gap, the
 * small volume and channel controls and 50dp answer buttons. Its only outward calls are the two
 * answer callbacks and onOptionMenuClicked.
 */
@Composable
 fun TestRemotesLayout(
    name: String,
    yesWorkingClicked: () -> Unit,
    notWorkingClicked: () -> Unit,
    keysMap: HashMap<String, List<Int>>,
    coroutineScope: CoroutineScope,
    activity: Activity,
    viewModel: DeviceConnectionViewModel,
    expanded: MutableState<Boolean>,
    onOptionMenuClicked: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp,top=8.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // This help icon sends code 12, while the other layout's icon sends 11, so the two
            // layouts pass different codes to the same handler.
            IconButton(
                onClick = { onOptionMenuClicked.invoke(12) },
                modifier = Modifier.size(30.dp),
                content = ProviderModule.helpIcon
            )

        }
        Spacer(modifier = Modifier.height(3.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A keysMap lookup gives null when the key is absent, and that null goes straight to
            // the control. remember { {} } keeps one no-op lambda instance across recompositions,
            // so the argument keeps the same identity.
            RemoteMuteButton(
                name,
                keysMap["14"],
                remember { {} }
                )

            // keyText and the keysMap lookup use the same string, "1" here and "26" below.
            LabeledIcon(
                name,
                keyText = "1",
                modifier = Modifier.size(60.dp),
                keysList = keysMap["1"]
            )

            LabeledIcon(
                name,
                keyText = "26",
                modifier = Modifier.size(40.dp),
                keysList = keysMap["26"]
            )
        }
        // Modifier.size sets both width and height, so inside the Column this spacer gives a 40dp
        // vertical gap.
        Spacer(modifier = Modifier.size(40.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
                // Both calls share name and keysMap, and the boolean is their only difference.
                VolumeChannelControls.renderVolumeChannelSmall(name,keysMap,true)
                VolumeChannelControls.renderVolumeChannelSmall(name,keysMap,false)
        }
        // The title is a literal string, while the prompt below is read from resources.
        Text(
            text = "Test Remotes",
            modifier = Modifier.padding(top = 20.dp, bottom = 5.dp),
            color = MaterialTheme.colors.surface,
            fontSize = 18.sp,
            fontFamily = FontFamilies.robotoMedium,
        )
        Text(
            text = stringResource(R.string.check_your_keys),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = ColorPalette.errorPink,
            fontSize = 16.sp,
            fontFamily = FontFamilies.robotoRegular,
            textAlign = TextAlign.Center,)
        // Each answer button has weight(1f), so the two split the row width left after the 10dp
        // spacer evenly.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top=20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // clip comes before clickable, so the ripple is cut to the 50dp-radius pill. The
            // border uses the same shape, so the outline and the clip match.
            TextComponents.CenteredText(
                "Not working",
                color = ColorPalette.secondaryLight,
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(50.dp))
                    .border(
                        1.dp,
                        ColorPalette.secondaryLight,
                        RoundedCornerShape(50.dp)
                    )
                    .height(50.dp)
                    .clickable {
                        notWorkingClicked.invoke()
                    })
            Spacer(modifier = Modifier.width(10.dp))
            // The background uses RectangleShape but comes after clip, so the solid fill is still
            // rounded. Placing weight after clip changes nothing, because weight is read by the
            // Row and is not drawn.
            TextComponents.CenteredText(
                "Yes, working",
                color = MaterialTheme.colors.onPrimary,
                modifier = Modifier
                    .clip(RoundedCornerShape(50.dp))
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RectangleShape
                    )
                    .weight(1f)
                    .height(50.dp)
                    .clickable { yesWorkingClicked.invoke() }
            )

        }


    }
}


/**
 * Larger-sized variant with the same structure and callbacks as TestRemotesLayout, with 80dp and
 * 60dp labelled keys, a 50dp gap, the large volume and channel controls, 30dp top padding and 60dp
 * answer buttons. Its help icon uses a different icon and sends 11, and its mute key is MuteButton
 * rather than RemoteMuteButton.
 */
@Composable
 fun TestRemotesCompactLayout(
    name: String,
    yesWorkingClicked: () -> Unit,
    notWorkingClicked: () -> Unit,
    keysMap: HashMap<String, List<Int>>,
    coroutineScope: CoroutineScope,
    activity: Activity,
    viewModel: DeviceConnectionViewModel,
    expanded: MutableState<Boolean>,
    onOptionMenuClicked: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp,top=10.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            IconButton(
                onClick = { onOptionMenuClicked.invoke(11) },
                modifier = Modifier.size(30.dp),
                content = ProviderModule.helpIconAlt
            )
        }

        Spacer(modifier = Modifier.height(3.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // As in the other layout, a missing "14" entry passes null, and the remembered no-op
            // callback keeps the same identity.
            MuteButton(
                name,
                keysMap["14"],
                remember { {} }
            )

                LabeledIcon(
                    name,
                    keyText = "1",
                    modifier = Modifier.size(80.dp),
                    keysList = keysMap["1"]
                )

                LabeledIcon(
                    name,
                    keyText = "26",
                    modifier = Modifier.size(60.dp),
                    keysList = keysMap["26"]
                )

        }
        Spacer(modifier = Modifier.height(50.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // These are the large controls, where the other layout uses renderVolumeChannelSmall.
            VolumeChannelControls.renderVolumeChannelLarge(name,keysMap,true)
            VolumeChannelControls.renderVolumeChannelLarge(name,keysMap,false)
        }
        Text(
            text = "Test Remotes",
            modifier = Modifier.padding(top = 20.dp, bottom = 5.dp),
            color = MaterialTheme.colors.surface,
            fontSize = 18.sp,
            fontFamily = FontFamilies.robotoMedium,
        )
        Text(
            text = stringResource(R.string.check_your_keys),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = ColorPalette.errorPink,
            fontSize = 16.sp,
            fontFamily = FontFamilies.robotoRegular,
            textAlign = TextAlign.Center,)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top=30.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            TextComponents.CenteredText(
                "Not working",
                color = ColorPalette.secondaryLight,
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(50.dp))
                    .border(
                        1.dp,
                        ColorPalette.secondaryLight,
                        RoundedCornerShape(50.dp)
                    )
                    .height(60.dp)
                    .clickable {
                        notWorkingClicked.invoke()
                    })
            Spacer(modifier = Modifier.width(10.dp))
            // Here weight comes first. clip still comes before background and clickable, so the
            // fill and the ripple are rounded.
            TextComponents.CenteredText(
                "Yes, working",
                color = MaterialTheme.colors.onPrimary,
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(50.dp))
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RectangleShape
                    )
                    .height(60.dp)
                    .clickable { yesWorkingClicked.invoke() }
            )

        }


    }
}

/**
 * Entry point for the screen. It takes the key codes, the remote's name and type, and the two
 * answer callbacks. Everything else the layouts need is created or remembered here, so it survives
 * recomposition.
 */
@Composable
 fun RemoteTestScreen(
    keysMap: HashMap<String, List<Int>>,
    name: String,
    type: String,
    yesWorkingClicked: () -> Unit,
    notWorkingClicked: () -> Unit,
) {

    val coroutineScope = rememberCoroutineScope()
    // The cast throws ClassCastException if the composition's context is not an Activity itself,
    // for example a ContextWrapper. The Activity is needed so the dialog's action can finish it.
    val activity = LocalContext.current as Activity
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions get the same object.
    val viewModel: DeviceConnectionViewModel = viewModel()
    val expanded = remember { mutableStateOf(false) }
    // infoPop is held here, above both layouts, so the help callbacks from either layout reach the
    // same state that controls the dialog.
    val infoPop = remember { mutableStateOf(false) }
    // Reading infoPop.value during composition subscribes this scope, so any write to it
    // recomposes and shows or hides the dialog.
    if (infoPop.value) {
        // The dialog gets the remote's name and type. changeBoolean writes the requested
        // visibility back into infoPop, and onClicked finishes the whole Activity. Both lambdas
        // are remembered, so their identity stays stable.
        InfoDialog(
            title = stringResource(R.string.problem_remote),
            message = stringResource(R.string.problem_remote_description),
            remotePref = name,
            remoteType = type,
            changeBoolean = remember { { state -> infoPop.value = state } },
            onClicked = remember { { activity.finish() } }
        )
    }

    // When isCompact is true this uses TestRemotesLayout with the smaller sizes, and when it is
    // false it uses TestRemotesCompactLayout with the larger sizes.
    BoxConstraintsContent { isCompact ->

        if (isCompact) {
            // The menu lambda adds infoPop to the icon's code before calling the top-level
            // onOptionMenuClicked. remember with no keys keeps the first lambda built, which
            // captures the remembered infoPop object.
            TestRemotesLayout(
                name,
                yesWorkingClicked,
                notWorkingClicked,
                keysMap,
                coroutineScope,
                activity,
                viewModel,
                expanded,
                onOptionMenuClicked = remember { { arg -> onOptionMenuClicked(arg, infoPop) } }
            )
        } else {
            // This branch remembers its own lambda, because each if/else branch is a separate
            // composition group. Switching branches builds the lambda again, and it still captures
            // the same infoPop.
            TestRemotesCompactLayout(
                name,
                yesWorkingClicked,
                notWorkingClicked,
                keysMap,
                coroutineScope,
                activity,
                viewModel,
                expanded,
                onOptionMenuClicked = remember { { arg -> onOptionMenuClicked(arg, infoPop) } }

            )
        }
    }
}
