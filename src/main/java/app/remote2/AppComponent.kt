package app.remote2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ir.RemoteButtonUtils
import app.model.promo.KeyItem

/**
 * The mute icon inside RemoteMuteButton's IconButton: the active icon while isClicked holds true,
 * the inactive one otherwise, dimmed when the remote has no mute code.
 */
class AppComponent(
    private val isClicked: MutableState<Boolean>,
    private val keys: List<KeyItem>?
) : () -> Unit {
    override fun invoke() {
        val iconResName = "14"
        val imageVector = if (isClicked.value) {
            ImageVector.vectorResource(id = RemoteButtonUtils.getActiveButtonIcon(iconResName))
        } else {
            ImageVector.vectorResource(id = RemoteButtonUtils.getInactiveButtonIcon(iconResName))
        }
        Image(
            imageVector = imageVector,
            contentDescription = "Icon",
            modifier = Modifier.size(60.dp),
            alpha = if (keys.isNullOrEmpty()) 0.2f else 1f
        )
    }
}
