package app.callback

import app.billing.BillingManager
import app.billing.ProductQueryCallback
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * The store's answer to a product query, passed on to the query's callback as its response code.
 */
class ProductDetailsListener(
    private val kind: Int,
    private val callback: ProductQueryCallback,
    private val manager: BillingManager
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: v.d, productDetails: List<Any>) {
        callback.onResult(billingResult.a)
    }
}
