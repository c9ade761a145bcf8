// Stand-in for androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner (a
// LifecycleRegistry driven from its own callbacks), a ViewModelStoreOwner with a default factory,
// runs its context-available listeners before onCreate, owns an OnBackPressedDispatcher and
// hands activity results / permission results to launchers registered on it.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import java.util.ArrayList;
import java.util.HashMap;

public class ComponentActivity extends Activity
        implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ArrayList<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;
    private boolean contextAvailable;
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());
    private final HashMap<Integer, ResultLauncher<?, ?>> launchers = new HashMap<>();
    /**
     * Request codes here count up from a fixed start, are not saved with the instance state, and
     * registration works at any lifecycle state, unlike androidx, which throws once the activity
     * is STARTED.
     */
    private int nextRequestCode = 0x3f00;

    public ComponentActivity() {}

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        if (contextAvailable) listener.onContextAvailable(this);
        contextListeners.add(listener);
    }

    @Override
    public Lifecycle getLifecycle() { return lifecycleRegistry; }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() { return viewModelStore; }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            // This stub's default factory is AndroidViewModelFactory, not
            // SavedStateViewModelFactory, so view models that take a SavedStateHandle cannot be
            // created through it.
            defaultFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        }
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        if (getApplication() != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() { return onBackPressedDispatcher; }

    @Override
    public void onBackPressed() { onBackPressedDispatcher.onBackPressed(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextAvailable = true;
        for (OnContextAvailableListener l : new ArrayList<>(contextListeners)) l.onContextAvailable(this);
        super.onCreate(savedInstanceState);
        // ON_CREATE reaches observers inside super.onCreate, before a subclass's own onCreate code
        // ends; androidx sends ON_CREATE, ON_START and ON_RESUME after the method returns.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        contextAvailable = false;
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }

    /** Registers a launcher whose result comes back through this activity. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        ResultLauncher<I, O> launcher = new ResultLauncher<>(nextRequestCode++, contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher<?, ?> l = launchers.get(requestCode);
        if (l != null) l.deliver(resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher<?, ?> l = launchers.get(requestCode);
        if (l != null) {
            Intent data = new Intent(ActivityResultContract.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(ActivityResultContract.EXTRA_PERMISSIONS, permissions)
                    .putExtra(ActivityResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            l.deliver(Activity.RESULT_OK, data);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private final class ResultLauncher<I, O> extends ActivityResultLauncher<I> {
        final int requestCode;
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        ResultLauncher(int requestCode, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(I input) {
            O synchronous = contract.getSynchronousResult(ComponentActivity.this, input);
            // A result known up front reaches the callback before launch returns, whereas androidx
            // posts it to the main thread.
            if (synchronous != null) {
                callback.onActivityResult(synchronous);
                return;
            }
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (ActivityResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(ActivityResultContract.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }

        @Override
        public void unregister() { launchers.remove(requestCode); }
    }
}
