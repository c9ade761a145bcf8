package app.brands;

import F4.Z;
import F4.j0_2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import keys.fetch.KeyRepositoryHolder;

@StabilityInferred(parameters = 0)
public final class BrandsViewModel extends ViewModel {

    public final KeyRepositoryHolder repository;
    public final KeyRepositoryHolder fallbackRepository;
    public final j0_2 brandsFlow;
    public final j0_2 sortOrderFlow;
    public final j0_2 sortOrder;
    public final j0_2 brands;

    public BrandsViewModel(KeyRepositoryHolder repository, KeyRepositoryHolder fallbackRepository) {
        this.repository = repository;
        this.fallbackRepository = fallbackRepository;
        // Both flows start at BrandsListState code 7 with no list and no error.
        this.brandsFlow = Z.b(new BrandsListState(7, null, null));
        this.sortOrderFlow = Z.b(new BrandsListState(7, null, null));
        // sortOrder and brands are the same objects as the two flows, so values the collectors
        // publish are seen through them.
        this.sortOrder = this.sortOrderFlow;
        this.brands = this.brandsFlow;
    }
}
