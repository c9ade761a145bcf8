/*
 * Draws the top bar: a title lambda, a navigation icon button that calls onNavigationToggleClick,
 * and an actions lambda. The title and actions both read the back stack state obtained from
 * navController. The colours come from two MaterialTheme entries, and the bar is padded by a
 * WindowInsetsKt value built with 16. onRefreshDataClicked is not drawn here; it only goes into
 * the NavHostContent2 stored on the scope.
 */
package app.ui3

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.material.AppBarKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostControllerKt
import app.remote.ui.IconButtonContent

abstract class TopBar {
    companion object {
        @JvmStatic
        fun topBar(
            onNavigationToggleClick: () -> Any?,
            onRefreshDataClicked: () -> Any?,
            navController: NavHostController,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer.h(-256895013)
            // The bits 0x6 receive 4 or 2 for onNavigationToggleClick only when changed left them
            // clear. onRefreshDataClicked gets no bits, and navController always adds 256 or 128.
            val dirty = (if ((changed and 6) == 0) {
                changed or if (composerImpl.A(onNavigationToggleClick)) 4 else 2
            } else {
                changed
            }) or if (composerImpl.A(navController)) 256 else 128
            // 0x83 keeps bits 0, 1 and 7, and 130 is 2 + 128. For example, dirty 0x82 may skip,
            // while 0x84 or 0x102 always draws.
            if ((dirty and 0x83) == 130 && composerImpl.i()) {
                composerImpl.E()
            } else {
                val state = NavHostControllerKt.a(navController, composerImpl)
                val modifier = PaddingKt.e(
                    Modifier,
                    WindowInsetsKt.c(WindowInsetsKt.f(WindowInsets_androidKt.a(composerImpl), 16), composerImpl)
                )
                val backgroundColor = MaterialTheme.a(composerImpl).a()
                val contentColor = MaterialTheme.a(composerImpl).g()
                // The three lambdas are wrapped by ComposableLambdaKt.c with fixed keys;
                // TopBarTitle and TopBarActions share the same state object.
                AppBarKt.c(
                    ComposableLambdaKt.c(-924271209, TopBarTitle(state, 0), composerImpl),
                    modifier,
                    ComposableLambdaKt.c(2002235477, IconButtonContent(1, onNavigationToggleClick), composerImpl),
                    ComposableLambdaKt.c(1942992140, TopBarActions(state, navController), composerImpl),
                    backgroundColor,
                    contentColor,
                    0.0f,
                    composerImpl,
                    3462
                )
            }
            val scope = composerImpl.V()
            if (scope != null) {
                scope.d = NavHostContent2(onNavigationToggleClick, onRefreshDataClicked, navController, changed, 1)
            }
        }
    }
}
