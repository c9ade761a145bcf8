// Stand-in for lottie's LottieComposition / LottieDrawable (no animation engine): a composition
// knows its raw resource; bounds and duration are those of an empty animation.
package com.airbnb.lottie

import android.graphics.Rect

class LottieComposition(val rawRes: Int = 0) {
    val bounds: Rect = Rect(0, 0, 0, 0)
    val duration: Float = 0f
}

class LottieDrawable : android.graphics.drawable.Drawable() {
    var composition: LottieComposition? = null
        private set
    /** The frame shown, 0..1. */
    var progress: Float = 0f
        set(value) { field = value.coerceIn(0f, 1f); invalidateSelf() }
    fun setComposition(composition: LottieComposition?): Boolean { this.composition = composition; return true }
    override fun draw(canvas: android.graphics.Canvas) {}
    /** Draws the current frame with [matrix] applied (an empty animation draws nothing). */
    fun draw(canvas: android.graphics.Canvas, matrix: android.graphics.Matrix) {
        val saved = canvas.save()
        canvas.concat(matrix)
        draw(canvas)
        canvas.restoreToCount(saved)
    }
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}
    @Deprecated("platform") override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
}
