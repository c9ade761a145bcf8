/*
 * Shows the subscription-plan screen full-screen and starts a purchase when the user picks a plan.
 * onCreate builds the purchase view model, preloads an interstitial ad and registers this activity
 * as click listener for three plan rows and three buttons. onClick records the chosen SKU, keeps
 * only one plan row highlighted, logs an analytics event and hands the SKU to buyNow. Close,
 * continue and the system back key all end in the interstitial call.
 */
package com.calverel.universal.remote.tvremote;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calverel.universal.remote.control.R;
import com.calverel.universal.remote.tvremote.billing.BillingDataSource;
import com.calverel.universal.remote.tvremote.billing.MakePurchaseViewModel;
import com.calverel.universal.remote.tvremote.billing.PurchaseRepository;
import com.calverel.universal.remote.tvremote.managers.AnalyticsManager;
import com.google.android.apps.tvremote.databinding.ActivityPremiumBinding;

import java.util.ArrayList;
import java.util.List;

import org.torvotro.managers.MopubAdsManager;

public class PremiumActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityPremiumBinding binding;
    /**
     * Null until a plan row is tapped, so tapping btnBuyNow first passes null to buySku.
     */
    private String selectedSKUChoice;
    private MakePurchaseViewModel makePurchaseViewModel;
    private View lastSelectedImageView;
    /**
     * Remembers the highlighted plan row so the next tap on another row can clear it, keeping at
     * most one row selected.
     */
    private View lastSelectedSKUVIEW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        MakePurchaseViewModel.MakePurchaseViewModelFactory makePurchaseViewModelFactory =
                new MakePurchaseViewModel.MakePurchaseViewModelFactory(new PurchaseRepository(BillingDataSource.getInstance(getApplication(), PurchaseRepository.SUBSCRIPTION_SKUS)));
        // Scoping the view model to this activity lets it survive rotation; the factory injects
        // a purchase repository over the process's one billing data source.
        makePurchaseViewModel = new ViewModelProvider(this, makePurchaseViewModelFactory).get(MakePurchaseViewModel.class);
        // Loaded here so the interstitial can be ready when onBackPressed asks to show it.
        MopubAdsManager.getInstance().loadMopubInterstitial(this);

        final List<String> skuList = new ArrayList<>();
        skuList.add("item_1m");
        skuList.add("item_3m");
        skuList.add("item_1year");

        binding.btnBuyNow.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
        binding.rlOneMonths.setOnClickListener(this);
        binding.rlThree.setOnClickListener(this);
        binding.rlYearly.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch matches one of the six views registered in onCreate; any other id is
        // ignored.
        int viewId = view.getId();
        if (viewId == R.id.btnBuyNow) {
            AnalyticsManager.getInstance().sendAnalytics("OnPremiumActivity", "Purchase Clicked");

            buyNow(selectedSKUChoice);
        }
        else if (viewId == R.id.rlOneMonths) {
            selectedSKUChoice = "item_1m";
            binding.rlOneMonths.setSelected(true);

            // For example, tapping one-month and then yearly: the first tap only stores
            // rlOneMonths, and the second selects rlYearly, clears rlOneMonths and stores
            // rlYearly.
            if (lastSelectedSKUVIEW == null) {
                lastSelectedSKUVIEW = binding.rlOneMonths;
            }
            else {
                lastSelectedSKUVIEW.setSelected(false);
                lastSelectedSKUVIEW = binding.rlOneMonths;
            }
            AnalyticsManager.getInstance().sendAnalytics("OnPremiumActivity", "Purchase Clicked");

            // A plan row both selects its SKU and starts the purchase at once, so btnBuyNow only
            // repeats the last choice.
            buyNow(selectedSKUChoice);
        }
        else if (viewId == R.id.rlThree) {
            selectedSKUChoice = "item_3m";
            binding.rlThree.setSelected(true);
            if (lastSelectedSKUVIEW == null) {
                lastSelectedSKUVIEW = binding.rlThree;
            }
            else {
                lastSelectedSKUVIEW.setSelected(false);
                lastSelectedSKUVIEW = binding.rlThree;
            }

            AnalyticsManager.getInstance().sendAnalytics("OnPremiumActivity", "Purchase Clicked");

            buyNow(selectedSKUChoice);

        }
        else if (viewId == R.id.rlYearly) {
            selectedSKUChoice = "item_1year";
            binding.rlYearly.setSelected(true);
            if (lastSelectedSKUVIEW == null) {
                lastSelectedSKUVIEW = binding.rlYearly;
            }
            else {
                lastSelectedSKUVIEW.setSelected(false);
                lastSelectedSKUVIEW = binding.rlYearly;
            }

            AnalyticsManager.getInstance().sendAnalytics("OnPremiumActivity", "Purchase Clicked");

            buyNow(selectedSKUChoice);

        }
        else if (viewId == R.id.btnClose) {
            // Close and continue share the back-key path so they show the same interstitial.
            onBackPressed();
        }
        else if (viewId == R.id.btnContinue) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this call replaces the default back handling.
        MopubAdsManager.getInstance().showMoPubInterstitial(this, true);
    }

    private void buyNow(String selectedSKUChoice) {
        // Passing the activity lets the view model start the billing flow in this screen.
        makePurchaseViewModel.buySku(this, selectedSKUChoice);
    }
}
