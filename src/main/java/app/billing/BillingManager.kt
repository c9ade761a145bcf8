package app.billing

import com.android.billingclient.api.BillingClient

/**
 * Holds the store's billing client the product queries go through.
 */
class BillingManager {
    @JvmField
    val billingClient = BillingClient()
}
