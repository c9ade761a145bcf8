/*
 * Runs one-argument callbacks chosen by an integer kind. The constructor stores a target and a
 * kind, and invoke casts the target and the argument to the types that kind expects. Kinds 0 to 6
 * cause UI effects and return Unit, except kind 3, which returns a pixel offset. Kinds 7 to 9
 * build display strings, and any other kind calls the target as a no-argument function. A target
 * or argument of the wrong type for the chosen kind fails with ClassCastException at its cast.
 */
package app.ui.screens

import android.util.Log
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.ads2.AdManager2
import app.menu.BottomNavItem
import app.ads.open.SwitchLambda
import app.model.RemoteImporter.findActivity
import com.applovin.mediation.ads.MaxAdView
import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity
import com.google.android.ump.FormError
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class ActivityActionHandler(private val target: Any?, private val kind: Int) :
    Function1<Any?, Any?> {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val view = value as ComposeView
                // The argument is the ComposeView that hosts the native ad, and the activity is
                // found from the target. If getInstance returns null, nothing is shown and Unit is
                // still returned.
                AdManager2.getInstance()?.showNativeAdWithCallback(
                    findActivity(target as IRRemoteTypesActivity),
                    "IRDeviceTypes_nb", Modifier.fillMaxWidth(), view, null
                )
                return Unit
            }

            1 -> {
                // The argument is the tapped bottom-navigation item, and its route is passed to
                // navigate unchanged.
                val item = value as BottomNavItem
                val currentRoute = item.route
                val controller = target as NavHostController
                // Only the "home" route gets SwitchLambda(4), which pops "home" too. Every other
                // route uses SwitchLambda(5), which keeps "home" below it.
                if (currentRoute == "home") {
                    controller.navigate(currentRoute, SwitchLambda(4) as NavOptionsBuilder.() -> Unit)
                } else {
                    controller.navigate(currentRoute, SwitchLambda(5) as NavOptionsBuilder.() -> Unit)
                }
                return Unit
            }

            2 -> {
                val checked = value as Boolean
                val keysListViewModel = (target as RemoteActivity).keysListViewModel
                // The whole state object is replaced with a copy that changes only
                // showNetworkDialog, so every other field keeps its current value.
                keysListViewModel._keysListState.value =
                    keysListViewModel._keysListState.value.copy(showNetworkDialog = checked)
                return Unit
            }

            3 -> {
                // Converts 40 dp to whole pixels for the target density and negates the result. At
                // a density of 2.0 this gives 80 px, so the method returns -80.
                return -with(target as Density) { 40.dp.roundToPx() }
            }

            4 -> {
                val error = value as FormError?
                val activity = target as SplashActivity
                // A null FormError means the consent step ended without error. Ads are initialized
                // in both cases, and only an error is logged.
                if (error != null) {
                    Log.w(activity.tag, "${error.errorCode}: ${error.message}")
                }
                activity.initializeAds()
                return Unit
            }

            5 -> {
                (target as FocusManager).clearFocus()
                return Unit
            }

            6 -> {
                val container = value as FrameLayout
                val adView = target as MaxAdView
                // Android refuses to add a view that already has a parent, so the ad view is
                // detached first. removeAllViews clears every child of the old FrameLayout, not
                // just the ad.
                if (adView.parent != null) {
                    (adView.parent as FrameLayout).removeAllViews()
                }
                container.addView(adView)
                return Unit
            }

            7 -> {
                // Returns a marker instead of calling toString on the collection itself, which
                // would recurse forever when a collection contains itself.
                if (value === target as AbstractCollection<*>) return "(this Collection)"
                return value.toString()
            }

            8 -> {
                val entry = value as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val entryValue = entry.value
                return builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }

            9 -> {
                val projection = value as KTypeProjection
                // A null variance marks a star projection, which prints as "*" with no type.
                val variance = projection.variance ?: return "*"
                val type = projection.type
                val typeName = type.toString()
                return when (variance) {
                    // An OUT projection of type T prints as "out T", an IN projection as "in T",
                    // and an invariant one as the type name alone.
                    KVariance.INVARIANT -> typeName
                    KVariance.IN -> "in $typeName"
                    KVariance.OUT -> "out $typeName"
                }
            }

            else -> {
                // Any kind outside 0 to 9 treats the target as a Function0 and returns its result.
                return (target as Function0<Any?>).invoke()
            }
        }
    }
}
