/*
 * Builds the main remote-control screen in Compose. MainScreen owns the state for the number-pad
 * toggle, the info dialog and a modal bottom sheet, and passes that state and its callbacks down
 * to OptionsSheet, which lays out the key rows. OptionsSheet writes the number-pad flag back
 * through the shared MutableState. It asks MainScreen to open the sheet or the dialog through
 * lambdas, so every visibility change lands in MainScreen's state. OptionsSheetCompact repeats the
 * same layout at smaller sizes, using MuteIcon, the compact keypad, the small grid and the compact
 * side controls.
 */
package app.remote.ui2

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.InfoDialog
import app.keypad.IconGridLarge
import app.keypad.IconGridSmall
import app.keypad.MuteIcon
import app.keypad.MuteIconButton
import app.keypad.NumPadLarge
import app.keypad.NumPadSmall
import app.keypad.RemoteKeyButton
import app.keypad.SideControls
import app.keypad.SideControlsCompact
import app.keypad.compactNumberKeypad
import app.keypad.numberKeypad
import app.nativead.DeviceConnectionViewModel
import app.remote.keypad.appGrid
import app.remote.ui.KeyActionHandler
import app.ui.screens.ScreenActionHandler
import app.ads.nativead.ComposeHelpers
import com.calverel.universal.remote.control.R
import kotlinx.coroutines.launch

/**
 * Hosts the whole screen: a ModalBottomSheetLayout whose body is the key layout and whose sheet is
 * the app picker. The Material bottom-sheet API used here requires the experimental opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainScreen(paddingValues: PaddingValues, remoteExtra: Int?, remoteName: String?) {

    // Whether the number pad is shown instead of the icon grid.
    val numPadState = remember { mutableStateOf(false) }
    val viewModel: DeviceConnectionViewModel = viewModel()
    // Remember if dialog is shown or not.
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The sheet only settles at Hidden or Expanded. confirmValueChange returns false for
    // HalfExpanded, so a move that would stop half-way is refused and the sheet keeps its current
    // state.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )

    // The dialog is part of the composition only while showDialog is true. OptionsSheet's menu
    // button sets it to true, and setShowDialog below sets it to false whatever Boolean it
    // receives.
    if (showDialog.value) {
        // message falls back to an empty string when remoteName is null. Both callbacks are
        // wrapped in remember, so the same lambda instances are reused across recompositions. The
        // positive-button callback is keyed on context, ignores its String argument and only
        // passes context to ComposeHelpers.hasContext.
        InfoDialog(
            title = stringResource(id = R.string.problem_remote),
            description = stringResource(id = R.string.problem_remote_description),
            message = remoteName.orEmpty(),
            setShowDialog = remember { { _: Boolean -> showDialog.value = false } },
            onPositiveButtonClicked = remember(context) {
                { _: String ->
                    ComposeHelpers.hasContext(
                        context
                    )
                }
            }
        )
    }

    LaunchedEffect(Unit) {
    }

    // Back closes the sheet only while it is visible. When the sheet is hidden the handler is
    // disabled, and back presses reach the next handler as usual. hide() is a suspending
    // animation, so it runs in the composition-scoped coroutine scope, which is cancelled when
    // MainScreen leaves the composition.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }
    // The streaming-app picker is the sheet: a picked app is opened on the TV, then the sheet hides.
    ModalBottomSheetLayout(
        sheetContent = {
            appGrid(paddingValues, { app -> ScreenActionHandler(context, 7)(app) }, { scope.launch { sheetState.hide() } })
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetBackgroundColor = MaterialTheme.colors.primary
    ) {
        // Modifier order matters here. fillMaxSize first takes all the space offered, then padding
        // is applied before background, so the background fills only the area inside
        // paddingValues.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(MaterialTheme.colors.background, RectangleShape)
        ) {

            // These lambdas are the only route from the key layout back to MainScreen's state.
            // openBottomSheet launches sheetState.show(), and onOptionMenuClicked ignores its id
            // and opens the info dialog.
            OptionsSheet(
                remoteName = remoteName,
                numPadState = numPadState,
                viewModel = viewModel,
                context = context,
                openBottomSheet = { scope.launch { sheetState.show() } },
                onOptionMenuClicked = { showDialog.value = true },
            )
        }
    }
}


/**
 * Lays out the full-size remote from top to bottom: a menu-button row, the mute key and two remote
 * keys, the keypad area, then side controls around the display toggle. numPadState is owned by the
 * caller and written here, so a change recomposes this layout and anything else that reads it.
 */
