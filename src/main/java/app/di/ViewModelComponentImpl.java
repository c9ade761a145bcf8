/*
 * View-model scope object that keeps the application component and builds all ten of its
 * ModuleProvider fields in the constructor, so none is null once construction returns.
 */
package app.di;

import app.components.ViewModelComponent;
import app.generated.HasGeneratedComponent;

/**
 * Builds ten ModuleProvider providers with ids 0 to 9, each tied to the application component and
 * to this instance.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HasGeneratedComponent {
    /**
     * The same AppComponent is handed to every provider below.
     */
    public final AppComponent component;
    public final ModuleProvider provider0;
    public final ModuleProvider provider1;
    public final ModuleProvider provider2;
    public final ModuleProvider provider3;
    public final ModuleProvider provider4;
    public final ModuleProvider provider5;
    public final ModuleProvider provider6;
    public final ModuleProvider provider7;
    public final ModuleProvider provider8;
    public final ModuleProvider provider9;

    public ViewModelComponentImpl(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        // this is passed while construction is still running: when provider0 is built, provider1
        // to provider9 are still null, and likewise each later provider sees the ones after it
        // unset.
        provider0 = new ModuleProvider(appComponent, this, 0);
        provider1 = new ModuleProvider(appComponent, this, 1);
        provider2 = new ModuleProvider(appComponent, this, 2);
        provider3 = new ModuleProvider(appComponent, this, 3);
        provider4 = new ModuleProvider(appComponent, this, 4);
        provider5 = new ModuleProvider(appComponent, this, 5);
        provider6 = new ModuleProvider(appComponent, this, 6);
        provider7 = new ModuleProvider(appComponent, this, 7);
        provider8 = new ModuleProvider(appComponent, this, 8);
        provider9 = new ModuleProvider(appComponent, this, 9);
    }
}
