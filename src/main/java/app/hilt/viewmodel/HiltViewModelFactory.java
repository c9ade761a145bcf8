/*
 * Decides where a view model comes from. create looks for the requested class name among the
 * component's view-model keys. On a match, the key's position picks the provider of a freshly
 * built ViewModelComponentImpl. Any other class goes to the delegate factory. Each matching call
 * builds a new view-model component.
 */
package app.hilt.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import app.di.ModuleProvider;
import app.di.ViewModelComponentImpl;
import app.di.ViewModelKeyModule;
import app.hilt.internal.ComponentHolder;

/**
 * An activity's view-model factory: the view models its component provides (the keys of
 * getViewModelKeys, in provider order) come from a new view-model component; any other class goes
 * to the activity's default factory.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ComponentHolder activity;
    public final ViewModelProvider.Factory delegate;

    private HiltViewModelFactory(ComponentHolder activity, ViewModelProvider.Factory delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    /**
     * The cast requires the activity to implement ComponentHolder; otherwise wrap throws
     * ClassCastException.
     */
    public static ViewModelProvider.Factory wrap(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new HiltViewModelFactory((ComponentHolder) activity, delegate);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModelKeyModule component = (ViewModelKeyModule) activity.generatedComponent();
        // The position in this list becomes the index into providers. The map's key order must
        // therefore line up with provider0 to provider9. For example, the third key is served by
        // provider2.
        List<String> keys = new ArrayList<>(component.getViewModelKeys().keys.keySet());
        int index = keys.indexOf(modelClass.getName());
        if (index < 0) {
            return delegate.create(modelClass, extras);
        }
        ViewModelComponentImpl viewModels = new ViewModelComponentImpl(component.appComponent, component.activityComponent);
        ModuleProvider[] providers = {viewModels.provider0, viewModels.provider1, viewModels.provider2,
                viewModels.provider3, viewModels.provider4, viewModels.provider5, viewModels.provider6,
                viewModels.provider7, viewModels.provider8, viewModels.provider9};
        return modelClass.cast(providers[index].get());
    }
}
