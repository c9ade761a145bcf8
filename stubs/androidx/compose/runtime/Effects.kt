// Stand-in for Compose's effects (LaunchedEffect, DisposableEffect, SideEffect), source-form.
// Effects start after the pass that placed them, in the composition's coroutine scope (main thread);
// a LaunchedEffect restarts when its keys change and is cancelled when it leaves the composition.
@file:JvmName("EffectsFns")
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Unlike Compose, which keeps an effect in a slot by position, each effect here is found by its
 * block's class plus that class's occurrence count in the current group. It starts from an
 * afterPass callback in the composer's scope and is cancelled or disposed through onForgotten when
 * its keys change or its group ends.
 */
internal class LaunchedEffectImpl(
    private val composer: ComposerImpl,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null
    private var forgotten = false

    override fun onRemembered() {
        composer.afterPass {
            if (!forgotten && job == null) job = composer.scope.launch(block = block)
        }
    }

    override fun onForgotten() {
        forgotten = true
        job?.cancel()
        job = null
    }
}

internal fun launchedEffect(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    val composer = ComposerImpl.current()
    composer.rememberAt(Pair("LaunchedEffect", block.javaClass), keys) { LaunchedEffectImpl(composer, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(arrayOf(key1, key2), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(arrayOf(key1, key2, key3), block)

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(keys, block)

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun a() = onDisposeEffect()
        }
}

internal class DisposableEffectImpl(
    private val composer: ComposerImpl,
    private val effect: DisposableEffectScope.() -> DisposableEffectResult,
) : RememberObserver {
    private var result: DisposableEffectResult? = null
    private var forgotten = false

    override fun onRemembered() {
        composer.afterPass { if (!forgotten && result == null) result = DisposableEffectScope().effect() }
    }

    override fun onForgotten() {
        forgotten = true
        result?.a()
        result = null
    }
}

internal fun disposableEffect(keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composer = ComposerImpl.current()
    composer.rememberAt(Pair("DisposableEffect", effect.javaClass), keys) { DisposableEffectImpl(composer, effect) }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1), effect)

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1, key2), effect)

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(keys, effect)

@Composable
fun SideEffect(effect: () -> Unit) {
    ComposerImpl.current().afterPass(effect)
}
