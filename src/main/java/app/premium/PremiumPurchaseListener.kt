/*
 * Handles the outcome of a purchase flow. A completed purchase records the sku and the ads flag in
 * preferences, hands the preferences to the ad manager, then relaunches the splash activity as a
 * fresh task. A cancelled one clears the ads flag and sends an analytics event.
 */
package app.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import app.ads2.AdManager2
import app.product.ProductItem as FabDefaults
import app.billing.listener.PurchaseListener
import app.bridge2.AppEventBridge
import app.model.RemoteImporter
import app.prefs.AppPrefs
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity
import com.safedk.android.utils.Logger

// After a purchase the subscription is stored, ads are disabled and the app
// restarts from the splash screen.
class PremiumPurchaseListener(private val context: Context) : PurchaseListener {
    override fun onProductPurchased2(productItem: FabDefaults) {
        val sku = productItem.productId
        Log.d("PremiumScreen", "onProductPurchased() -> $sku")
        Log.d("PremiumScreen", "onProductPurchased() -> " + productItem.purchaseToken)

        AppPrefs.putString("current_subscription", sku)
        AppPrefs.putBoolean("is_ads_disabled", true)
        val adManager = AdManager2.getInstance()
        // Preferences are rebuilt from the application's private-prefs file when not yet set,
        // because they are passed to enable; if the application instance is null, null is passed.
        if (AppPrefs.preferences == null) {
            AppPrefs.preferences = RemoteApplication.instance?.getSharedPreferences("private-prefs", Context.MODE_PRIVATE)
        }
        adManager.enable(AppPrefs.preferences)
        AdManager2.getInstance().destroyInstance()

        val intent = Intent(RemoteImporter.findActivity(context), SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK makes the splash activity the root of a new task and removes
        // the activities of the old one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no activity is found, nothing is started or finished, but the preference writes
        // above have already happened.
        RemoteImporter.findActivity(context)?.let {
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(it, intent)
        }
        RemoteImporter.findActivity(context)?.finishAffinity()
    }

    override fun onPurchaseCancelled() {
        AppPrefs.putBoolean("is_ads_disabled", false)
        AppEventBridge.getInstance().sendAnalytics("PremiumScreen", "subscription_user_cancelled")
    }

    companion object {
        // Logged wrapper around Activity.startActivity that skips a null intent.
        @JvmStatic
        fun safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
