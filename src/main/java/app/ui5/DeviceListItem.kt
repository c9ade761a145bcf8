/*
 * Wraps a DeviceItem in a shadowed card with 16dp rounded corners, passing the caller's modifier
 * to the card and the click callback to the row inside it.
 */
package app.ui5

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model4.DeviceModel
import app.ui.widgets.ShadowedCard

@Composable
fun DeviceCard(
    device: DeviceModel,
    modifier: Modifier = Modifier,
    onDeviceClicked : (DeviceModel) -> Unit)
{
    ShadowedCard(
        shape = RoundedCornerShape(16.dp),
        modifier = modifier,
        content = { DeviceItem(onDeviceClicked = onDeviceClicked, device = device) }
    )
}
