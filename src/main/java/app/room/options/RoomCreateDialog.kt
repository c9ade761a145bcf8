/*
 * Shows the create-room dialog, keeps the chosen room type and two strings in remembered state,
 * and passes them to RoomCreateContent.
 */
package app.room.options

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.ads2.AdManager2
import app.bridge.getRoomIconByType
import app.bridge.getRoomTypes
import app.remote.ui.BooleanCallback
import app.remotes.RemoteListViewModel
import app.model.RemoteImporter.findActivity
import com.calverel.universal.remote.control.R

@Composable
fun RoomCreateDialog(
    name: String? = "",
    roomType: String? = null,
    setShowDialog: (Boolean) -> Unit,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    viewModel: RemoteListViewModel = hiltViewModel(),
    iconIndex: Int? = null
) {
    val context = LocalContext.current
    val isDark = !MaterialTheme.colors.isLight
    val selectedItem = remember {
        // Computed only once; getRoomTypes must return at least one entry, because [0] throws on
        // an empty list.
        val defaultType = getRoomTypes(context)[0]
        mutableStateOf(defaultType)
    }
    // Seeds the name field, and a null name becomes empty.
    val iconState = remember { mutableStateOf(name.orEmpty()) }
    // This runs in the composable body, so the assignment repeats on every recomposition while
    // roomType is non-null.
    if (roomType != null) {
        // Unknown room types fall back to the bedroom icon
        val preselected = try {
            // firstOrNull gives null when no icon matches, and !! turns that into an exception
            // that the catch handles.
            getRoomTypes(context).firstOrNull { it.icon == getRoomIconByType(roomType) }!!
        } catch (t: Exception) {
            getRoomTypes(context).firstOrNull { it.icon == R.drawable.ic_bed_room }!!
        }
        selectedItem.value = preselected
    }
    val nameState = remember { mutableStateOf("") }
    // Also called from the body, so it runs again on each recomposition.
    AdManager2.getInstance().loadInterstitial(findActivity(context), "RoomCreate_i")
    // Keyed on Unit, so it runs once when the dialog enters composition.
    LaunchedEffect(Unit) {
        RoomCreateEffect(nameState, name)
    }
    Dialog(
        onDismissRequest = BooleanCallback(23, setShowDialog)::invoke,
        content = {
            RoomCreateContent(
                setShowDialog,
                isDark,
                context,
                viewModel,
                iconIndex,
                selectedItem,
                iconState,
                nameState
            )()
        }
    )
}
