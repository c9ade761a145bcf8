/*
 * Activity-scope module implementing every screen injector interface listed, holding the
 * application and activity components it was built with. getViewModelKeys builds a fresh map on
 * each call: it checks and sizes the builder for ten entries, puts each view-model class name with
 * TRUE, freezes the builder and wraps the result in a ViewModelKeyMap.
 */
package app.di;

import app.check.CollectionChecks;
import app.collect.FrozenMap;
import app.collect.MapBuilder;
import app.components.ProviderBinding;
import app.components.ProviderScope;
import app.generated.HasGeneratedComponent;
import app.serial.sink.ViewModelKeyMap;
import app.ui.screens.BTRemoteActivityInjector;
import app.ui.screens.BTScanActivityInjector;
import app.ui.screens.IRRemoteTypesActivityInjector;
import app.ui.screens.MainActivityInjector;
import app.ui.screens.PlaceholderMarker;
import app.ui.screens.PremiumActivityInjector;
import app.ui.screens.RemoteActivityInjector;
import app.ui.screens.RemoteBrandsActivityInjector;
import app.ui.screens.RoomDetailActivityInjector;
import app.ui.screens.SmartRemoteActivityInjector;
import app.ui.screens.TestRemoteActivityInjector;

public final class ViewModelKeyModule implements PlaceholderMarker, BTRemoteActivityInjector, BTScanActivityInjector,
        IRRemoteTypesActivityInjector, MainActivityInjector, PremiumActivityInjector, RemoteActivityInjector,
        RemoteBrandsActivityInjector, RoomDetailActivityInjector, SmartRemoteActivityInjector,
        TestRemoteActivityInjector, ProviderBinding, ProviderScope, HasGeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public ViewModelKeyModule(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    // Maps the class names of the view models available in this scope to TRUE, in the order of
    // the view-model component's providers 0 to 9 (ModuleProvider's indices).
    public final ViewModelKeyMap getViewModelKeys() {
        // The size is a constant 10, so this check passes; it must stay non-negative if the
        // constant is changed.
        CollectionChecks.checkNonNegative(10, "expectedSize");
        // The capacity matches the ten put calls below; adding or removing a key means updating
        // both sizes.
        MapBuilder builder = new MapBuilder(10);
        // Every key maps to the same TRUE value, so a key and its position carry the meaning.
        Boolean present = Boolean.TRUE;
        // Keys are plain strings, so renaming one of these classes does not update its entry here.
        builder.put("app.ui.ScreenViewModel", present);
        builder.put("app.bluetooth.ReleasableHandle", present);
        builder.put("app.bluetooth.DeviceConnection", present);
        builder.put("app.brands.BrandsViewModel", present);
        builder.put("app.company.CompanyListViewModel", present);
        builder.put("app.remote.types.RemoteTypesViewModel", present);
        builder.put("app.coroutines.RemoteViewModel", present);
        builder.put("app.remotes.RemoteListViewModel", present);
        // RemoteViewModel2 is a separate key from RemoteViewModel, so both names stay in the map.
        builder.put("app.coroutines.RemoteViewModel2", present);
        builder.put("app.ui.UserRemoteViewModel", present);
        FrozenMap keys = builder.build();
        return new ViewModelKeyMap(keys);
    }
}
