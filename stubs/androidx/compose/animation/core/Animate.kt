// Stand-in for Compose animation-core: easings, tween specs, animate*AsState and Animatable, which
// hold the target value at once (no animation runs).
@file:JvmName("AnimateAsStateKt")
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

fun interface Easing {
    fun transform(fraction: Float): Float
}

val FastOutSlowInEasing: Easing = EasingKt.a
val LinearEasing: Easing = Easing { it }

interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int, val easing: Easing) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

class Animatable(initialValue: Float) {
    private val state = mutableStateOf(initialValue)
    val value: Float get() = state.value

    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float> = tween()) {
        // This jumps straight to the target and returns at once, unlike Compose, where animateTo
        // suspends while the value moves along the spec.
        state.value = targetValue
    }
}

private class Held<T>(override val value: T) : State<T>

/**
 * This returns the target at once and never calls finishedListener, while Compose animates towards
 * the target and calls the listener when it arrives.
 */
@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = tween(), visibilityThreshold: Float = 0.01f, label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> =
    Held(targetValue)

@Composable
fun animateDpAsState(targetValue: Dp, animationSpec: AnimationSpec<Dp> = tween(), label: String = "DpAnimation", finishedListener: ((Dp) -> Unit)? = null): State<Dp> =
    Held(targetValue)

object EasingKt {
    /** FastOutSlowInEasing (cubic 0.4, 0, 0.2, 1) as compiled-form code reads it. */
    @JvmField val a: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
}

object EasingFunctionsKt {
    /** An ease-out easing as compiled-form code reads it. */
    @JvmField val a: Easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
}

class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float) = 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var lo = 0f; var hi = 1f
        repeat(30) {
            val mid = (lo + hi) / 2
            if (bezier(a, c, mid) < fraction) lo = mid else hi = mid
        }
        return bezier(b, d, (lo + hi) / 2)
    }
}
