/*
 * Listener for ads SDK initialization on the splash screen: success and failure both log under the
 * activity's tag and then launch splashRoutine on the main dispatcher in the activity's lifecycle
 * scope, so the splash flow continues either way.
 */
package app.ui.screens;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads2.AdsListener;
import coroutines.AsyncKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity;

public final class SplashSdkListener implements AdsListener {

    public final SplashActivity activity;

    public SplashSdkListener(SplashActivity act) {
        activity = act;
    }

    @Override
    public void onSdkInitializeFailure() {
        String tag = activity.tag;
        Log.d(tag, "onSDKInitializeFailure: ");
        // The lifecycle scope ties the routine to the activity, so it is cancelled when the
        // activity's lifecycle is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Function2 routine = (routineScope, continuation) -> SplashRoutineKt.splashRoutine(activity, (kotlin.coroutines.Continuation) continuation);
        // Runs on Dispatchers.getMain() because the routine works with the activity; launch
        // returns at once without waiting.
        AsyncKt.launch(scope, mainDispatcher, routine, 2);
    }

    @Override
    public void onSdkInitializeSuccess() {
        String tag = activity.tag;
        Log.d(tag, "onSDKInitializeSuccessfully: ");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Same launch as the failure path, so both outcomes run one identical splash routine.
        Function2 routine = (routineScope, continuation) -> SplashRoutineKt.splashRoutine(activity, (kotlin.coroutines.Continuation) continuation);
        AsyncKt.launch(scope, mainDispatcher, routine, 2);
    }
}
