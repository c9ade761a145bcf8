/*
 * Builds a dialog for renaming a remote, assigning it a room and pinning or unpinning it, plus the
 * room dropdown the dialog uses. EditRoomDialog keeps an editable copy of the incoming RemoteItem
 * in remembered state. A LaunchedEffect keyed on remoteItem seeds that copy, and the text field,
 * the dropdown callback and the pin row then change it. Edits reach the caller only when Save
 * passes the edited copy to onSave; Cancel calls onDismiss instead. RoomDropdown holds its own
 * expanded flag and label text, and reports the picked DeviceItem back through onRoomSelect.
 */
package remote.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model4.DeviceItem
import app.model4.RemoteItem
import app.theme.ColorPalette
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R

/**
 * The rooms list decides whether the dropdown appears at all. selectedRooms is searched only when
 * the pin row is clicked, to find the entry whose id matches the working copy's roomId.
 */
@Composable
fun EditRoomDialog(
    remoteItem:RemoteItem?,
    rooms:List<DeviceItem>,
    selectedRooms:List<DeviceItem> = emptyList(),
    onRoomSelect:(DeviceItem) -> Unit = {},
    onDismiss:() -> Unit,
    onSave:(RemoteItem) -> Unit) {

    // Nullable because remoteItem.name may be null; the text field shows null as an empty string.
    var name by remember { mutableStateOf<String?>("") }
    var isPinExpanded by remember { mutableStateOf(false) }
    // Working copy that collects roomId and isPinned edits; the name is merged in only when Save
    // is clicked.
    var currentItem by remember { mutableStateOf(RemoteItem()) }
    var roomName by remember { mutableStateOf("")}
    // Keyed on remoteItem, so the fields are reseeded only when a different item is passed, not on
    // every recomposition, and typed text is not overwritten by later recompositions.
    LaunchedEffect(remoteItem) {
        if (remoteItem != null) {
            name = remoteItem.name
            // original name, used when the field is left blank
            roomName = remoteItem.name ?: ""
            currentItem = remoteItem
            isPinExpanded = remoteItem.isPinned == true
        }else{
            currentItem = RemoteItem()
            isPinExpanded = false
            // With no item, the field starts with "Select Room". That text is not blank, so saving
            // without editing it stores "Select Room" as the name instead of falling back to
            // roomName.
            name = "Select Room"
            roomName = ""
        }
    }
    Box(modifier =  Modifier
        .fillMaxWidth()
        .padding(10.dp)) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            TextField(value = name ?: "",label = { Text(text = stringResource(R.string.menu_text),color = MaterialTheme.colors.onSurface) },
                modifier = Modifier
                    .border(1.dp, Color(ColorPalette.secondaryLight.toULong()), RoundedCornerShape(5.dp)),onValueChange = { newValue: String -> name= newValue},
                colors = TextFieldDefaults.textFieldColors(textColor = MaterialTheme.colors.onSecondary,
                    backgroundColor = Color.Transparent,
                    cursorColor = MaterialTheme.colors.primaryVariant,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent))
            
            // An empty room list hides the dropdown, so currentItem.roomId keeps the value it was
            // seeded with.
            if(rooms.isNotEmpty()){
                Spacer(modifier = Modifier.height(20.dp))
                // Only roomId is copied from the picked room; picking the "None" entry that
                // RoomDropdown puts first stores its id of -1.
                RoomDropdown(rooms = rooms,remoteItem = remoteItem, onRoomSelect = { newValue ->
                    currentItem = currentItem.copy(roomId = newValue.id)
                })
            }
            
            Spacer(modifier = Modifier
                .height(20.dp))
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .height(40.dp)
                .border(1.dp, MaterialTheme.colors.onSurface, RoundedCornerShape(5.dp))
                .clickable {
                    // The flag is flipped first because the next line reads isPinExpanded after
                    // the write; for example, false becomes true and isPinned is stored as true.
                    isPinExpanded = !isPinExpanded
                    currentItem = currentItem.copy(isPinned = isPinExpanded)
                    // Nothing is reported when no entry in selectedRooms has the working copy's
                    // roomId.
                    selectedRooms.find { it.id == currentItem.roomId }?.let(onRoomSelect)
                }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically)
            {
                // The row offers the opposite action: a pinned item shows Unpin and an unpinned
                // one shows Pin.
                if(isPinExpanded){
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_unpin),
                        contentDescription = "pin",
                        modifier = Modifier.padding(start = 5.dp),
                        tint = MaterialTheme.colors.onSurface
                    )
                    Text(text = stringResource(id = R.string.unpin), color = MaterialTheme.colors.onSurface, fontSize = 16.sp, fontFamily = FontFamilies.robotoRegular)

                }
                else{
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_pin),
                        contentDescription = "pin",
                        modifier = Modifier.padding(start = 5.dp),
                        tint = MaterialTheme.colors.onSurface
                    )
                    Text(text = stringResource(id = R.string.pin), color = MaterialTheme.colors.onSurface, fontSize = 16.sp, fontFamily = FontFamilies.robotoRegular)
                }
            }
            Spacer(modifier = Modifier
                .height(20.dp))
            Box(modifier = Modifier
                .clickable {
                    // A null or blank name falls back to roomName; for example, clearing the field
                    // for an item named "Den" saves "Den". Otherwise the typed text is saved along
                    // with the working copy's room and pin edits.
                    onSave(currentItem.copy(name = if (name.isNullOrBlank()) roomName else name))
                }
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .height(40.dp)
                .border(1.dp, MaterialTheme.colors.onSurface, RoundedCornerShape(5.dp)))
            {
                Text(text = stringResource(id = R.string.save), modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colors.onSurface, fontSize = 16.sp, fontFamily = FontFamilies.robotoRegular, textAlign = TextAlign.Center)
            }
            Spacer(modifier = Modifier
                .height(20.dp))
            Box(modifier = Modifier
                .clickable {
                    // Replaces the working copy with a fresh RemoteItem before handing control
                    // back through onDismiss.
                    currentItem = RemoteItem()
                    onDismiss()
                }
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .height(40.dp)
                .border(1.dp, MaterialTheme.colors.error, RoundedCornerShape(5.dp)))
            {
                Text(text = stringResource(id = R.string.cancel), modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colors.error, fontSize = 16.sp, fontFamily = FontFamilies.robotoRegular, textAlign = TextAlign.Center)
            }
        }
    }
}


