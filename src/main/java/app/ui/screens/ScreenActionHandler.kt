/*
 * Dispatches UI callbacks by an integer kind fixed at construction. Depending on the kind, it
 * opens a prefilled support email, places an ad into a given ComposeView, launches an app on the
 * Wi-Fi remote, or asks to enable Bluetooth. The single parameter is cast to the type the kind
 * expects (String, ComposeView, App or Boolean), so a caller must pass the matching type or the
 * cast throws. Every branch returns Unit, and activity launches go through the companion helper.
 */
package app.ui.screens

import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer

import com.calverel.universal.remote.control.R
import com.safedk.android.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.ads2.AdManager2
import app.ads2.AppLovinManager
import app.ads2.AdManager
import app.ads2.AdViewHost
import app.ui.toast.ToastHelper
import app.model.RemoteImporter
import app.remote.keypad.App
import app.bridge2.AppEventBridge
import app.support.buildEmailBody
import app.wifi.WifiRemoteConnection

/**
 * context is used to start activities and show toasts, and for the ad kinds it is passed to
 * RemoteImporter.findActivity to get the host activity.
 */
class ScreenActionHandler(val context: Context, val kind: Int) : (Any?) -> Any {
    override fun invoke(param: Any?): Any {
        when (kind) {
            0 -> {
                // param is the device information text put into the email body. The cast sits
                // outside the try, so a non-String argument throws ClassCastException to the
                // caller.
                val deviceInfo = param as String
                val ctx = context
                try {
                    // ACTION_SENDTO with a mailto: URI limits matching apps to email clients.
                    // Recipient, subject and body come from the extras.
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf<String>("support@mail.example")
                        )
                        putExtra(Intent.EXTRA_SUBJECT, "Universal Remote: Support")
                        putExtra(Intent.EXTRA_TEXT, buildEmailBody(ctx, deviceInfo))
                    }
                    startActivitySafely(ctx, emailIntent)
                } catch (e: ActivityNotFoundException) {
                    val message = "There are no email clients installed"
                    ToastHelper.makeErrorToast(ctx, message, 0, true).show()
                } catch (e2: Exception) {
                    val message2 = "Something went wrong"
                    ToastHelper.makeErrorToast(ctx, message2, 0, true).show()
                }
                return Unit
            }

