// Stand-in for the billing library's record of a purchase the store reports.
package purchaseinfo;

public final class PurchaseInfo {
    public final String productId;
    /** The store's purchase token; null when the product is not bought. */
    public final String purchase;

    public PurchaseInfo(String productId, String purchase) {
        this.productId = productId;
        this.purchase = purchase;
    }
}
