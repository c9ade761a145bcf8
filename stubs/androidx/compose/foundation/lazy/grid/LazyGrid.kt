// Stand-in for Compose's LazyVerticalGrid (source form): items composed into equal cells of rows
// of the fixed column count, in a scrolling list.
@file:JvmName("LazyGridDslKt")
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface GridCells {
    class Fixed(val count: Int) : GridCells
    class Adaptive(val minSize: androidx.compose.ui.unit.Dp) : GridCells
}

class GridItemSpan(val currentLineSpan: Int)

interface LazyGridItemScope
internal object LazyGridItemScopeImpl : LazyGridItemScope

interface LazyGridItemSpanScope {
    val maxLineSpan: Int
}

interface LazyGridScope {
    fun item(key: Any? = null, span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null, contentType: Any? = null, content: @Composable LazyGridItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null, contentType: (Int) -> Any? = { null }, itemContent: @Composable LazyGridItemScope.(Int) -> Unit)

    /** items(count, key, span, contentType, itemContent) under its obfuscated name. */
    fun c(count: Int, key: Function1<*, *>?, span: Any?, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>) =
        items(count, androidx.compose.foundation.lazy.compiledKey(key)) { i ->
            androidx.compose.runtime.internal.Lambdas.invoke4(itemContent, this, i, ComposerImpl.current(), 0)
        }

    /** items(count, contentType = .., itemContent = ..) under its obfuscated name (no key, no span). */
    fun c(count: Int, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>) = c(count, null, null, contentType, itemContent)
}

internal class LazyGridContent : LazyGridScope {
    class Item(val key: Any?, val content: LazyGridItemScope.() -> Unit)
    val items = ArrayList<Item>()
    /**
     * span is dropped, so every item takes one cell, whereas Compose lets a span lambda make an
     * item cover several cells of its line.
     */
    override fun item(key: Any?, span: (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType: Any?, content: LazyGridItemScope.() -> Unit) {
        items.add(Item(key, content))
    }
    override fun items(count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, contentType: (Int) -> Any?, itemContent: LazyGridItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add(Item(key?.invoke(i)) { itemContent(i) })
    }
}

inline fun <T> LazyGridScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline span: (LazyGridItemSpanScope.(item: T) -> GridItemSpan)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, null, { contentType(items[it]) }) {
    itemContent(items[it])
}

inline fun <T> LazyGridScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    span: Any? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, null, { contentType(it, items[it]) }) {
    itemContent(it, items[it])
}

/**
 * state, contentPadding, reverseLayout, verticalArrangement, fling and userScrollEnabled are not
 * read; only horizontalArrangement reaches the rows, unlike Compose, which applies them all.
 */
@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    val grid = LazyGridContent().apply(content)
    // Any GridCells other than Fixed, such as Adaptive, gives two columns here, whereas Compose
    // fits as many columns of at least minSize as the width allows.
    val perRow = (columns as? GridCells.Fixed)?.count ?: 2
    val c = ComposerImpl.current()
    // A scrolling list of rows; as in Compose, each item takes an equal cell of its row.
    layoutNode(androidx.compose.foundation.lazy.LazyPolicy(true), modifier, content.javaClass) {
        grid.items.chunked(perRow).forEachIndexed { rowIndex, row ->
            c.group(Pair("row", rowIndex)) {
                layoutNode(RowMeasurePolicy(horizontalArrangement, Alignment.Top), Modifier.fillMaxWidth(), "gridRow") {
                    for (i in 0 until perRow) {
                        val item = row.getOrNull(i)
                        layoutNode(BoxMeasurePolicy(Alignment.TopStart, false), RowScopeInstance.b(Modifier, 1f, true), "cell") {
                            if (item != null) {
                                c.group(item.key ?: Pair("index", rowIndex * perRow + i)) { LazyGridItemScopeImpl.(item.content)() }
                            }
                        }
                    }
                }
            }
        }
    }
}
