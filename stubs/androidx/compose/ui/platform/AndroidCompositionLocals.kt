// Stand-in for Compose's platform composition locals (LocalContext, LocalConfiguration,
// LocalDensity, LocalView, LocalLifecycleOwner, LocalFocusManager, LocalHapticFeedback ...): the
// root of each composition provides them from its view and activity.
@file:JvmName("AndroidCompositionLocalsFns")
package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

private fun missing(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")

val LocalContext: ProvidableCompositionLocal<Context> = AndroidCompositionLocals_androidKt.b
val LocalConfiguration: ProvidableCompositionLocal<Configuration> = AndroidCompositionLocals_androidKt.a
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { missing("LocalView") }
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { missing("LocalDensity") }
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf { missing("LocalFocusManager") }
val LocalHapticFeedback: ProvidableCompositionLocal<HapticFeedback> = staticCompositionLocalOf { missing("LocalHapticFeedback") }
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf { missing("LocalLifecycleOwner") }

internal fun Context.findOwner(cls: Class<*>): Any? {
    var c: Context? = this
    while (c != null) {
        if (cls.isInstance(c)) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}

/** The locals at the root of a composition hosted by [view]. */
fun rootCompositionLocals(view: View): PersistentCompositionLocalMap {
    val context = view.context
    val metrics = context.resources.displayMetrics
    var map = PersistentCompositionLocalMap()
        .with(LocalContext, context)
        .with(LocalConfiguration, Configuration(context.resources.configuration))
        .with(LocalView, view)
        .with(LocalDensity, Density(metrics.density, context.resources.configuration.fontScale))
        .with(LocalFocusManager, object : FocusManager {
            override fun clearFocus(force: Boolean) { view.findFocus()?.clearFocus() }
        })
        .with(LocalHapticFeedback, object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
                // Ignores the type asked for and always gives a long-press buzz, whereas Compose
                // maps each HapticFeedbackType to its own haptic constant.
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
        })
    (context.findOwner(LifecycleOwner::class.java) as LifecycleOwner?)?.let {
        // Found by walking the context's ContextWrapper chain, whereas Compose takes the lifecycle
        // owner from the view tree; if no owner is found, this local is left unprovided.
        map = map.with(LocalLifecycleOwner, it)
            .with(androidx.lifecycle.compose.LocalLifecycleOwner, it)
    }
    (context.findOwner(ViewModelStoreOwner::class.java) as ViewModelStoreOwner?)?.let {
        map = map.with(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.local, it)
    }
    return map
}
