/*
 * Purchase callback in which a reported purchase changes nothing and a report of no purchase
 * stores is_ads_disabled as false in AppPrefs.
 */
package app.di

import app.billing.PurchaseCallback
import app.prefs.AppPrefs
import app.product.ProductItem

class ProductPurchaseListener() : PurchaseCallback {

    override fun onProductPurchased(productItem: ProductItem) {
    }

    override fun onNoPurchase() {
        AppPrefs.putBoolean("is_ads_disabled", false)
    }
}
