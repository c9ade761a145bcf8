// Stand-in for Compose's Painter: an image to show, by drawable resource when known.
package androidx.compose.ui.graphics.painter

open class Painter(val resId: Int = 0)

class BitmapPainter(val bitmap: android.graphics.Bitmap) : Painter()

class ColorPainter(val color: androidx.compose.ui.graphics.Color) : Painter()
