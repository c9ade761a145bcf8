package app.remote.screen

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the test-remote pager to the tab the user picked.
 */
class ScrollToTabEffect(
    private val pagerState: PagerState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index)
    }
}
