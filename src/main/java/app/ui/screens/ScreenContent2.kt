/*
 * Holds the composable bodies for several screens and dialogs in one function object: kind picks
 * the branch, while target and state carry that branch's activity, controller, callback or
 * snapshot state. Each branch is invoked with a Composer and a changed-flags number. It returns
 * early through skipToGroupEnd when Compose may skip it. Otherwise it reads its inputs, remembers
 * callbacks in the composition so they keep their identity between recompositions, and emits one
 * screen, bar or dialog surface. The three dialog branches wrap their content in the same
 * SurfaceKt.a call and differ only in the inner composable and its callbacks.
 */
package app.ui.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.nativead.DeviceConnectionViewModel
import app.theme.ThemeMode
import app.ads.nativead.ComposeHelpers
import app.menu.BottomNavItem
import app.ui3.BottomBar
import common.AndroidUtils
import app.ui5.AppTopBar
import app.remote.ui.RemoteScreen
import app.dialog.WifiNotConnectedScreen
import app.onboarding2.PremiumDialogContent
import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition
import ui.remote.ChangeRoomDialog
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.calverel.universal.remote.control.R
import android.content.Context

/**
 * target and state are untyped and each branch casts them to what it expects, so a mismatched kind
 * and argument pair fails with ClassCastException during composition.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent2(val kind: Int, val target: Any?, val state: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = when (kind) {
            0 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                // Skip test shared by every branch: with flags 6, 6 and 3 is 2, so a skipping
                // composer keeps its last output; with flags 7 the result is 3 and the body runs.
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                } else {
                    val main = target as MainActivity
                    // connectionState.value is cast directly, so it must already hold a
                    // DeviceConnectionViewModel when this branch composes.
                    val deviceViewModel = main.connectionState.value as DeviceConnectionViewModel
                    val billingClient = main.appBillingClient
                    @Suppress("UNCHECKED_CAST") val themeState: MutableState<ThemeMode?> = state as MutableState<ThemeMode?>
                    val currentTheme = themeState.value
                    content.M(5004770)
                    // The theme callback is created only while the slot is still Empty, so later
                    // recompositions reuse the same StateUpdateLambda over themeState.
                    var callback = content.rememberedValue()
                    if (callback == Composer.Companion.Empty) {
                        callback = StateUpdateLambda(themeState as MutableState<Any?>, 0)
                        content.updateRememberedValue(callback)
                    }
                    @Suppress("UNCHECKED_CAST") val setter = callback as (Any?) -> Any?
                    content.G()
                    // currentTheme!! throws NullPointerException if themeState holds null, and the
                    // cast to (Boolean) -> Unit only checks at runtime that the callback is a
                    // one-argument function.
                    MainScreen(deviceViewModel, appBillingClient = billingClient, uiMode = currentTheme!!, isDarkTheme = setter as (Boolean) -> Unit)
                }
                Unit
            }
            1 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                // Same skip test written inverted: the body runs unless the low two flag bits are
                // 2 and the composer is skipping.
                if ((flags and 3) != 2 || !content.skipping) {
                    val bottomNavItems = AndroidUtils.bottomNavItems()
                    val routes = bottomNavItems.map { bottomNavItem: BottomNavItem -> bottomNavItem.route }
                    @Suppress("UNCHECKED_CAST") val navBackStackEntryState = state as MutableState<NavBackStackEntry?>
                    val navBackStackEntry = navBackStackEntryState.value
                    val destination: NavDestination? = navBackStackEntry?.destination
                    val currentRoute = destination?.route
                    // The bottom bar appears only on routes listed in bottomNavItems; a null back
                    // stack entry gives a null route, which matches only if some item's route is
                    // null, and otherwise this branch emits nothing.
                    if (routes.contains(currentRoute)) {
                        val navItems = AndroidUtils.bottomNavItems()
                        content.M(5004770)
                        val navController = target as NavHostController
                        // The navigate lambda is rebuilt whenever content.changed reports a
                        // different navController, so it does not keep a previous controller.
                        val changedViewModelStoreOwner = content.changed(navController)
                        var navigateLambda = content.rememberedValue()
                        if (changedViewModelStoreOwner || navigateLambda == Composer.Companion.Empty) {
                            navigateLambda = ActivityActionHandler(navController, 1)
                            content.updateRememberedValue(navigateLambda)
                        }
                        @Suppress("UNCHECKED_CAST") val navigate = navigateLambda as (Any?) -> Any?
                        content.G()
                        BottomBar.bottomBar(navItems, navController, navigate, content, 0)
                    }
                } else {
                    content.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !content.skipping) {
                    val name = StringResources_androidKt.a(R.string.remote_brands, content)
                    val brandsActivity = target as RemoteBrandsActivity
                    val currentDeviceType = brandsActivity.deviceType
                    // checkNotNull throws IllegalStateException when the activity has no
                    // deviceType object or that object's deviceType is null.
                    val deviceType: String = checkNotNull(currentDeviceType?.deviceType)
                    content.M(5004770)
                    // The back lambda is keyed on the activity instance and rebuilt when a
                    // different one arrives, while the brand callback below is built once over the
                    // state passed in.
                    val changedDeviceType = content.changed(brandsActivity)
                    var backLambda = content.rememberedValue()
                    if (changedDeviceType || backLambda == Composer.Companion.Empty) {
                        backLambda = UiActionLambda(brandsActivity, 2)
                        content.updateRememberedValue(backLambda)
                    }
                    @Suppress("UNCHECKED_CAST") val onBackClick = backLambda as () -> Any?
                    var selectedBrandState = ComposeHelpers.cachedValue(5004770, content)
                    if (selectedBrandState == Composer.Companion.Empty) {
                        @Suppress("UNCHECKED_CAST") val brandParamState: MutableState<String?> = state as MutableState<String?>
                        selectedBrandState = StateUpdateLambda(brandParamState as MutableState<Any?>, 4)
                        content.updateRememberedValue(selectedBrandState)
                    }
                    @Suppress("UNCHECKED_CAST") val selectedBrand = selectedBrandState as (Any?) -> Any?
                    content.G()
                    // "brand" is passed literally. Keep the order in step with RemoteScreen's
                    // parameter list.
                    RemoteScreen(0, name, true, false, true, brandsActivity, deviceType, "brand", { onBackClick() }, { selectedBrand(it) })
                } else {
                    content.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !content.skipping) {
                    // Here target is the bar title and state is the back action; the third lambda
                    // given to AppTopBar is empty, so that slot does nothing.
                    val topTitle = target as String
                    @Suppress("UNCHECKED_CAST") val onBackClick = state as () -> Any?
                    AppTopBar(topTitle, { onBackClick() }, {})
                } else {
                    content.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !content.skipping) {
                    val shape = RoundedCornerShapeKt.a(15)
                    val background = MaterialTheme.a(content).a()
                    // For the Wi-Fi dialog, target is the dismiss callback and state is a Context,
                    // and both go to WifiNotConnectedScreen inside the surface.
                    @Suppress("UNCHECKED_CAST") val dismissMessageDialog = target as (Any?) -> Any?
                    val context = state as Context
                    SurfaceKt.a(null, shape, background, 0L, 0f, ComposableLambdaKt.c(-1885136167, WifiNotConnectedScreen(dismissMessageDialog, context), content), content, 1572864, 57)
                } else {
                    content.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !content.skipping) {
                    val shape = RoundedCornerShapeKt.a(15)
                    val background = MaterialTheme.a(content).a()
                    // For the premium dialog, target is cast to (Boolean) -> Unit only when the
                    // inner lambda runs, and the Lottie composition state is passed on without its
                    // value being read here.
                    @Suppress("UNCHECKED_CAST") val purchasePremium = target as (Any?) -> Any?
                    val messageState = state as State<LottieComposition?>
                    SurfaceKt.a(null, shape, background, 0L, 0f, ComposableLambdaKt.c(-483956361, { _: Any?, _: Any? -> PremiumDialogContent(purchasePremium as (Boolean) -> Unit, messageState) }, content), content, 1572864, 57)
                } else {
                    content.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every kind above 5 lands here and builds the room dialog, so any new kind needs
                // its own branch before else.
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !content.skipping) {
                    val shape = RoundedCornerShapeKt.a(15)
                    val background = MaterialTheme.a(content).c()
                    // target is the Boolean setter and state is the dismiss action, but
                    // ChangeRoomDialog takes dismiss first, so keep the argument order as written.
                    @Suppress("UNCHECKED_CAST") val setOverrideName = target as (Boolean) -> Unit
                    @Suppress("UNCHECKED_CAST") val dismissRenameDialog = state as () -> Unit
                    SurfaceKt.a(null, shape, background, 0L, 0f, ComposableLambdaKt.c(1546958932, ChangeRoomDialog(dismissRenameDialog, setOverrideName), content), content, 1572864, 57)
                } else {
                    content.skipToGroupEnd()
                }
                Unit
            }
        }
        return result
    }
}
