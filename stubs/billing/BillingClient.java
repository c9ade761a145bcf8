// Stand-in for the billing library's client (the in-app billing wrapper the app uses over Google
// Play Billing, which is not served here). There is no store on this host: every connection
// reports the purchases the store holds for the user, which is none. Only a test's own call to
// setStorePurchases may put a purchase there.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.billing.PurchaseCallback;
import app.product.ProductItem;
import purchasehistory.PurchaseHistoryInfo;
import purchaseinfo.PurchaseInfo;

public final class BillingClient {
    private static final List<String> storePurchases = new ArrayList<>();

    /** For tests: the product ids the store reports as bought. */
    public static void setStorePurchases(List<String> productIds) {
        storePurchases.clear();
        storePurchases.addAll(productIds);
    }

    /** Connects to the store and reports, on the main thread, what the user has bought. */
    public void connect(Context context, BillingEventListener listener, PurchaseCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<PurchaseInfo> purchases = new ArrayList<>();
            ArrayList<PurchaseHistoryInfo> history = new ArrayList<>();
            for (String productId : storePurchases) {
                purchases.add(new PurchaseInfo(productId, "purchase:" + productId));
                history.add(new PurchaseHistoryInfo(productId, "purchase:" + productId));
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
}
