package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.ir.RemoteButtonUtils

/**
 * A remote key drawn with the icon of its key id (label, e.g. "1" power off, "57" power on); a tap
 * runs onClick.
 */
@Composable
fun RemoteButton(label: String, modifier: Modifier, onClick: () -> Unit) {
    Image(
        imageVector = ImageVector.vectorResource(id = RemoteButtonUtils.getInactiveButtonIcon(label)),
        contentDescription = RemoteButtonUtils.getButtonName(label),
        modifier = modifier.clickable(onClick = onClick)
    )
}
