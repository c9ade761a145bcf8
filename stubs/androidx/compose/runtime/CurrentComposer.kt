// Stand-in for Compose's `currentComposer` (runtime): the composer of the pass running now, so
// source-form code can call compiled-form content with (composer, changed).
@file:JvmName("CurrentComposerKt")
package androidx.compose.runtime

val currentComposer: Composer
    @Composable get() = ComposerImpl.current()
