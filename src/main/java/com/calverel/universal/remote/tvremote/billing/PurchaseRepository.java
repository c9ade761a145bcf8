package com.calverel.universal.remote.tvremote.billing;

import android.app.Activity;

/**
 * The subscriptions of the old premium screen and their purchase, over the store connection.
 */
public class PurchaseRepository {
    public static final String[] SUBSCRIPTION_SKUS = {"item_1m", "item_3m", "item_1year"};
    private final BillingDataSource billingDataSource;

    public PurchaseRepository(BillingDataSource billingDataSource) {
        this.billingDataSource = billingDataSource;
    }

    public void buySku(Activity activity, String sku) {
        billingDataSource.launchBillingFlow(activity, sku);
    }
}
