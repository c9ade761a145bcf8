package app.onboarding2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

// Moves to the previous page, jumping to the last page when on the first one.
fun PagerPreviousPageLoop(
    pagerState: PagerState,
    pageCountState: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    if (pagerState.currentPage == 0) {
        // Wraps with an instant jump instead of animating back across every page.
        pagerState.scrollToPage(pageCountState.value - 1)
    } else {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
