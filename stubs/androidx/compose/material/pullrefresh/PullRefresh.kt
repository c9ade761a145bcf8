// Stand-in for Compose material's pull-to-refresh (PullRefreshState, rememberPullRefreshState,
// Modifier.pullRefresh, PullRefreshIndicator): a downward drag past the threshold on the view calls
// onRefresh; the indicator is a ProgressBar shown while refreshing.
@file:JvmName("PullRefreshKt")
package androidx.compose.material.pullrefresh

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.material.progressBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewModifier

class PullRefreshState internal constructor(var onRefresh: () -> Unit, var refreshing: Boolean, val threshold: Dp)

@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = Dp(80f),
    refreshingOffset: Dp = Dp(56f),
): PullRefreshState {
    val state = remember { PullRefreshState(onRefresh, refreshing, refreshThreshold) }
    state.onRefresh = onRefresh
    state.refreshing = refreshing
    return state
}

@SuppressLint("ClickableViewAccessibility")
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier = viewModifier {
    val threshold = px(state.threshold.value)
    attached.add { v ->
        if (!enabled) { v.setOnTouchListener(null); return@add }
        var startY = Float.NaN
        v.setOnTouchListener { _, e ->
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> startY = e.y
                MotionEvent.ACTION_UP -> {
                    if (!startY.isNaN() && e.y - startY >= threshold && !state.refreshing) state.onRefresh()
                    startY = Float.NaN
                }
                MotionEvent.ACTION_CANCEL -> startY = Float.NaN
            }
            false
        }
    }
}

@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    scale: Boolean = false,
) {
    // Nothing shows while the user pulls in this stub, unlike Compose, whose indicator follows the
    // drag; here a progress bar appears only while refreshing.
    if (refreshing) progressBar(modifier, null)
}
