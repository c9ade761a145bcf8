package app.premium

import android.content.Context
import androidx.compose.runtime.MutableState
import app.billing.ProductPrice
import billing.BillingClient
import app.billing.listener.PurchaseListener
import app.model.promo.ProductConfig
import purchaseinfo.PurchaseInfo as ViewStateHolder
import kotlin.jvm.internal.Ref

// Connects the billing client with a listener that writes into the premium screen state.
suspend fun setupBillingCoroutine(
    billingClient: BillingClient?,
    context: Context,
    purchases: MutableState<List<ViewStateHolder?>?>,
    currentSubscriptionId: MutableState<ProductConfig.SkuDetails>,
    currentSubscriptionPrice: MutableState<kotlin.String>,
    monthlyId: MutableState<ProductConfig.SkuDetails>,
    monthlyPrice: MutableState<kotlin.String>,
    yearlyId: MutableState<ProductConfig.SkuDetails>,
    yearlyPrice: MutableState<kotlin.String>,
    params: Ref.ObjectRef<ProductPrice?>,
    lifetimePrice: MutableState<kotlin.String>,
    productDetails: MutableState<kotlin.collections.List<ProductPrice?>?>,
    billingConfig: MutableState<PurchaseListener?>,
) {
    // 1. initialize
    val listener = PremiumBillingListener(
        purchases,
        currentSubscriptionId,
        currentSubscriptionPrice,
        monthlyId,
        monthlyPrice,
        yearlyId,
        yearlyPrice,
        params,
        lifetimePrice,
        productDetails
    )

    // 2. connection service
    billingClient?.connect(context, listener, billingConfig.value)
}