@Composable
fun OptionsSheet(
    remoteName: String?,
    numPadState: MutableState<Boolean>,
    viewModel: DeviceConnectionViewModel?,
    context: Context,
    openBottomSheet: () -> Unit,
    onOptionMenuClicked: (id: Any) -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // The weighted Spacer takes all the width left over by the 30 dp button, which pushes
            // the button to the right edge.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            IconButton(
                onClick = { onOptionMenuClicked(1) },
                modifier = Modifier
                    .size(30.dp),
            )
            {
            }
        }

        Spacer(modifier = Modifier.height(3.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A new KeyActionHandler(5) is constructed and invoked on each click, not once per
            // composition.
            MuteIconButton(
                tag = remoteName.orEmpty(),
                onMuteButtonClicked = { KeyActionHandler(5)() },
            )
            RemoteKeyButton(remoteName, "1", Modifier.size(80.dp)) {}
            // Key 58 is the only key in this row wired to openBottomSheet, which shows the app
            // picker.
            RemoteKeyButton(remoteName, "58", Modifier.size(60.dp)) { openBottomSheet() }
        }
        Spacer(modifier = Modifier.height(20.dp))


        // The Box takes 44 percent of the maximum height its Column offers. A Box draws its
        // children in order, so the two corner keys added after the keypad or grid sit on top of
        // it at the bottom-left and bottom-right corners.
        Box(
            modifier = Modifier.fillMaxHeight(0.44f)
        ) {
            // The number keypad replaces the icon grid while numPadState is true; the NumPadLarge
            // display toggle below sets it.
            if (numPadState.value)
                numberKeypad(remoteName.orEmpty())
            else
                IconGridLarge(remoteName.orEmpty())
            RemoteKeyButton(remoteName, "13", Modifier.size(60.dp).align(Alignment.BottomStart)) {}
            RemoteKeyButton(remoteName, "15", Modifier.size(60.dp).align(Alignment.BottomEnd)) {}
        }
        Spacer(modifier = Modifier.height(20.dp))


        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            // SideControls is placed on each side of the toggle, with true for the left call and
            // false for the right one.
            SideControls(remoteName, true)
            NumPadLarge(
                label = remoteName.orEmpty()
            ) {
                // The callback value is cast to Boolean before it is stored, so NumPadLarge must
                // pass a Boolean. True shows numberKeypad above, and false brings back
                // IconGridLarge.
                numPadState.value = it as Boolean
            }
            SideControls(remoteName, false)
        }
    }
}


/**
 * Same structure and callbacks as OptionsSheet, scaled down. Keys shrink from 80 and 60 dp to 60
 * and 40 dp, and the keypad area takes 40 percent of the height instead of 44. The mute control is
 * MuteIcon driving KeyActionHandler(9), instead of MuteIconButton with 5.
 */
@Composable
fun OptionsSheetCompact(
    remoteName: String?,
    numPadState: MutableState<Boolean>,
    viewModel: DeviceConnectionViewModel?,
    context: Context,
    openBottomSheet: () -> Unit,
    onOptionMenuClicked: (id: Any) -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This row sets no horizontal arrangement; the weighted Spacer alone pushes the 30 dp menu
        // button to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            IconButton(
                onClick = { onOptionMenuClicked(1) },
                modifier = Modifier
                    .size(30.dp),
            )
            {
            }
        }

        Spacer(modifier = Modifier.height(3.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MuteIcon(
                tag = remoteName.orEmpty(),
                onMuteButtonClicked = { KeyActionHandler(9)() },
            )
            RemoteKeyButton(remoteName, "1", Modifier.size(60.dp)) {}
            RemoteKeyButton(remoteName, "58", Modifier.size(40.dp)) { openBottomSheet() }
        }
        Spacer(modifier = Modifier.height(20.dp))


        // As in the full-size layout, the two 40 dp corner keys are drawn over the bottom corners
        // of whichever keypad or grid is showing.
        Box(
            modifier = Modifier.fillMaxHeight(0.4f)
        ) {
            if (numPadState.value)
                compactNumberKeypad(remoteName.orEmpty())
            else
                IconGridSmall(remoteName.orEmpty())
            RemoteKeyButton(remoteName, "13", Modifier.size(40.dp).align(Alignment.BottomStart)) {}
            RemoteKeyButton(remoteName, "15", Modifier.size(40.dp).align(Alignment.BottomEnd)) {}
        }
        // This gap is 30 dp, against 20 dp in OptionsSheet. Together with the next row's 5 dp
        // bottom padding, it sets the vertical spacing of the compact side controls.
        Spacer(modifier = Modifier.height(30.dp))


        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            SideControlsCompact(remoteName, true)
            NumPadSmall(
                label = remoteName.orEmpty()
            ) {
                // Like the full-size layout, the display toggle shows or hides the number keypad.
                numPadState.value = it as Boolean
            }
            SideControlsCompact(remoteName, false)
        }
    }
}
