// Stand-in for Compose's graphics Canvas (ui-graphics): it wraps the Android canvas a composable
// draws on; `nativeCanvas` hands that Android canvas back.
@file:JvmName("AndroidCanvas_androidKt")
package androidx.compose.ui.graphics

interface Canvas

/** The Compose canvas over an Android canvas. */
class AndroidCanvas(val internalCanvas: android.graphics.Canvas) : Canvas

val Canvas.nativeCanvas: android.graphics.Canvas get() = (this as AndroidCanvas).internalCanvas
