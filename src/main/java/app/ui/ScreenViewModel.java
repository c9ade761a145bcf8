package app.ui;

import app.api.ApiServiceHolder;
import app.config.AppConfig;
import app.device.DeviceInfo;
import app.remote.flow.FlowCollector2;
import app.remote.flow.FlowKt;
import app.remote.flow.ReadOnlyStateFlow;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.AsyncKt;

@StabilityInferred
public final class ScreenViewModel extends ViewModel {
    public final ApiServiceHolder repository;

    public final FlowCollector2 uiState;

    public final ReadOnlyStateFlow state;

    public ScreenViewModel(ApiServiceHolder repository,
            DeviceInfo getLoadingStatesFlow, AppConfig checkAutoLaunchConfig,
            DeviceInfo checkDeviceSlots) {
        this.repository = repository;
        FlowCollector2 mutableStateFlow;
        // The flow starts from an AllDataState built with null, 7 and false.
        mutableStateFlow = FlowKt.mutableStateFlow(new AllDataState(null, 7, false));
        this.uiState = mutableStateFlow;
        // state exposes the same flow as uiState, read-only, so outside callers cannot write to
        // it.
        state = new ReadOnlyStateFlow(mutableStateFlow);
    }

    public final void loadData() {
        // Launching in the view-model scope cancels the work when the view model is cleared.
        AsyncKt.launch(ViewModelKt.getViewModelScope(this), null, new ObserveRemotesRunner(this, null), 3);
    }
}
