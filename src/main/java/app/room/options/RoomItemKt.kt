/*
 * Draws one room card for a Compose list: a rounded surface showing a room icon, the device name
 * and a pill with the remote count, plus a three-dot button that opens an Edit/Delete dropdown. A
 * tap anywhere else on the card sends the device to onRoomItemClicked, while the menu entries send
 * it to onOptionMenuClicked or onDeleteItemClicked. The only local state is the menu's expanded
 * flag, kept across recompositions with remember. The icon choice reads AppPrefs on every
 * composition, so a change to that preference takes effect on the next recomposition.
 */
@file:JvmName("RoomItemKt")

package app.room.options

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bridge.getRoomIconByType
import app.model4.DeviceItem
import app.theme.ColorPalette
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R
import app.prefs.AppPrefs

/**
 * count is printed as given inside the pill, so zero or negative values appear unchanged.
 */
@Composable
fun RoomItem(
    device: DeviceItem,
    onOptionMenuClicked: (DeviceItem) -> Unit,
    onRoomItemClicked: (DeviceItem) -> Unit,
    onDeleteItemClicked: (DeviceItem) -> Unit,
    count : Int) {
    val context = LocalContext.current

    // Set true by the dots icon and cleared on dismissal or by either menu item before its
    // callback runs, so the menu is already closed when the caller handles the action.
    var showDialog by remember { mutableStateOf(false) }

    // Holds the palette's isLight value, so it is true on a light theme; the border and count
    // label use secondaryLight when it is true and highlightMint when it is false.
    val isDark = MaterialTheme.colors.isLight

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This clickable covers the whole card, so taps on the icon, name or pill all reach
        // onRoomItemClicked; the dots icon has its own clickable, which handles taps on that icon.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .clickable { onRoomItemClicked(device) }) {
            Column(
                modifier = Modifier.padding(top = 20.dp, start = 20.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(170.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(MaterialTheme.colors.surface)
                ) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Tapping the dots only flips showDialog; the DropdownMenu below reads
                        // that state and appears on the next recomposition.
                        Image(ImageVector.vectorResource(R.drawable.ic_more_dots),
                            contentDescription = "bottom_sheet",
                            modifier = Modifier
                                .padding(10.dp)
                                .size(20.dp)
                                .align(Alignment.TopEnd)
                                .clickable { showDialog = true })
                        // Options menu anchored to the top-right corner of the card
                        DropdownMenu(
                            expanded = showDialog,
                            onDismissRequest = { showDialog = false },
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .background(MaterialTheme.colors.background),
                            offset = DpOffset(25.dp, (-23).dp)
                        ) {
                            // Each item closes the menu first and then passes the same device to
                            // its own callback.
                            DropdownMenuItem(onClick = {
                                showDialog = false
                                onOptionMenuClicked(device)
                            }) {
                                Text(text = "Edit")
                            }
                            DropdownMenuItem(onClick = {
                                showDialog = false
                                onDeleteItemClicked(device)
                            }) {
                                Text(text = "Delete")
                            }
                        }
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Name matching applies only while the preference key is absent; once it
                        // exists, the icon comes from device.roomType through getRoomIconByType.
                        // The when tests substrings in order, ignoring case, and stops at the
                        // first hit, so "Kids Bedroom" gets ic_bed_room because "Bed" is tested
                        // before "Kid", and "Garage" falls through to ic_other_room.
                        val iconRes = if (!AppPrefs.hasKey("remote_icon_stored")) {
                            val roomName = device.name
                            when {
                                roomName.contains("Bed", ignoreCase = true) -> R.drawable.ic_bed_room
                                roomName.contains("Living", ignoreCase = true) -> R.drawable.ic_living_room
                                roomName.contains("Dining", ignoreCase = true) -> R.drawable.ic_dining_room
                                roomName.contains("Kid", ignoreCase = true) -> R.drawable.ic_kids_room
                                roomName.contains("Kitchen", ignoreCase = true) -> R.drawable.ic_kitchen
                                roomName.contains("Office", ignoreCase = true) -> R.drawable.ic_office
                                else -> R.drawable.ic_other_room
                            }
                        } else {
                            getRoomIconByType(device.roomType)
                        }

                        // The icon is drawn at half opacity and the name below it at 0.2 alpha, so
                        // both appear dimmed against the card surface.
                        Image(ImageVector.vectorResource(iconRes),
                            contentDescription = "infrared_remote",
                            modifier = Modifier
                                .size(50.dp)
                                .alpha(0.5f),
                            alignment = Alignment.BottomCenter
                        )

                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = device.name,
                            modifier = Modifier.alpha(0.2f),
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.robotoBold
                        )
                        Spacer(modifier = Modifier.height(5.dp))

                        // The outline takes the same theme-dependent color as the label text, and
                        // the border and the clip share a 20 dp corner radius, so the two shapes
                        // line up.
                        Row(
                            modifier = Modifier
                                .padding(10.dp)
                                .border(
                                    width = 1.dp,
                                    color = if (!isDark) Color(ColorPalette.highlightMint.toULong()) else Color(ColorPalette.secondaryLight.toULong()),
                                    shape = RoundedCornerShape(20.dp)
                                )
                                .clip(RoundedCornerShape(20.dp))
                                .alpha(0.3f),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The label is built from count alone, for example 3 gives "3
                            // REMOTES", and the suffix stays plural even for 1.
                            Text(
                                modifier = Modifier.padding(
                                    horizontal = 15.dp
                                ),
                                text = "$count REMOTES",
                                color = if (!isDark) Color(ColorPalette.highlightMint.toULong()) else Color(ColorPalette.secondaryLight.toULong()),
                                fontSize = 10.sp,
                                fontFamily = FontFamilies.robotoMedium,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

            }
        }
    }
}
