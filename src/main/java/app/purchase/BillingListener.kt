package app.purchase

/**
 * Told the response code of each product query: kind 0 the lifetime (in-app) products, 1 the
 * subscriptions.
 */
interface BillingListener {
    fun onProductsQueried(kind: Int, responseCode: Int)
}
