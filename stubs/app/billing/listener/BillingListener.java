// Stand-in for the billing library's listener of a store connection, in the form the premium
// screen implements (P is the app's product type the products are handed over as).
package app.billing.listener;

import java.util.ArrayList;

import purchaseinfo.PurchaseInfo;

public interface BillingListener<P> {
    void onServiceDisconnected();

    void onConnectionDisconnected();

    void onPurchasesUpdated(ArrayList<PurchaseInfo> purchases);

    void onProductDetailsLoaded(ArrayList<P> products);

    void onItemUnavailable();

    void onSimpleError();

    void onBillingUnavailable();

    void onDeveloperError();

    void onServiceUnavailable();

    void onFeatureNotAvailable();
}
