/*
 * Chooses between ScreenLayouts.compact and ScreenLayouts.wide by comparing a value read from the
 * BoxWithConstraintsScope with 650. Both layouts get the same constructor values plus a
 * RemoteTestToggle select handler, which is stored in the composer and rebuilt only when key or
 * title change. The two branches differ only in their group keys, the toggle's last argument (1 or
 * 2) and the layout function called.
 */
package app.remote.ui2

import android.app.Activity
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.nativead.DeviceConnectionViewModel
import app.remote.RemoteTestToggle

/**
 * Invoked with the box scope, the composer and a changed-flags Int, in that order; arguments of
 * other types fail the casts at the top of invoke.
 */
class BoxConstraintsContent(
    val title: String,
    val onShow: Function0<*>,
    val onDismiss: Function0<*>,
    val cache: HashMap<*, *>,
    val scope: CoroutineScope,
    val activity: Activity,
    val navigator: DeviceConnectionViewModel,
    val expanded: MutableState<*>,
    val key: String,
    val selected: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        val boxScope = a as BoxWithConstraintsScope
        val composer = b as Composer
        val changed = (c as Number).toInt()
        // If bits 1-2 (mask 6) of changed are clear, 4 or 2 is added depending on
        // composer.L(boxScope). Example: changed 16 with L false gives 18, which passes the 0x13
        // test below; with L true it gives 20, whose 0x13 bits are 16, so the layout runs.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.L(boxScope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.i()) {
            composer.E()
        } else {
            // Float.compare is negative only below 650, so 600 goes compact while exactly 650, or
            // NaN, takes the wide branch.
            val compare = java.lang.Float.compare(boxScope.c(), 650f)
            val empty = Composer.Companion.a
            // Narrow screens get the compact layout, wider ones the wide layout
            if (compare < 0) {
                composer.M(-1732210324)
                composer.M(-1746271574)
                val keysChanged = composer.L(key) or composer.L(title)
                var onSelect = composer.y()
                // The stored toggle is reused unless key or title changed or the slot reads as
                // empty, so a new selected state alone does not replace it.
                if (keysChanged || onSelect === empty) {
                    onSelect = RemoteTestToggle(key, title, selected, 1)
                    composer.r(onSelect)
                }
                val selectHandler = onSelect as Function1<*, *>
                composer.G()
                ScreenLayouts.compact(
                    title, onShow, onDismiss, cache, scope, activity, navigator, expanded, selectHandler,
                    composer, 14680064,
                )
                composer.G()
            } else {
                composer.M(-1731708527)
                composer.M(-1746271574)
                val keysChanged = composer.L(key) or composer.L(title)
                var onSelect = composer.y()
                if (keysChanged || onSelect === empty) {
                    onSelect = RemoteTestToggle(key, title, selected, 2)
                    composer.r(onSelect)
                }
                val selectHandler = onSelect as Function1<*, *>
                composer.G()
                ScreenLayouts.wide(
                    title, onShow, onDismiss, cache, scope, activity, navigator, expanded, selectHandler,
                    composer, 14680064,
                )
                composer.G()
            }
        }
        return Unit
    }
}
