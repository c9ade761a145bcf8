// Stand-in for lottie's LottieComposition / LottieDrawable / Utils (no animation engine): a
// composition knows its raw resource; bounds and duration are those of an empty animation.
package com.airbnb.lottie

import android.graphics.Rect

class LottieComposition(val rawRes: Int = 0) {
    val bounds: Rect = Rect(0, 0, 0, 0)
    val duration: Float = 0f
}

class LottieDrawable : android.graphics.drawable.Drawable() {
    var composition: LottieComposition? = null
        private set
    fun setComposition(composition: LottieComposition?): Boolean { this.composition = composition; return true }
    override fun draw(canvas: android.graphics.Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}
    @Deprecated("platform") override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
}