/**
 * Wraps ExposedDropdownMenuBox, putting a "None" choice in front of the given rooms and keeping
 * the shown label in step with the room stored on remoteItem.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RoomDropdown(
    rooms: List<DeviceItem>,
    remoteItem: RemoteItem?,
    onRoomSelect: (DeviceItem) -> Unit
) {
    // The MutableState object is kept alongside the delegate because the holder itself, not its
    // value, is handed to DropdownMenuLambda.
    val isExpandedState = remember { mutableStateOf(false) }
    var isExpanded by isExpandedState
    // Rebuilt on every recomposition with the "None" entry (id -1) first, so two rooms give three
    // choices.
    val items = arrayListOf(DeviceItem(-1,"None"))
    items.addAll(rooms)
    // Remembered so the label survives recomposition; it reads "Select Room" until the effect or a
    // pick replaces it.
    val selectedTextState = remember { mutableStateOf("Select Room") }
    var selectedText by selectedTextState
    // Reruns whenever remoteItem or rooms change; a null roomId leaves the current label as it is.
    LaunchedEffect(remoteItem, rooms) {
        if(remoteItem?.roomId != null){
            // Shows the stored room's name, or "Select Room" when roomId matches no room or that room
            // has no name. This runs when remoteItem or rooms changes, while roomId is non-null.
            selectedText = rooms.find { it.id == remoteItem.roomId}?.let {it.name?:"Select Room" }?:"Select Room"
        }
    }

    // Tapping the anchor reports the new expanded value through onExpandedChange, which writes it
    // to isExpanded.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = { isExpanded = it },
        content = DropdownMenuLambda(
                items,
                { newItem ->
                    selectedText = newItem.name?:"None"
                    // The label was set just above, with a room that has a null name shown as
                    // "None"; then the caller is told and the menu closes.
                    onRoomSelect(newItem)
                    isExpanded = false
                },
                selectedTextState,
                isExpandedState
            )
    )
}
