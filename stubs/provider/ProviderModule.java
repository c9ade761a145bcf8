// Stand-in for the billing library's wrapper of a store product's details.
package provider;

public final class ProviderModule {
    private final Details details;

    public ProviderModule(String productId, String formattedPrice) {
        this.details = new Details(productId, formattedPrice);
    }

    public Details productDetails() {
        return details;
    }

    public static final class Details {
        public final String productId;
        public final String formattedPrice;

        public Details(String productId, String formattedPrice) {
            this.productId = productId;
            this.formattedPrice = formattedPrice;
        }
    }
}
