package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** An icon drawn from the drawable [painter] at [size], calling [onClick] when tapped. */
@Composable
fun IconComponent(onClick: () -> Unit, painter: Int, size: Dp) {
    Icon(
        painter = painterResource(id = painter),
        contentDescription = null,
        modifier = Modifier.size(size).clickable(onClick = onClick)
    )
}
