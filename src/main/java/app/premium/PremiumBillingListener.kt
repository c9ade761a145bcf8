/*
 * Copies billing callback data into Compose state objects owned by the caller, so the screen
 * recomposes as data arrives. Purchase updates set the current, monthly and yearly prices by
 * matching product ids against the held sku details. Loaded product details set the shared product
 * list, the lifetime price and the holder reference. Every other callback only logs.
 */
package app.premium

import android.util.Log
import androidx.compose.runtime.MutableState
import app.billing.ProductPrice
import app.billing.listener.BillingListener
import app.model.promo.ProductConfig
import serialization.RemoteJsonSerializer
import purchaseinfo.PurchaseInfo as ViewStateHolder
import kotlin.jvm.internal.Ref

// Billing callbacks of the premium screen; fills in the prices of the
// offered products and the lifetime product.
class PremiumBillingListener(
    private val purchases: MutableState<List<ViewStateHolder?>?>,
    private val currentSubscriptionId: MutableState<ProductConfig.SkuDetails>,
    private val currentSubscriptionPrice: MutableState<String>,
    private val monthlyId: MutableState<ProductConfig.SkuDetails>,
    private val monthlyPrice: MutableState<String>,
    private val yearlyId: MutableState<ProductConfig.SkuDetails>,
    private val yearlyPrice: MutableState<String>,
    private val productHolder: Ref.ObjectRef<ProductPrice?>,
    private val lifetimePrice: MutableState<String>,
    private val productDetails: MutableState<List<ProductPrice?>?>
) : BillingListener<ProductPrice> {
    override fun onServiceDisconnected() {
        Log.d("PremiumScreen", "InappBilling service disconnected.")
    }

    override fun onConnectionDisconnected() {
        Log.d("PremiumScreen", "InappBilling connection disconnected.")
    }

    /**
     * The list is stored first, so purchases is updated even when the loop below fails. A null
     * list or null entry throws inside the try and is caught, which stops the loop and keeps the
     * prices already written.
     */
    override fun onPurchasesUpdated(it: ArrayList<ViewStateHolder?>?) {
        Log.d("PremiumScreen", "InappBilling connection ok do other ." + RemoteJsonSerializer().serialize(it))
        purchases.value = it
        try {
            for (item in purchases.value!!) {
                val productId = item!!.productId
                val productDescription = item.priceInfo
                // The checks run in order and only the first match is written: if the current
                // subscription and monthly sku are equal, only the current price changes.
                if (productId == currentSubscriptionId.value!!.sku) {
                    // With no priceInfo, the safe call yields null and toString() turns it into
                    // the text "null", which is stored as the price.
                    currentSubscriptionPrice.value = productDescription?.formattedPrice.toString()
                } else if (productId == monthlyId.value!!.sku) {
                    monthlyPrice.value = productDescription?.formattedPrice.toString()
                } else if (productId == yearlyId.value!!.sku) {
                    yearlyPrice.value = productDescription?.formattedPrice.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onProductDetailsLoaded(items: ArrayList<ProductPrice?>?) {
        productDetails.value = items
        Log.d("PremiumScreen", "ok: $items")
        try {
            for (product in productDetails.value!!) {
                // Each product with a callback overwrites the holder, so after the loop it holds
                // the last such product in list order.
                if (product!!.callback != null) {
                    productHolder.element = product
                }
                var productPrice = product.formattedPrice
                // Only the exact id ia_lifetime sets the lifetime price; other products are read
                // but change nothing here.
                if (product.productId == "ia_lifetime") {
                    lifetimePrice.value = productPrice
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemUnavailable() {
        Log.d("PremiumScreen", "InappBilling item not available.")
    }

    override fun onSimpleError() {
        Log.d("PremiumScreen", "InappBilling simple error.")
    }

    override fun onBillingUnavailable() {
        Log.d("PremiumScreen", "InappBilling billing unavailable.")
    }

    override fun onDeveloperError() {
        Log.d("PremiumScreen", "InappBilling developer error.")
    }

    override fun onServiceUnavailable() {
        Log.d("PremiumScreen", "InappBilling service unavailable.")
    }

    override fun onFeatureNotAvailable() {
        Log.d("PremiumScreen", "InappBilling feature not available.")
    }
}
