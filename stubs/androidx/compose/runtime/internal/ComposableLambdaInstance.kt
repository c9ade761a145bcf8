// Stand-in for Compose's composableLambdaInstance (source form).
@file:JvmName("ComposableLambdaFns")
package androidx.compose.runtime.internal

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    ComposableLambdaImpl(key, tracked, block)
