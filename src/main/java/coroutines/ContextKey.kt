/*
 * Context key that can match through a base key, with keyFactory extracting the element.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

class ContextKey(baseKey: CoroutineContext.Key<*>, val keyFactory: (CoroutineContext.Element) -> Any?) : CoroutineContext.Key<DispatcherBase>  {
    /**
     * Nested ContextKeys all resolve to the same root key.
     */
    val topmostKey: CoroutineContext.Key<*> = if (baseKey is ContextKey) baseKey.topmostKey else baseKey
}
