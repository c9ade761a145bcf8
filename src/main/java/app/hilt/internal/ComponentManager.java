/*
 * Builds an activity's component lazily with double-checked locking. The first generatedComponent
 * call reads the application's singleton component and wraps it, together with a new
 * ActivityComponent, in a ViewModelKeyModule. Later calls return that same object.
 */
package app.hilt.internal;

import android.app.Activity;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ViewModelKeyModule;
import app.generated.GeneratedApplication;

/**
 * Builds an activity's component on first use, from the application's singleton component.
 */
public final class ComponentManager {
    public final Activity activity;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees it fully built.
     */
    public volatile Object component;
    public final Object lock = new Object();

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    AppComponent appComponent =
                            (AppComponent) ((GeneratedApplication) activity.getApplication()).getGeneratedComponent();
                    component = new ViewModelKeyModule(appComponent, new ActivityComponent(appComponent));
                }
            }
        }
        return component;
    }

    public SavedStateHandleHolder createSavedStateHandleHolder() {
        return new SavedStateHandleHolder();
    }
}
