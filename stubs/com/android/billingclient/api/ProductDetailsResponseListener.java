// Stand-in for Play Billing's ProductDetailsResponseListener: the answer to a product query.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(v.d billingResult, List<Object> productDetails);
}
