/*
 * Forms the base for SmartRemoteActivity. A ComponentManager is created lazily and answers
 * generatedComponent, and the default view model factory is wrapped by HiltViewModelFactory.
 * onCreate may fetch a SavedStateHandleHolder and give it creation extras, and onDestroy clears
 * them. Because the constructor casts this to SmartRemoteActivity, any other subclass throws
 * ClassCastException when it is built.
 */
package app.ui.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ComponentHolder;
import app.hilt.internal.ComponentManager;
import app.hilt.internal.SavedStateHandleHolder;
import app.hilt.viewmodel.HiltViewModelFactory;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity;

public abstract class SmartRemoteHiltActivity extends AppCompatActivity implements ComponentHolder {
    /**
     * Lock object used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Declared volatile so that a reader outside the lock never sees a partly built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean injected;
    public SavedStateHandleHolder savedStateHolder;

    public SmartRemoteHiltActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector((SmartRemoteActivity) this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ComponentManager componentManager() {
        // Double-checked: the unlocked test avoids locking once a manager exists, and the locked
        // test stops a second thread from creating another.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements ComponentHolder. Otherwise
        // savedStateHolder stays null.
        if ((getApplication() instanceof ComponentHolder) && (savedStateHolder = componentManager().createSavedStateHandleHolder()).isReady()) {
            savedStateHolder.creationExtras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A local copy keeps the test and the write on one reference; the holder is null when the
        // application is not a ComponentHolder.
        SavedStateHandleHolder savedStateHandleHolder = savedStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.creationExtras = null;
        }
    }
}
