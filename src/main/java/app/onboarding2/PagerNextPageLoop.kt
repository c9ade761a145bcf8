package app.onboarding2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

// Moves to the next page, jumping to the first page when on the last one.
fun PagerNextPageLoop(
    pagerState: PagerState,
    pageCountState: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    if (pagerState.currentPage == (pageCountState.value - 1)) {
        // Wraps with an instant jump instead of animating back across every page.
        pagerState.scrollToPage(0)
    } else {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
