// Stand-in for Compose's LazyColumn / LazyRow and LazyListScope (source form): every item is
// composed (no virtualisation) into a linear view group, each in a group keyed by its item key.
@file:JvmName("LazyDslFns")
package androidx.compose.foundation.lazy

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LazyListLayout
import androidx.compose.ui.layout.MeasurePolicy

interface LazyItemScope {
}

internal object LazyItemScopeImpl : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(Int) -> Unit)
    /**
     * Here a sticky header is only another item, so it scrolls away with the rest, whereas Compose
     * keeps it pinned at the top of the list until the next header pushes it off.
     */
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) =
        item(key, contentType, content)

    /** items(count, key, contentType, itemContent) under its obfuscated name (key and contentType any Function1). */
    fun d(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>) =
        items(count, compiledKey(key)) { i ->
            androidx.compose.runtime.internal.Lambdas.invoke4(itemContent, this, i, ComposerImpl.current(), 0)
        }

    /** items(count, key, contentType, itemContent) with a compiled-form content (scope, index, composer, changed). */
    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: androidx.compose.runtime.internal.ComposableLambdaImpl) =
        d(count, key, contentType, itemContent)
}

/** A compiled-form key lambda as the DSL's key (an index stands for a null key). */
internal fun compiledKey(key: Function1<*, *>?): ((Int) -> Any)? =
    key?.let { k -> { i: Int -> androidx.compose.runtime.internal.Lambdas.invoke1(k, i) ?: i } }

/** Collects the items the DSL lambda declares. */
internal class LazyListContent : LazyListScope {
    class Item(val key: Any?, val content: LazyItemScope.() -> Unit)
    val items = ArrayList<Item>()

    /**
     * contentType is dropped here, whereas Compose uses it to reuse compositions between items of
     * the same type.
     */
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        items.add(Item(key, content))
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add(Item(key?.invoke(i)) { itemContent(i) })
    }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { contentType(items[it]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.items(
    items: Array<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { contentType(items[it]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, { contentType(it, items[it]) }) {
    itemContent(it, items[it])
}

/**
 * Both values stay as constructed, whereas Compose's state follows the scroll and offers
 * scrollToItem and animateScrollToItem.
 */
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    val firstVisibleItemIndex: Int = firstVisibleItemIndex
    val firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
}

internal class LazyPolicy(private val vertical: Boolean) : MeasurePolicy {
    override fun viewClass(): Class<out ViewGroup> = LazyListLayout::class.java
    override fun createView(context: Context): ViewGroup = LazyListLayout(context, vertical)
}

/** Composes the items [content] declares into a linear list view. */
fun lazyList(vertical: Boolean, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val list = LazyListContent().apply(content)
    val c = ComposerImpl.current()
    layoutNode(LazyPolicy(vertical), modifier, content.javaClass) {
        list.items.forEachIndexed { index, item ->
            c.group(item.key ?: Pair("index", index)) { LazyItemScopeImpl.(item.content)() }
        }
    }
}

/**
 * Only modifier and content are read; state, contentPadding, reverseLayout, the arrangement, the
 * alignment, fling and userScrollEnabled are ignored, unlike Compose.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(true, modifier, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(false, modifier, content)

object LazyDslKt {
    /** LazyColumn(..) as compiled-form code calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        lazyList(true, modifier ?: Modifier) { androidx.compose.runtime.internal.Lambdas.invoke1(content, this) }
}
