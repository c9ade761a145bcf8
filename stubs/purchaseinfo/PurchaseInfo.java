// Stand-in for the billing library's record of a purchase the store reports.
package purchaseinfo;

public final class PurchaseInfo {
    public final String productId;
    /** The store's purchase token; null when the product is not bought. */
    public final String purchase;
    /** The price the product was bought at; null when the store gives none. */
    public final PriceInfo priceInfo;

    public PurchaseInfo(String productId, String purchase) {
        this.productId = productId;
        this.purchase = purchase;
        this.priceInfo = null;
    }

    public static final class PriceInfo {
        public final String formattedPrice;

        public PriceInfo(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }
    }
}
