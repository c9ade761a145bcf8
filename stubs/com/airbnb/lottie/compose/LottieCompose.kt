// Stand-in for lottie-compose: a composition spec, a composition result that holds the raw
// resource, and LottieAnimation as a plain ImageView (no animation engine).
@file:JvmName("LottieAnimationKt")
package com.airbnb.lottie.compose

import androidx.compose.foundation.imageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition

sealed interface LottieCompositionSpec {
    class RawRes(val resId: Int) : LottieCompositionSpec
    class Asset(val assetName: String) : LottieCompositionSpec
    class Url(val url: String) : LottieCompositionSpec
}

object LottieConstants {
    const val IterateForever = Int.MAX_VALUE
}

class LottieCompositionResult(override val value: LottieComposition?) : State<LottieComposition?>

/**
 * Real lottie-compose loads the composition asynchronously, and its result stays null until
 * loading ends; here the composition exists at once, with raw resource 0 for Asset and Url specs.
 */
@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec, imageAssetsFolder: String? = null): LottieCompositionResult =
    androidx.compose.runtime.remember(spec) { LottieCompositionResult(LottieComposition((spec as? LottieCompositionSpec.RawRes)?.resId ?: 0)) }

class LottieAnimatable {
    var progress: Float = 0f
        private set
    /** Plays [composition] to its end at once (no engine: the animation jumps to its last frame). */
    suspend fun animate(
        composition: LottieComposition?,
        iterations: Int = 1,
        speed: Float = 1f,
        initialProgress: Float = progress,
        continueFromPreviousAnimate: Boolean = false,
    ) { progress = if (speed < 0f) 0f else 1f }
    suspend fun snapTo(composition: LottieComposition?, progress: Float) { this.progress = progress }
}

suspend fun LottieAnimatable.resetToBeginning() = snapTo(null, 0f)

@Composable
fun rememberLottieAnimatable(): LottieAnimatable = androidx.compose.runtime.remember { LottieAnimatable() }

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    speed: Float = 1f,
    iterations: Int = 1,
    alignment: Alignment = Alignment.Center,
) { imageView(0, "lottie", modifier) }

@Composable
fun LottieAnimation(composition: LottieComposition?, progress: () -> Float, modifier: Modifier = Modifier) {
    imageView(0, "lottie", modifier)
}
