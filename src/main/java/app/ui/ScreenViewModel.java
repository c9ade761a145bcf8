/*
 * ViewModel that owns a MutableStateFlow of AllDataState and exposes a ReadOnlyStateFlow built
 * from the same instance. loadData starts the work that fills it, and the constructor keeps the
 * repository.
 */
package app.ui;

import app.network.ApiServiceHolder;
import app.domain.config.AppConfig;
import app.domain.device.DeviceInfo;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.remote.flow.FlowKt;
import app.remote.flow.ReadOnlyStateFlow;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.AsyncKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@StabilityInferred
public final class ScreenViewModel extends ViewModel {
    public final ApiServiceHolder repository;

    public final MutableStateFlow<AllDataState> uiState;

    public final ReadOnlyStateFlow state;

    public ScreenViewModel(ApiServiceHolder repository,
            DeviceInfo getLoadingStatesFlow, AppConfig checkAutoLaunchConfig,
            DeviceInfo checkDeviceSlots) {
        this.repository = repository;
        MutableStateFlow<AllDataState> mutableStateFlow;
        // The flow starts from an AllDataState with every field at its default.
        mutableStateFlow = FlowKt.mutableStateFlow(new AllDataState());
        this.uiState = mutableStateFlow;
        state = new ReadOnlyStateFlow(mutableStateFlow);
    }

    public final void loadData() {
        // Each call launches a new coroutine in viewModelScope that runs ObserveRemotesRunner for
        // this model, so the coroutine is cancelled when the ViewModel is cleared. Nothing here
        // stops a second call from starting another.
        AsyncKt.launch(ViewModelKt.getViewModelScope(this), null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> new ObserveRemotesRunner(this).run(c), 3);
    }
}
