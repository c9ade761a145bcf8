// Stand-in for the billing library's client (the in-app billing wrapper the app uses over Google
// Play Billing, which is not served here). There is no store on this host: a connection reports
// the purchases the store holds for the user, which is none, and the products it offers, which
// are none; a purchase flow ends cancelled. Only a test's own calls to setStoreProducts and
// setStorePurchases put products and purchases in the store.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.billing.PurchaseCallback;
import app.billing.listener.BillingListener;
import app.billing.listener.PurchaseListener;
import app.product.ProductItem;
import product.ProductBase;
import purchasehistory.PurchaseHistoryInfo;
import purchaseinfo.PurchaseInfo;

public final class BillingClient {
    private static final List<String> storePurchases = new ArrayList<>();
    private static final List<Object> storeProducts = new ArrayList<>();
    private PurchaseListener purchaseListener;

    /** For tests: the product ids the store reports as bought. */
    public static void setStorePurchases(List<String> productIds) {
        storePurchases.clear();
        storePurchases.addAll(productIds);
    }

    /** For tests: the products the store offers, handed to the listener as they are given. */
    public static void setStoreProducts(List<?> products) {
        storeProducts.clear();
        storeProducts.addAll(products);
    }

    private static ArrayList<PurchaseInfo> purchases() {
        ArrayList<PurchaseInfo> purchases = new ArrayList<>();
        for (String productId : storePurchases) {
            purchases.add(new PurchaseInfo(productId, "purchase:" + productId));
        }
        return purchases;
    }

    /** Connects to the store and reports, on the main thread, what the user has bought. */
    public void connect(Context context, BillingEventListener listener, PurchaseCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<PurchaseInfo> purchases = purchases();
            ArrayList<PurchaseHistoryInfo> history = new ArrayList<>();
            for (PurchaseInfo purchase : purchases) {
                history.add(new PurchaseHistoryInfo(purchase.productId, purchase.purchase));
            }
            listener.onPurchasesUpdated(purchases);
            listener.onPurchaseHistory(history);
            if (purchases.isEmpty()) {
                callback.onNoPurchase();
            } else {
                for (PurchaseInfo purchase : purchases) {
                    callback.onProductPurchased(new ProductItem(purchase.productId));
                }
            }
        });
    }

    /** Connects to the store for a purchase screen: bought products, then the product details. */
    public void connect(Context context, BillingListener<?> listener, PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onPurchasesUpdated(purchases());
            listener.onProductDetailsLoaded(new ArrayList(storeProducts));
        });
    }

    /** Starts the store's purchase flow: it ends bought only for a product the store holds. */
    public void launchPurchase(Activity activity, ProductBase product) {
        PurchaseListener listener = purchaseListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (storePurchases.contains(product.productId)) {
                listener.onProductPurchased2(new ProductItem(product.productId));
            } else {
                listener.onPurchaseCancelled();
            }
        });
    }
}
