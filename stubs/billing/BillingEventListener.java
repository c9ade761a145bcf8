// Stand-in for the billing library's connection listener (the in-app billing wrapper the app
// uses over Google Play Billing, which is not served here).
package billing;

import java.util.ArrayList;

import purchasehistory.PurchaseHistoryInfo;
import purchaseinfo.PurchaseInfo;

public interface BillingEventListener {
    void onPurchasesUpdated(ArrayList<PurchaseInfo> purchases);

    void onPurchaseHistory(ArrayList<PurchaseHistoryInfo> purchaseHistoryRecord);

    void onBillingDeveloperError();

    void onItemUnavailable();

    void onServiceUnavailable();

    void onBillingUnavailable();

    void onFeatureUnsupported();

    void onFeatureNotAvailable();

    void onBillingDisconnected();

    void onServiceDisconnected();
}
