package app.onboarding2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

// Advances the pager every 3 seconds, wrapping back to the first page after the last one.
fun PagerAutoScrollLoop(
    pagerState: PagerState,
    pageCountState: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    while (true) {
        // Each pass yields first, so cancellation is seen between scrolls.
        yield()
        delay(3000L)
        // The page count is read on every pass, so a new count applies to the next wrap.
        if (pagerState.currentPage == (pageCountState.value - 1)) {
            pagerState.animateScrollToPage(0)
        } else {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
