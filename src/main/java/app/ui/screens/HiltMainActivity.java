/*
 * Base activity that wires MainActivity into Hilt. The constructor hooks an ActivityInjector onto
 * context availability, and getComponentManager builds one ComponentManager on demand for
 * generatedComponent and onCreate. onCreate obtains a SavedStateHandleHolder and sets its creation
 * extras to the defaults once it reports ready, while onDestroy resets them to null.
 */
package app.ui.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ComponentHolder;
import app.hilt.internal.ComponentManager;
import app.hilt.internal.SavedStateHandleHolder;
import app.hilt.viewmodel.HiltViewModelFactory;

import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity;

public abstract class HiltMainActivity extends AppCompatActivity implements ComponentHolder {

    /**
     * Volatile so the lock-free fast path in getComponentManager reads a fully initialized
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public HiltMainActivity() {
        // Because of the cast, only MainActivity may subclass this base; another subclass raises
        // ClassCastException at construction.
        addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        // Checks once without the lock for speed, then again inside it so that racing threads end
        // up sharing one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // When the Application is not a ComponentHolder no holder is made and the field stays
        // null, hence the null check in onDestroy.
        if (getApplication() instanceof ComponentHolder) {
            SavedStateHandleHolder holder = getComponentManager().createSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            if (savedStateHandleHolder.isReady()) {
                savedStateHandleHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null if onCreate skipped setup; otherwise the extras are cleared so they do not outlive
        // the activity in the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.creationExtras = null;
        }
    }
}
