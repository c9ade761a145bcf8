// Stand-in for the billing library's record of a past purchase.
package purchasehistory;

public final class PurchaseHistoryInfo {
    public final String productId;
    /** The store's purchase token; null when the product was not bought. */
    public final String purchase;

    public PurchaseHistoryInfo(String productId, String purchase) {
        this.productId = productId;
        this.purchase = purchase;
    }
}
