/*
 * Runs as a no-argument click callback in which kind only decides the analytics event. Every
 * branch then reads the selected sku and, when it is not null, passes it with the billing client,
 * the product list and the hosting activity to the four-argument PurchaseClickAction call.
 */
package app.premium

import android.content.Context
import androidx.compose.runtime.MutableState
import billing.BillingClient
import product.ProductBase as StoreProduct
import app.bridge2.AppEventBridge
import app.model.RemoteImporter
import app.model.promo.ProductConfig

// Click handler for the purchase buttons; kind selects which analytics event
// is sent before the purchase of the selected product is started.
class PurchaseClickAction(
    val selectedProduct: MutableState<ProductConfig.SkuDetails>,
    val billingClient: BillingClient,
    val productsState: MutableState<List<*>>,
    val context: Context,
    val kind: Int
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // Kind 0 sends the trial event, 1 sends none, and any other value, such as 2 or -1, sends
        // the weekly event.
        when (kind) {
            0 -> {
                AppEventBridge.getInstance().sendAnalytics("Premium Screen", "premium_trial")
                val sku = selectedProduct.value.sku
                if (sku != null) {
                    val data = productsState.value
                    val act = RemoteImporter.findActivity(context)
                    // The cast only checks that the value is a List or null; element types are not
                    // checked at runtime.
                    PurchaseClickAction(sku, billingClient, data as List<StoreProduct?>?, act)
                }
            }
            1 -> {
                val sku2 = selectedProduct.value.sku
                if (sku2 != null) {
                    val data2 = productsState.value
                    val act2 = RemoteImporter.findActivity(context)
                    PurchaseClickAction(sku2, billingClient, data2 as List<StoreProduct?>?, act2)
                }
            }
            else -> {
                AppEventBridge.getInstance().sendAnalytics("Premium Screen", "premium_weekly_subscription")
                val sku3 = selectedProduct.value.sku
                if (sku3 != null) {
                    val data3 = productsState.value
                    val act3 = RemoteImporter.findActivity(context)
                    PurchaseClickAction(sku3, billingClient, data3 as List<StoreProduct?>?, act3)
                }
            }
        }
    }
}
