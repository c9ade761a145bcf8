/*
 * Backs a set of no-argument click handlers, with kind deciding what the three stored values are
 * and what a click does. Each branch casts primary, secondary and tertiary to the types it needs,
 * so a value built for one kind fails with ClassCastException under another. Several branches log
 * an event through AppEventBridge first, then navigate, update a MutableState, call Android APIs
 * or start a coroutine. Kinds 7 and 8 only call the callbacks they were given.
 */
package app.ui.screens

import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilderKt
import app.bridge2.AppEventBridge
import app.ads.nativead.ComposeHelpers
import app.ir.RemoteButtonUtils
import app.model.PermissionChecker
import app.model.RemoteImporter
import app.model.promo.ScanResult
import app.model4.Company
import app.model4.DeviceType
import app.model4.Remote
import app.model4.RemoteItem
import billing.BillingClient as BillingManager
import app.billing.ProductPrice
import app.menu.MenuEntry
import app.coroutines.RemoteViewModel2
import app.coroutines.SyncRemotesJob
import app.prefs.AppPrefs
import app.ui.toast.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import com.calverel.universal.remote.control.R

class NavigationAction(
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any,
    private val kind: Int
) : () -> Any? {

    /**
     * Takes the arguments in a different order from the stored slots: navController goes to
     * primary and context to secondary, and the kind is fixed at 3 to match the casts in that
     * branch.
     */
    constructor(
        context: Context,
        navController: NavHostController,
        permissionLauncher: ManagedActivityResultLauncher<*, *>
    ) : this(
        navController,
        context,
        permissionLauncher,
        3
    )

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                AppEventBridge.getInstance().sendAnalytics("Drawer", "main_menu_premium")
                val drawerState = tertiary as ScaffoldState
                val scope = secondary as CoroutineScope
                val onClickCoroutine = ScreenContentLambda3(1, scope, drawerState)
                val navController = primary as NavHostController
                // The analytics event is sent before this call, so it is already logged if
                // navigating throws.
                NavController.m(navController, "premium", NavOptionsBuilderKt.a(onClickCoroutine), 4)
                return Unit
            }

            1 -> {
                val activity = primary as SelectLanguageActivity
                val lifecycleScope = activity.lifecycleScope
                val selectedIndex = secondary as MutableIntState
                val selectedLangCode = tertiary as MutableState<String>
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed; invoke returns without waiting for it.
                lifecycleScope.launch {
                    LanguageContinueEffect(activity, selectedIndex, selectedLangCode)
                }
                return Unit
            }

            2 -> {
                val brandId = primary as String
                // The event name is brandId with "_brand_help" appended, so "42" gives
                // "42_brand_help".
                AppEventBridge.getInstance().sendAnalytics("Brands", "${brandId}_brand_help")
                val showDialog = secondary as MutableState<Boolean>
                showDialog.value = true
                val focusManager = tertiary as FocusManager
                focusManager.t(false)
                return Unit
            }

            3 -> {
                val context = secondary as Context
                // API 28 is the lowest level that goes on to the permission check; older devices
                // only get an info toast.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (PermissionChecker.hasAllPermissions(context)) {
                        val watched = AppPrefs.getBoolean("watched_bt_onboarding")
                        val navController = primary as NavHostController
                        // Once every permission is held, the saved "watched_bt_onboarding" flag
                        // picks the route: true goes to "bt_scanning" and false goes to
                        // "bt_onboarding".
                        if (watched) {
                            NavController.m(navController, "bt_scanning", null, 6)
                        } else {
                            NavController.m(navController, "bt_onboarding", null, 6)
                        }
                    } else {
                        // Without every permission, the launcher gets the array held by
                        // PermissionChecker.requiredPermissions, and this click does not navigate.
                        val permissions = PermissionChecker.requiredPermissions.value as Array<String>
                        (tertiary as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>).a(permissions)
                    }
                } else {
                    ToastHelper.makeInfoToast(
                        context,
                        context.getString(R.string.smart_remote_not_supported),
                        false
                    ).show()
                }
                return Unit
            }

            4 -> {
                (tertiary as MutableState<Boolean>).value = false
                val aPIService = AppEventBridge.getInstance()
                val remote = primary as RemoteItem
                ComposeHelpers.sendDrawerEvent(
                    "remote_",
                    remote.name,
                    "_menu_create_sc",
                    aPIService,
                    "HomeScreen"
                )
                RemoteButtonUtils.addRemoteShortcut(
                    secondary as Context,
                    remote
                )
                return Unit
            }

            5 -> {
                val billingManager = primary as BillingManager
                AppEventBridge.getInstance().sendAnalytics("Premium Screen", "premium_lifetime_subscription")
                val productPrices = (tertiary as MutableState<List<ProductPrice>?>).value
                val activity = RemoteImporter.findActivity(secondary as Context)
                if (productPrices != null) {
                    // Only the product whose productId is "ia_lifetime" is bought. A null list, or
                    // a list without that product, ends the click after the analytics event.
                    val lifetime = productPrices.firstOrNull { it.productId == "ia_lifetime" }
                    if (lifetime != null) {
                        // Any exception, including the NullPointerException from activity!! when
                        // findActivity returns null, is printed and dropped, so a failed launch
                        // does not escape invoke.
                        try {
                            billingManager.launchPurchase(activity!!, lifetime)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                return Unit
            }

            6 -> {
                val aPIService = AppEventBridge.getInstance()
                val scanResult = primary as ScanResult
                val remoteName = scanResult.remote.name
                ComposeHelpers.sendDrawerEvent(
                    "remote_",
                    remoteName,
                    "_menu_create_sc",
                    aPIService,
                    "Room/Remote Screen"
                )
                val context3 = secondary as Context
                RemoteButtonUtils.addRemoteShortcut(context3, scanResult.remote)
                (tertiary as MutableState<Boolean>).value = false
                return Unit
            }

            7 -> {
                val onBack = primary as () -> Any?
                onBack.invoke()
                val onNavigate = secondary as (Any?) -> Any?
                val entry = tertiary as MenuEntry
                onNavigate.invoke(entry)
                return Unit
            }

            8 -> {
                val text = primary as MutableState<CharSequence>
                // onSubmit gets the text only when it is non-empty, so an empty text skips it;
                // onDismiss(false) is called either way.
                if (text.value.length > 0) {
                    val value = text.value
                    val onSubmit = secondary as (Any?) -> Any?
                    onSubmit.invoke(value)
                }
                val onDismiss = tertiary as (Any?) -> Any?
                onDismiss.invoke(false)
                return Unit
            }

            else -> {
                // Kinds 9 and above, and negative kinds, land here. Both ids are passed as
                // strings, so a cid of 7 becomes "7". remoteInfo starts as an empty list and is
                // handed to SyncRemotesJob, which runs in viewModelScope and is therefore
                // cancelled when the view model is cleared.
                val makeId = (secondary as Company).cid.toString()
                val modelId = (tertiary as DeviceType).dtid.toString()
                val viewModel = primary as RemoteViewModel2
                val remoteInfo = Ref.ObjectRef<List<Remote>>().apply {
                    element = emptyList()
                }
                viewModel.viewModelScope.launch { SyncRemotesJob(viewModel, makeId, modelId, remoteInfo).invoke() }
                return Unit
            }
        }
    }
}
