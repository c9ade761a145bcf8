/*
 * Draws a list of menu entries as tappable bordered rows with a cancel link below them, used to
 * pick a room option. RoomOptionDialog lays out the list and hands each entry to RoomOptionRow. A
 * tap on a row reports the entry through onRoomOptionSelected and then calls onDismiss, so
 * choosing an option also closes the dialog. The cancel link only calls onDismiss. The light-mode
 * flag is worked out once in the dialog and passed down to every row.
 */
@file:JvmName("RoomOptionComponents")

package app.room.options

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.menu.MenuEntry
import app.model4.DeviceItem
import app.theme.ColorPalette
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R

@Composable
fun RoomOptionRow(
    option: MenuEntry,
    onRoomOptionSelected: (MenuEntry) -> Unit,
    isLightMode: Boolean,
    onDismiss: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .border(
                1.dp,
                if (isLightMode) Color(ColorPalette.dividerTint.toULong()) else Color(ColorPalette.blackSurface.toULong()),
                RoundedCornerShape(10.dp)
            )
            .clip(RoundedCornerShape(20.dp))
            .clickable {
                // On each tap the chosen entry is reported before dismissal, so the selection
                // callback always runs first.
                onRoomOptionSelected(option)
                onDismiss()
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // option.icon is read as a vector drawable resource id. Every row gets the same fixed
            // content description.
            Image(
                imageVector = ImageVector.vectorResource(id = option.icon),
                contentDescription = "item_icon",
                modifier = Modifier
                    .size(35.dp)
            )

            Spacer(modifier = Modifier.width(20.dp))

            Text(
                text = option.title,
                modifier = Modifier
                    .fillMaxSize(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                fontFamily = FontFamilies.robotoRegular
            )
        }
    }
}

@Composable
fun RoomOptionDialog(
    deviceItem: DeviceItem?,
    options: List<MenuEntry>?,
    onDismiss: () -> Unit,
    onRoomOptionSelected: (MenuEntry) -> Unit,
) {
    // isLightMode is the negation of the theme's isLight flag. It is true under a dark palette,
    // and the rows then use dividerTint for their borders.
    val isLightMode = !MaterialTheme.colors.isLight
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // LazyColumn composes only the rows that are currently visible, so long option lists
            // do not compose every row at once.
            LazyColumn {
                // When options is null, orEmpty gives an empty list, so no rows appear and only
                // the cancel link is shown.
                items(options.orEmpty()) { option ->
                    RoomOptionRow(
                        option = option,
                        onRoomOptionSelected = onRoomOptionSelected,
                        onDismiss = onDismiss,
                        isLightMode = isLightMode
                    )
                }
            }



            Text(
                text = stringResource(id = R.string.cancel),
                modifier = Modifier
                    .clickable {
                        onDismiss()
                    }
                    .padding(20.dp),
                color = MaterialTheme.colors.primary,
                fontSize = 16.sp,
                fontFamily = FontFamilies.robotoRegular
            )
        }
    }
}
