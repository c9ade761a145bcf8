package app.di;

import app.check.CollectionChecks;
import app.collect.FrozenMap;
import app.collect.MapBuilder;
import app.components.ProviderBinding;
import app.components.ProviderScope;
import app.generated.HasGeneratedComponent;
import app.serial.sink.ViewModelKeyMap;
import app.ui.screens.PlaceholderMarker;
import app.ui.screens.ScreenAction;
import app.ui.screens.ScreenBinding;
import app.ui.screens.ScreenEvents;
import app.ui.screens.ScreenFlow;
import app.ui.screens.ScreenKeyProvider;
import app.ui.screens.ScreenLifecycle;
import app.ui.screens.ScreenSettings;
import app.ui.screens.ScreenSetup;
import app.ui.screens.ScreenState;

/**
 * Holds the application and activity components it is built with; neither is checked for null.
 */
public final class ViewModelKeyModule implements PlaceholderMarker, ScreenKeyProvider, ScreenSetup, ScreenSettings,
        ScreenLifecycle, ScreenBinding, ScreenEvents, ScreenState, ScreenAction, ScreenFlow, ProviderBinding,
        ProviderScope, HasGeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public ViewModelKeyModule(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    // Maps the class keys of the view models available in this scope to TRUE
    public final ViewModelKeyMap getViewModelKeys() {
        // The 10 is the builder's expected size and matches the ten put calls below. Change both
        // together when keys are added or removed.
        CollectionChecks.checkNonNegative(10, "expectedSize");
        MapBuilder builder = new MapBuilder(10);
        // Every key maps to the same TRUE value, so only the presence of a key carries meaning.
        Boolean present = Boolean.TRUE;
        builder.put("L0.d", present);
        builder.put("e1.a", present);
        builder.put("e1.d", present);
        builder.put("t1.d", present);
        builder.put("K0.c", present);
        builder.put("g1.c", present);
        builder.put("A1.h", present);
        builder.put("r1.i", present);
        builder.put("A1.t", present);
        builder.put("L0.p", present);
        FrozenMap keys = builder.build();
        return new ViewModelKeyMap(keys);
    }
}
