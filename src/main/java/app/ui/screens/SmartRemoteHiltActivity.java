package app.ui.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity;

/**
 * Abstract base. The constructor casts this to SmartRemoteActivity, so any other subclass fails
 * with ClassCastException when it is constructed.
 */
public abstract class SmartRemoteHiltActivity extends AppCompatActivity implements c4.b_2 {
    public final Object componentLock = new Object();
    public volatile a4.b_2 componentManager;
    public boolean injected;
    public a4.i_2 savedStateHolder;

    public SmartRemoteHiltActivity() {
        this.injected = false;
        // Registered in the constructor so the listener exists before onCreate makes the context
        // available.
        addOnContextAvailableListener(new ActivityContextListener((SmartRemoteActivity) this, 8));
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    public final a4.b_2 componentManager() {
        // Double-checked locking. The volatile field and the lock give one instance per activity,
        // and every thread sees it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a4.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Z3.b_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements c4.b_2. Otherwise
        // savedStateHolder stays null.
        if ((getApplication() instanceof c4.b_2) && (savedStateHolder = componentManager().c()).a()) {
            savedStateHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        a4.i_2 savedStateHandleHolder = savedStateHolder;
        if (savedStateHandleHolder != null) {
            // Drops the stored creation extras so the holder does not keep them past this
            // activity.
            savedStateHandleHolder.a = null;
        }
    }
}
