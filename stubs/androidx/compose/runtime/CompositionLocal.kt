// Stand-in for Compose's CompositionLocal family: values looked up in the composer's current map,
// which the root fills from the activity (see androidx.compose.ui.platform.ComposeView).
package androidx.compose.runtime

/**
 * Unlike Compose, which computes a local's default once and keeps it, a local that nothing
 * provides runs defaultFactory again here on every read.
 */
abstract class CompositionLocal<T> internal constructor(internal val defaultFactory: () -> T) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() = ComposerImpl.current().k(this) as T
}

open class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class StaticProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    ProvidableCompositionLocal<T>(defaultFactory)

class DynamicProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    ProvidableCompositionLocal<T>(defaultFactory)

class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

/** The composition locals in force at one point of the composition. */
class PersistentCompositionLocalMap internal constructor(
    private val values: Map<CompositionLocal<*>, Any?>,
) {
    constructor() : this(emptyMap())

    fun read(local: CompositionLocal<*>): Any? =
        if (values.containsKey(local)) values[local] else local.defaultFactory()

    fun plus(provided: Array<out ProvidedValue<*>>): PersistentCompositionLocalMap {
        val m = HashMap(values)
        for (p in provided) m[p.compositionLocal] = p.value
        return PersistentCompositionLocalMap(m)
    }

    fun with(local: CompositionLocal<*>, value: Any?): PersistentCompositionLocalMap {
        val m = HashMap(values)
        m[local] = value
        return PersistentCompositionLocalMap(m)
    }
}

/**
 * In Compose the policy decides whether a newly provided value counts as a change; here it is
 * ignored.
 */
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T>? = null,
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    ComposerImpl.current().withLocals(values, content)
}
