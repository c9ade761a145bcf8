/*
 * A process-wide singleton that connects a BillingClient when created, registering itself as both
 * its billing and purchase listener. When product details arrive it keeps only products whose id
 * is among the subscription ids passed to the first getInstance call; launchBillingFlow looks a
 * sku up in that kept list and asks the client to start the purchase. Every other callback has an
 * empty body, so purchase results, cancellations and errors cause no action here.
 */
package com.calverel.universal.remote.tvremote.billing;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.billing.listener.BillingListener;
import app.billing.listener.PurchaseListener;
import app.product.ProductItem;
import billing.BillingClient;
import product.ProductBase;
import purchaseinfo.PurchaseInfo;

/**
 * The store connection of the old version: it learns which of its subscriptions the store offers
 * and starts the store's purchase flow for one of them.
 */
public class BillingDataSource implements BillingListener<ProductBase>, PurchaseListener {
    private static BillingDataSource instance;
    private final BillingClient billingClient = new BillingClient();
    private final List<String> knownSubscriptions;
    private final List<ProductBase> products = new ArrayList<>();

    private BillingDataSource(Application application, String[] knownSubscriptions) {
        // Arrays.asList gives a fixed-size list backed by the caller's array, used only for
        // contains lookups.
        this.knownSubscriptions = Arrays.asList(knownSubscriptions);
        billingClient.connect(application, this, this);
    }

    /**
     * Synchronized so concurrent first calls create a single instance; later calls return it and
     * ignore their arguments.
     */
    public static synchronized BillingDataSource getInstance(Application application, String[] knownSubscriptions) {
        if (instance == null) {
            instance = new BillingDataSource(application, knownSubscriptions);
        }
        return instance;
    }

    /** Starts the purchase of sku; nothing happens for a product the store does not offer. */
    public void launchBillingFlow(Activity activity, String sku) {
        // products is filled only by onProductDetailsLoaded, so a call before details have loaded
        // finds no match and does nothing.
        for (ProductBase product : products) {
            if (product.productId.equals(sku)) {
                billingClient.launchPurchase(activity, product);
                return;
            }
        }
    }

    @Override
    public void onPurchasesUpdated(ArrayList<PurchaseInfo> purchases) {
    }

    @Override
    public void onProductDetailsLoaded(ArrayList<ProductBase> loaded) {
        for (ProductBase product : loaded) {
            // Each call appends; if an id were appended twice, the first match in
            // launchBillingFlow is still the one launched.
            if (knownSubscriptions.contains(product.productId)) {
                products.add(product);
            }
        }
    }

    @Override
    public void onProductPurchased2(ProductItem productItem) {
    }

    @Override
    public void onPurchaseCancelled() {
    }

    @Override
    public void onServiceDisconnected() {
    }

    @Override
    public void onConnectionDisconnected() {
    }

    @Override
    public void onItemUnavailable() {
    }

    @Override
    public void onSimpleError() {
    }

    @Override
    public void onBillingUnavailable() {
    }

    @Override
    public void onDeveloperError() {
    }

    @Override
    public void onServiceUnavailable() {
    }

    @Override
    public void onFeatureNotAvailable() {
    }
}
