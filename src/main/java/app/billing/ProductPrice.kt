/*
 * Wraps a provider module as a product and copies its formatted price once, at construction, which
 * throws when productDetails() returns null.
 */
package app.billing

import pricing.PriceCallback
import product.ProductBase
import provider.ProviderModule

class ProductPrice(productBase: ProviderModule) : ProductBase(productBase) {

    val formattedPrice: String

    lateinit var callback: PriceCallback



    init {
        //To set price


        val productDetails = productBase.productDetails()!!
         formattedPrice = productDetails.formattedPrice
    }
}
