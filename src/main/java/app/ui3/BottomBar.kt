/*
 * Lays out a bottom navigation bar whose entries come from items, with the current back stack
 * state read from navController. dirty gathers 4/2, 32/16 and 256/128 from A() on items,
 * navController and onItemClick, on top of changed. The entries are drawn by a BottomBarItems
 * lambda that receives items, state and onItemClick. Afterwards, a lambda that calls bottomBar
 * again with the same arguments is stored on the scope from V().
 */
package app.ui3

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.compose.NavHostControllerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import app.navigation.BottomBarItems

abstract class BottomBar {
    companion object {
        @JvmStatic
        fun bottomBar(
            items: List<*>?,
            navController: NavController,
            onItemClick: (Any?) -> Any?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer.h(-26721204)
            // All three slots are tested on every call, without first checking whether the caller
            // already set their bits.
            val dirty = (if (composerImpl.A(items)) 4 else 2) or changed or
                (if (composerImpl.A(navController)) 32 else 16) or
                (if (composerImpl.A(onItemClick)) 256 else 128)
            // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. Skipping is therefore
            // possible only when every A() call gave the lower value, for example dirty 0x92.
            if ((dirty and 0x93) == 146 && composerImpl.i()) {
                composerImpl.E()
            } else {
                val state = NavHostControllerKt.a(navController, composerImpl)
                BottomNavigationKt.a(
                    SizeKt.g(
                        PaddingKt.e(
                            Modifier,
                            WindowInsetsKt.c(WindowInsetsKt.f(WindowInsets_androidKt.a(composerImpl), 32), composerImpl)
                        ),
                        1.0f
                    ),
                    MaterialTheme.a(composerImpl).i(),
                    0L,
                    0.0f,
                    ComposableLambdaKt.c(1415319668, BottomBarItems(items, state, onItemClick, 1), composerImpl),
                    composerImpl,
                    24576
                )
            }
            val scope = composerImpl.V()
            if (scope != null) {
                // changed or 1 sets bit 0 before it goes through RecomposeScopeImplKt.a. c must be
                // a Composer, or the cast throws.
                scope.d = { c: Any?, _: Any? -> bottomBar(items, navController, onItemClick, c as Composer, RecomposeScopeImplKt.a(changed or 1)) }
            }
        }
    }
}
