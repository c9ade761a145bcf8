/*
 * Process-wide setup that runs before any activity is created. It keeps static references to the
 * application, builds the billing container, and starts the two ad managers, fetching an opening
 * ad right away.
 */
package com.calverel.universal.remote.tvremote;

import android.app.Application;
import android.content.Context;

import com.calverel.universal.remote.control.managers.OpenAdManager;
import com.calverel.universal.remote.tvremote.billing.BillingDataSource;
import com.calverel.universal.remote.tvremote.billing.PurchaseRepository;
import com.calverel.universal.remote.tvremote.util.Constants;

import org.torvotro.managers.MopubAdsManager;

public class MyApplication extends Application {

    /**
     * Both statics stay null until onCreate has run.
     */
    private static Context context;
    private static MyApplication instance;

    // Depends on BillingDataSource
    public AppContainer appContainer;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything reading Constants.CONTEXT during the setup below already sees it.
        Constants.CONTEXT = getApplicationContext();
        context = this;
        instance = this;
        // Built before the ad managers start, so the billing objects exist once onCreate returns.
        appContainer = new AppContainer();


        OpenAdManager.getInstance().initialize(this);
        OpenAdManager.getInstance().fetchAd();


        MopubAdsManager.getInstance().init(this, this);

    }

    /**
     * The primary manual dependency injection container for google play billing client library.
     */
    public class AppContainer {
        /**
         * Field initializers run in textual order, so this source exists before the repository
         * that is built from it.
         */
        final BillingDataSource billingDataSource = BillingDataSource.getInstance(MyApplication.this, PurchaseRepository.SUBSCRIPTION_SKUS);
        public final PurchaseRepository purchaseRepository = new PurchaseRepository(billingDataSource);
    }
}
