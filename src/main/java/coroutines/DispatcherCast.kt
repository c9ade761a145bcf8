/*
 * Casts a context element to DispatcherBase, yielding null for any other element.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

object DispatcherCast : Function1<CoroutineContext.Element, DispatcherBase?> {
    override fun invoke(element: CoroutineContext.Element): DispatcherBase? {
        return element as? DispatcherBase
    }
}
