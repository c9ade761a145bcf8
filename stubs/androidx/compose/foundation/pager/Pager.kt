// Stand-in for Compose foundation's pager (PagerState, rememberPagerState, HorizontalPager): the
// pager composes the current page only, in a frame; scrolling to a page (animated or not) changes
// the current page at once and recomposes.
@file:JvmName("PagerKt")
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class PagerState(initialPage: Int = 0, internal var pageCountProvider: () -> Int) {
    private val page = mutableIntStateOf(initialPage)

    val pageCount: Int get() = pageCountProvider()

    /** The page shown, kept inside 0 until pageCount. */
    val currentPage: Int
        get() {
            val n = pageCount
            return if (n <= 0) 0 else page.intValue.coerceIn(0, n - 1)
        }

    /**
     * pageOffsetFraction is ignored here, unlike Compose, which offsets the page by that fraction.
     */
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) { this.page.intValue = page }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) {
        this.page.intValue = page
    }
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState {
    val state = remember { PagerState(initialPage, pageCount) }
    state.pageCountProvider = pageCount
    return state
}

interface PagerScope

internal object PagerScopeImpl : PagerScope

/**
 * contentPadding, pageSize, pageSpacing, beyondBoundsPageCount, verticalAlignment and
 * reverseLayout are never read, unlike Compose, whose pager lays pages side by side and applies
 * them.
 */
@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    pageSize: Any? = null,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = Dp(0f),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    val c = ComposerImpl.current()
    layoutNode(BoxMeasurePolicy(Alignment.TopStart, false), modifier, pageContent.javaClass) {
        if (state.pageCount > 0) {
            val page = state.currentPage
            c.group(key?.invoke(page) ?: Pair("page", page)) { PagerScopeImpl.pageContent(page) }
        }
    }
}
