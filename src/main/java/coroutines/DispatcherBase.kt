/*
 * Base coroutine dispatcher, stored in a context under ContinuationInterceptor. get and minusKey
 * also accept a ContextKey whose own or topmost key matches, and use its factory to decide whether
 * this element qualifies.
 */
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.lang.Runnable

abstract class DispatcherBase : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * The shared key casts matching elements with DispatcherCast.
     */
    companion object DispatcherKey {val dispatcherKey = ContextKey(ContinuationInterceptor, DispatcherCast)}
    /**
     * Every subclass except UnconfinedDispatcher reports that a dispatch is needed.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean { return (this !is UnconfinedDispatcher); }
    open fun dispatchSafely(context: CoroutineContext, block: Runnable) = dispatch(context, block)
    abstract fun dispatch(context: CoroutineContext, block: Runnable)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        if (key is ContextKey) return if (this.key == key || key.topmostKey == this.key) key.keyFactory(this) as? E else null else return if (ContinuationInterceptor === key) this as? E else null
    }
    override fun toString(): String { return "${javaClass.simpleName}@${AsyncKt.hexAddress(this)}" }
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A matching ContextKey removes this element only when its factory accepts it.
        return if (key is ContextKey) if (this.key == key || key.topmostKey == this.key) { if (key.keyFactory(this) != null) (EmptyCoroutineContext) else (this) } else this else if (ContinuationInterceptor === key) (EmptyCoroutineContext) else (this)
    }
}
