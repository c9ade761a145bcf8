/*
 * Shows placeholder text for a device section with no devices, padded by 16 dp, in a grey tone
 * chosen by the highlighted flag.
 */
package app.devicescan.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.calverel.universal.remote.control.R

/**
 * Item shown for a device section without devices.
 */
@Composable
fun NoDevicesItem(
    highlighted: Boolean
) {
    Text(
        text = stringResource(R.string.no_devices_found),
        modifier = Modifier.padding(16.dp),
        color = Color((if (highlighted) {
            // A highlighted section gets the subtle grey and any other section gets the background
            // grey, converted to ULong to build the Color.
            ColorPalette.subtleGrey
        } else {
            ColorPalette.backgroundGrey
        }).toULong())
    )
}
