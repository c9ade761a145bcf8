/*
 * Holds the brands screen's state: two repository holders and two flows, each being what Z.b
 * returns for a starting state. SuspendErrorCollector publishes BrandsListState values to
 * brandsFlow and SuspendResultCollector publishes TestingRemotesListState values to sortOrderFlow,
 * each emission replacing the whole state.
 */
package app.brands;

import F4.Z;

import app.coroutines.TestingRemotesListState;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import keys.fetch.KeyRepositoryHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

@StabilityInferred(parameters = 0)
public final class BrandsViewModel extends ViewModel {

    public final KeyRepositoryHolder repository;
    public final KeyRepositoryHolder fallbackRepository;
    public final MutableStateFlow brandsFlow;
    public final MutableStateFlow sortOrderFlow;
    public final MutableStateFlow sortOrder;
    public final MutableStateFlow brands;

    public BrandsViewModel(KeyRepositoryHolder repository, KeyRepositoryHolder fallbackRepository) {
        this.repository = repository;
        this.fallbackRepository = fallbackRepository;
        // Both flows start idle: not loading, with no list and no error.
        this.brandsFlow = Z.b(new BrandsListState());
        this.sortOrderFlow = Z.b(new TestingRemotesListState());
        // sortOrder and brands are the same objects as sortOrderFlow and brandsFlow, not copies,
        // so a write through either name is seen through both.
        this.sortOrder = this.sortOrderFlow;
        this.brands = this.brandsFlow;
    }
}
