// Stand-in for Compose's ImageVector / Painter: a named image, with the drawable resource it came
// from when there is one. Icon and Image show it as an ImageView.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.painter.Painter

class ImageVector(val name: String, val resId: Int = 0) {
    companion object
}

class VectorPainter(val image: ImageVector) : Painter(image.resId)

@androidx.compose.runtime.Composable
fun rememberVectorPainter(image: ImageVector): VectorPainter = VectorPainter(image)
