/*
 * Draws one saved remote as a rounded, clickable card. The card shows an icon chosen from the
 * remote's type and device type, the uppercased brand, an optional room-name chip, a pin marker
 * and a three-dots options menu. A tap on the card body reports the ScanResult through
 * onItemClicked. A tap on the dots only opens the local popup, whose entries come from
 * MenuContentLambda together with the option and delete callbacks. The popup's open flag is the
 * only state kept here, held with remember so it survives recomposition.
 */
@file:JvmName("RemoteItemKt")

package remote.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calverel.universal.remote.control.R
import app.ir.RemoteButtonUtils
import app.bluetooth.ui.MenuContentLambda
import app.model.promo.ScanResult
import app.theme.ColorPalette
import app.theme.FontFamilies

/**
 * All actions go back to the caller as the same ScanResult, so the caller decides what opening,
 * the options menu and deleting do.
 */
@Composable
fun RemoteItemRow(
    remote: ScanResult,
    onItemClicked: (ScanResult) -> Unit,
    onOptionMenuClicked: (ScanResult) -> Unit,
    onDeleteItemClicked: (ScanResult) -> Unit
) {
    // The application context, not the activity context, is what gets passed on to
    // MenuContentLambda.
    val context = LocalContext.current.applicationContext
    // Each row keeps its own popup flag; it starts closed and is set by the dots icon and cleared
    // by the menu's dismiss request.
    val isPopUp = remember {
        mutableStateOf(false)
    }

    // Type, brand and pin state come from the nested remote record, while the room name is read
    // from the ScanResult itself.
    val item = remote.remote
    // Chooses the chip colour: a dark theme uses highlightMint, a light theme uses secondaryLight,
    // for both the border and the text.
    val isLight = MaterialTheme.colors.isLight

    // Padding comes before clip, background and clickable, so the 10dp gaps above and below stay
    // outside the rounded surface and do not respond to taps.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 10.dp, bottom = 10.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colors.surface)
            .clickable {
                onItemClicked(remote)
            }
    ) {

        Column {

            Box(
                modifier = Modifier.fillMaxWidth()
            ) {

                //Main Content
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp, 20.dp, 10.dp, 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(RemoteButtonUtils.getRemoteIcon(item.remoteType.toString(), item.deviceType.toString())),
                        contentDescription = "infrared_remote",
                        modifier = Modifier
                            .size(60.dp), alignment = Alignment.CenterStart
                    )

                    Spacer(modifier = Modifier.width(10.dp))

                    // Takes 70% of the width left after the icon and spacer; for example, 300dp
                    // left gives this column 210dp, and the rest goes to the pin and menu row.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(.7f)
                    ) {
                        // A null brand shows as empty text, so the layout keeps its spacing.
                        val brand = item.brand?.uppercase() ?: ""
                        Text(
                            text = brand,
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.robotoBold,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis
                        )

                        Spacer(modifier = Modifier.height(5.dp))

                        val remoteName = remote.roomName
                        // The chip appears only when roomName is non-null; an empty string still
                        // draws an empty bordered chip.
                        if (remoteName != null) {
                            Row(
                                modifier = Modifier
                                    .border(1.dp, if (!isLight) Color(ColorPalette.highlightMint.toULong()) else Color(ColorPalette.secondaryLight.toULong()), RoundedCornerShape(20.dp))
                                    .clip(RoundedCornerShape(20.dp)),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = remoteName.uppercase(),
                                    modifier = Modifier
                                        .padding(horizontal = 15.dp, vertical = 5.dp),
                                    color = if (!isLight) Color(ColorPalette.highlightMint.toULong()) else Color(ColorPalette.secondaryLight.toULong()),
                                    fontSize = 10.sp,
                                    fontFamily = FontFamilies.robotoMedium,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }

                    // Pushes the pin and menu row to the end of the card, whatever the text column
                    // leaves.
                    Spacer(modifier = Modifier.weight(1f))

                    //Pin and menu
                    Row {

                        // Mended (was isPinned!!): RemoteActivity saves an opened remote without
                        // isPinned (stored NULL), which counts as not pinned.
                        if (item.isPinned == true) {

                            // When isPinned is null or false, nothing is drawn here, but the 5dp
                            // spacer after it still shows.
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_pin_1),
                                contentDescription = "pin",
                                modifier = Modifier,
                                tint = MaterialTheme.colors.primary
                            )

                        }

                        Spacer(modifier = Modifier.width(5.dp))

                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_more_dots),
                            contentDescription = "popup_menu",
                            modifier = Modifier
                                .size(25.dp)
                                .clickable {
                                    // This only sets the flag; the DropdownMenu below reads it.
                                    // The nested clickable takes the tap, so onItemClicked is not
                                    // called.
                                    isPopUp.value = true
                                }
                        )

                        // A tap outside the menu or a back press clears the flag, and the menu
                        // closes on the next recomposition.
                        DropdownMenu(
                            expanded = isPopUp.value,
                            onDismissRequest = { isPopUp.value = false },
                            modifier = Modifier
                                .background(MaterialTheme.colors.background)
                        ) {
                            // MenuContentLambda returns a lambda that is called at once with the
                            // menu's ColumnScope as receiver. It gets isPopUp, so it shares this
                            // row's open flag.
                            MenuContentLambda(onOptionMenuClicked, remote, onDeleteItemClicked, context, isPopUp, 2)(this)
                        }

                    }
                }
            }
        }

    }
}
