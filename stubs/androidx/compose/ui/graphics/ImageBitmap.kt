// Stand-in for Compose's ImageBitmap over an Android Bitmap.
package androidx.compose.ui.graphics

class ImageBitmap(val bitmap: android.graphics.Bitmap)

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
