// Stand-in for the billing library's purchase callback.
package app.billing;

import app.product.ProductItem;

public interface PurchaseCallback {
    void onProductPurchased(ProductItem productItem);

    void onNoPurchase();
}
