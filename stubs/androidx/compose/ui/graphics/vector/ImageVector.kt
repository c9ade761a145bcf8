// Stand-in for Compose's ImageVector: a named image, with the drawable resource it came
// from when there is one. Icon and Image show it as an ImageView.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String, val resId: Int = 0) {
    companion object
}
