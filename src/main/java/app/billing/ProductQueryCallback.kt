package app.billing

import app.purchase.BillingListener

/**
 * The end of one product query (kind 0 in-app, 1 subscriptions): hands its response code to the
 * listener.
 */
class ProductQueryCallback(
    private val manager: BillingManager,
    private val listener: BillingListener,
    private val kind: Int
) {
    fun onResult(responseCode: Int) {
        listener.onProductsQueried(kind, responseCode)
    }
}
