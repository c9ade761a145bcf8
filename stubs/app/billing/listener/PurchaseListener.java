// Stand-in for the billing library's listener of a purchase flow.
package app.billing.listener;

import app.product.ProductItem;

public interface PurchaseListener {
    void onProductPurchased2(ProductItem productItem);

    void onPurchaseCancelled();
}
