// Stand-in for the billing library's store product.
package product;

import provider.ProviderModule;

public class ProductBase {
    public final ProviderModule module;
    public final String productId;

    public ProductBase(ProviderModule module) {
        this.module = module;
        this.productId = module.productDetails().productId;
    }
}