            1 -> {
                val deviceInfo2 = param as String
                // Declared nullable: when it is null, the body extra is null and no activity is
                // started.
                val ctx2: Context? = context
                try {
                    val emailIntent2 = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf<String>("support@mail.example")
                        )
                        putExtra(Intent.EXTRA_SUBJECT, "Universal Remote: Brands Problem")
                        putExtra(
                            Intent.EXTRA_TEXT,
                            if (ctx2 != null) buildEmailBody(ctx2, deviceInfo2) else null
                        )
                    }
                    if (ctx2 != null) {
                        startActivitySafely(ctx2, emailIntent2)
                    }
                } catch (e3: ActivityNotFoundException) {
                    val message3 = "There are no email clients installed"
                    ToastHelper.makeErrorToast(ctx2!!, message3, 0, true).show()
                } catch (e4: Exception) {
                    val message4 = "Something went wrong"
                    ToastHelper.makeErrorToast(ctx2!!, message4, 0, true).show()
                }
                return Unit
            }

            // param is the ComposeView that receives the banner. If AdManager2 returns no
            // instance, the safe call skips the banner and nothing is shown.
            2 -> {
                val composeView = param as ComposeView
                val companion = AdManager2.Companion.getInstance()
                val layout = context
                companion?.showSimpleBanner(
                    RemoteImporter.findActivity(layout),
                    composeView
                )
                return Unit
            }

            // These five kinds share the remote-problem email. Their param is an identifier string
            // that goes into the body.
            3, 4, 6, 11, 12 -> {
                val uuid = param as String
                val ctx3 = context
                try {
                    val emailIntent3 = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf<String>("support@mail.example")
                        )
                        putExtra(Intent.EXTRA_SUBJECT, "Universal Remote: Remote Problem")
                        putExtra(Intent.EXTRA_TEXT, buildEmailBody(ctx3, uuid))
                    }
                    startActivitySafely(ctx3, emailIntent3)
                } catch (e5: ActivityNotFoundException) {
                    val message5 = "There are no email clients installed"
                    ToastHelper.makeErrorToast(ctx3, message5, 0, true).show()
                } catch (e6: Exception) {
                    val message6 = "Something went wrong"
                    ToastHelper.makeErrorToast(ctx3, message6, 0, true).show()
                }
                return Unit
            }

            // These kinds place the same banner as kind 2.
            5, 8, 13 -> {
                val composeView2 = param as ComposeView
                val instance2 = AdManager2.Companion.getInstance()
                val layout2 = context
                instance2?.showSimpleBanner(
                    RemoteImporter.findActivity(layout2),
                    composeView2
                )
                return Unit
            }

            7 -> {
                // param is an App. Its url identifies the app to launch on the Wi-Fi remote, and
                // its name labels the analytics event.
                val app = param as App
                val ctx4 = context
                try {
                    val appId = app.url
                    // The launch runs on the IO dispatcher in a new scope not tied to any
                    // lifecycle, so this call returns before the launch finishes. Exceptions
                    // thrown inside the coroutine do not reach the surrounding catch.
                    CoroutineScope(Dispatchers.IO).launch {
                        WifiRemoteConnection.launchApp(appId)
                    }
                    // The event name embeds the app name; for example, an app named Foo produces
                    // wifi_remote_app_clicked_Foo.
                    AppEventBridge.getInstance().sendAnalytics(
                        "WiFiRemoteScreen",
                        "wifi_remote_app_clicked_${app.name}"
                    )
                } catch (e7: Exception) {
                    val message7 = "Something went wrong"
                    ToastHelper.makeErrorToast(ctx4, message7, 0, true).show()
                }
                return Unit
            }

            9 -> {
                // param tells whether the Bluetooth connect permission was granted. If true, the
                // system prompt to enable Bluetooth is started; if false, a localized toast
                // reports the denial.
                val permissionGranted = param as Boolean
                if (permissionGranted) {
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    val app = context
                    startActivitySafely(app, intent)
                } else {
                    val ctx5 = context
                    val message8 = ctx5.getString(R.string.bluetooth_connect_permission_denied)
                    ToastHelper.makeErrorToast(ctx5, message8, 0, false).show()
                }
                return Unit
            }

            10 -> {
                // Shows a full-width native ad for the BTScan_n key in the given view, passing
                // null as the last argument.
                val composeView3 = param as ComposeView
                val instance3 = AdManager2.Companion.getInstance()
                val layout3 = context
                instance3?.showNativeAdWithCallback(
                    RemoteImporter.findActivity(layout3),
                    "BTScan_n",
                    Modifier.Companion.fillMaxWidth(),
                    composeView3,
                    null
                )
                return Unit
            }

            // Kind 14 builds the medium-rectangle ad itself instead of calling an AdManager2 show
            // method. It does nothing when ads are blocked or no ad item exists for the exit_mr
            // key; otherwise it chooses the renderer from the item's network name.
            14 -> {
                val composeView4 = param as ComposeView
                val instance4 = AdManager2.Companion.getInstance()
                val layout4 = context
                val ctx6 = RemoteImporter.findActivity(layout4)
                if (!instance4.isAdsBlocked()) {
                    val adItem = instance4.getAdItem("exit_mr")
                    if (adItem != null) {
                        Log.d(instance4.tag, "showMediumRectangle: Filter Ad Id ==> ${adItem.adId}")
                        val tag = instance4.tag
                        val networkName = adItem.networkName
                        Log.d(tag, "showMediumRectangle: Filter Ad Network ==> $networkName")
                        // The name is upper-cased so the match ignores case. A name that matches
                        // neither branch leaves the view's content unchanged.
                        val adLoader = adItem.networkName.uppercase()
                        when (adLoader) {
                            "ADMOB" -> {
                                // AdManager is created on first use and stored in its static
                                // instance field, so later calls reuse the same object.
                                if (AdManager.instance == null) {
                                    AdManager.instance = AdManager()
                                }
                                val adManager = AdManager.instance!!
                                val unitId = adItem.adId
                                // Content is set only when AdManager finds an active
                                // network.
                                if (AdManager.isNetworkAvailable(ctx6)) {
                                    composeView4.setContent {
                                        AdViewHost(adManager, ctx6, unitId)(currentComposer, 0)
                                    }
                                }
                            }

                            "APPLOVIN" -> {
                                // Content is set only when the shared manager already holds an ad
                                // view; that view is shown through ThemedScreen with kind 9.
                                val mAdView = AppLovinManager.getInstance().adView
                                if (mAdView != null) {
                                    composeView4.setContent {
                                        ThemedScreen(mAdView, 9)(currentComposer, 0)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            // Kinds 15 and 16 show a full-width native ad for the RoomView_nb key, passing null as
            // the last argument.
            15, 16 -> {
                val composeView5 = param as ComposeView
                val instance5 = AdManager2.Companion.getInstance()
                val layout5 = context
                instance5?.showNativeAdWithCallback(
                    RemoteImporter.findActivity(layout5),
                    "RoomView_nb",
                    Modifier.Companion.fillMaxWidth(),
                    composeView5,
                    null
                )
                return Unit
            }

            else -> {
                // Any kind not listed above, such as 17, ends here and shows the native ad for the
                // SmartTVScan_n key.
                val composeView6 = param as ComposeView
                val instance6 = AdManager2.Companion.getInstance()
                val layout6 = context
                instance6?.showNativeAdWithCallback(
                    RemoteImporter.findActivity(layout6),
                    "SmartTVScan_n",
                    Modifier.Companion.fillMaxWidth(),
                    composeView6,
                    null
                )
                return Unit
            }
        }
    }

    companion object {
        /**
         * Logs the call, returns early on a null intent, and otherwise starts the intent with the
         * given context. An ActivityNotFoundException thrown by startActivity is passed on to the
         * caller, where the email branches catch it.
         */
        @JvmStatic
        fun startActivitySafely(context: android.content.Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }
}
