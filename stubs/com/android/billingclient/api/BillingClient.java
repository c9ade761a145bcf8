// Stand-in for Play Billing's BillingClient as the billing manager queries it (c = the product
// details query). There is no store on this host: every query answers OK with no products.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingClient {
    public void c(v.j_2 params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(new v.d(0, ""), new ArrayList<>());
    }
}
