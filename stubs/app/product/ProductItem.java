// Stand-in for the billing library's bought product.
package app.product;

public final class ProductItem {
    public final String productId;
    public final String purchaseToken;

    public ProductItem(String productId) {
        this.productId = productId;
        this.purchaseToken = "purchase:" + productId;
    }
}
