/*
 * A ViewModel that holds a PurchaseRepository and forwards buySku to it; its nested factory is how
 * a ViewModelProvider builds one, since the constructor needs a repository that the default
 * factory cannot supply.
 */
package com.calverel.universal.remote.tvremote.billing;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The premium screen's purchases, through the purchase repository.
 */
public class MakePurchaseViewModel extends ViewModel {
    private final PurchaseRepository purchaseRepository;

    public MakePurchaseViewModel(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }

    public void buySku(Activity activity, String sku) {
        purchaseRepository.buySku(activity, sku);
    }

    public static class MakePurchaseViewModelFactory implements ViewModelProvider.Factory {
        private final PurchaseRepository purchaseRepository;

        public MakePurchaseViewModelFactory(PurchaseRepository purchaseRepository) {
            this.purchaseRepository = purchaseRepository;
        }

        /**
         * The unchecked cast to T holds because the check just above proves T is
         * MakePurchaseViewModel or one of its supertypes.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts MakePurchaseViewModel or any supertype such as ViewModel; any other
            // requested class throws.
            if (modelClass.isAssignableFrom(MakePurchaseViewModel.class)) {
                return (T) new MakePurchaseViewModel(purchaseRepository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
