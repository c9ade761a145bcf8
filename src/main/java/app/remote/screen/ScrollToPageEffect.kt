package app.remote.screen

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * After a remote was marked as not working, scrolls the pager from its page to the next one.
 */
class ScrollToPageEffect(
    private val pagerState: PagerState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index + 1)
    }
}
