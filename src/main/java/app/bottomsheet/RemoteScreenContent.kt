/*
 * Renders the bottom-sheet body for saved remotes as a callable Compose object whose state and
 * callbacks all come from the caller. Each composition reads userRemotesListWithName from
 * devicesState: null renders an empty column, an empty list shows a centred hint with an
 * add-remote button, and a non-empty list goes to a remembered SheetListBuilder that fills a
 * LazyColumn. Both non-null branches end with an AndroidView at the bottom, built from a
 * ViewFactory and a NavigationViewUpdater with integer arguments that differ per branch.
 */
package app.bottomsheet

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.bluetooth.DeviceConnection
import app.navigation.NavigationViewUpdater
import androidx.compose.runtime.State
import app.theme.ColorPalette
import app.theme.FontFamilies
import app.ui.UserRemoteState
import app.ui.screens.StateSetAction
import com.calverel.universal.remote.control.R
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: the four list-related MutableState fields are only passed on to
 * SheetListBuilder, and addRemoteRequested only to StateSetAction. The opt-in is required because
 * ModalBottomSheetState is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class RemoteScreenContent(
    private val devicesState: State<UserRemoteState>,
    private val context: Context,
    private val connection: DeviceConnection,
    private val hasPermission: Boolean,
    private val onDeviceClick: (Any?) -> Unit,
    private val onScanClick: (Any?) -> Unit,
    private val permissionLauncher: ManagedActivityResultLauncher<*, *>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedDevice: MutableState<Any?>,
    private val isScanning: MutableState<Any?>,
    private val sheetVisible: MutableState<Boolean>,
    private val dialogState: MutableState<Any?>,
    private val navController: NavController,
    private val addRemoteRequested: MutableState<Boolean>
) {

    /**
     * As an operator, it is called like a function, and only from inside another composable.
     */
    @Composable
    operator fun invoke() {
        // Modifier order matters: padding comes before background, so the background colour fills
        // only the 20 dp inset area and not the horizontal margins.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .background(MaterialTheme.colors.background)
        ) {
            // Reading devicesState.value during composition subscribes this composable, so a new
            // UserRemoteState re-runs the branch choice below.
            val remotes = devicesState.value.userRemotesListWithName
            // A null list renders nothing inside the column; only a non-null empty list gets the
            // hint screen.
            if (remotes != null) {
                if (remotes.isNotEmpty()) {
                    // Cached across recompositions and rebuilt only when one of these nine keys
                    // changes, for example a remotes list not equal to the previous one or a new
                    // onDeviceClick lambda. The four MutableState holders are not keys, so the
                    // builder keeps the holders it was first given until some key changes.
                    val listContent = remember(
                        remotes,
                        context,
                        connection,
                        hasPermission,
                        onDeviceClick,
                        onScanClick,
                        permissionLauncher,
                        scope,
                        sheetState
                    ) {
                        SheetListBuilder(
                            remotes,
                            context,
                            connection,
                            hasPermission,
                            onDeviceClick,
                            onScanClick,
                            permissionLauncher,
                            scope,
                            sheetState,
                            selectedDevice,
                            isScanning,
                            sheetVisible,
                            dialogState
                        )
                    }
                    // weight(1f) gives the list all height left after the spacer and the bottom
                    // view, which keeps that view at the bottom. The builder's invoke is passed as
                    // the LazyListScope content.
                    LazyColumn(modifier = Modifier.weight(1f), content = listContent::invoke)
                    Spacer(modifier = Modifier.height(10.dp))
                    Box(modifier = Modifier.padding(bottom = 10.dp)) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter),
                            contentAlignment = Alignment.Center
                        ) {
                            // Remembered without keys, so one factory instance survives
                            // recompositions. AndroidView uses the factory to create the view and
                            // the updater to refresh it.
                            val factory = remember { ViewFactory(2) }
                            // Keyed on navController, so a different controller gets a fresh
                            // updater. This branch passes 2 to ViewFactory and 1 here, unlike the
                            // empty-list branch.
                            val update = remember(navController) { NavigationViewUpdater(navController, 1) }
                            AndroidView(factory = factory, update = update)
                        }
                    }
                } else {
                    // No saved remotes yet: show a hint and an "add remote" button
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_remote_inactive),
                                contentDescription = "room_icon",
                                modifier = Modifier.size(40.dp)
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                            // Palette values are converted to ULong and handed to Color's ULong
                            // constructor, which takes them as Compose's packed colour value.
                            Text(
                                text = stringResource(R.string.no_remote_found),
                                color = Color(ColorPalette.secondaryLight.toULong()),
                                fontSize = 14.sp,
                                fontFamily = FontFamilies.robotoRegular
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                            Text(
                                text = stringResource(R.string.create_remote_to_access_your_remote),
                                color = Color(ColorPalette.secondaryLight.toULong()),
                                fontSize = 14.sp,
                                fontFamily = FontFamilies.robotoMedium
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                            // Remembered without keys, so the click keeps using the
                            // addRemoteRequested holder seen on first composition.
                            val onAddRemote = remember { StateSetAction(addRemoteRequested, 16) }
                            // clip precedes background and clickable, so both the fill and the
                            // touch ripple follow the 20 dp rounded shape.
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(20.dp))
                                    .background(Color(ColorPalette.primary.toULong()))
                                    .height(33.dp)
                                    .clickable(onClick = onAddRemote::invoke),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    imageVector = ImageVector.vectorResource(R.drawable.ic_add_rmote),
                                    contentDescription = "add remotes",
                                    modifier = Modifier
                                        .size(19.dp)
                                        .padding(start = 5.dp)
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(
                                    text = stringResource(R.string.add_remote),
                                    modifier = Modifier.padding(end = 8.dp),
                                    color = Color(ColorPalette.white.toULong()),
                                    fontSize = 12.sp,
                                    fontFamily = FontFamilies.robotoRegular
                                )
                            }
                        }
                        // Sibling of the centred column inside the same full-size Box, aligned to
                        // the bottom so the view overlays the lower edge instead of pushing the
                        // hint upward.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Same factory and updater pairing as the list branch, but with 3 and
                            // 2. Each branch holds its own remembered instances at its own call
                            // site.
                            val factory = remember { ViewFactory(3) }
                            val update = remember(navController) { NavigationViewUpdater(navController, 2) }
                            AndroidView(factory = factory, update = update)
                        }
                    }
                }
            }
        }
    }
}
