package app.ui.screens;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.Callback;
import app.collections.heap.MainDispatcherLoader;
import app.exception.HandlerDispatcher;
import coroutines.AsyncKt;
import coroutines.Dispatchers;
import coroutines.scheduling.DefaultScheduler;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity;

/**
 * Both SDK outcomes continue the splash flow in the same way; only the log line differs.
 */
public final class SplashSdkListener implements Callback {

    public final SplashActivity activity;

    public SplashSdkListener(SplashActivity act) {
        activity = act;
    }

    @Override
    public void onSdkInitializeFailure() {
        String tag = activity.tag;
        Log.d(tag, "onSDKInitializeFailure: ");
        LifecycleCoroutineScopeImpl scope = LifecycleOwnerKt.getLifecycleScope(activity);
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        // The first read loads MainDispatcherLoader, which throws if no factory or main looper is
        // available.
        HandlerDispatcher mainDispatcher = MainDispatcherLoader.mainDispatcher;
        SplashRoutine routine = new SplashRoutine(activity, null);
        // The routine runs on the main thread inside the activity's lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        AsyncKt.launch(scope, mainDispatcher, routine, 2);
    }

    @Override
    public void onSdkInitializeSuccess() {
        String tag = activity.tag;
        Log.d(tag, "onSDKInitializeSuccessfully: ");
        LifecycleCoroutineScopeImpl scope = LifecycleOwnerKt.getLifecycleScope(activity);
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        // The first read loads MainDispatcherLoader, which throws if no factory or main looper is
        // available.
        HandlerDispatcher mainDispatcher = MainDispatcherLoader.mainDispatcher;
        SplashRoutine routine = new SplashRoutine(activity, null);
        AsyncKt.launch(scope, mainDispatcher, routine, 2);
    }
}
