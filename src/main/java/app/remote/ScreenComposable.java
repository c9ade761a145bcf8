/*
 * Bundles the title, navigation callbacks, extras map, coroutine scope, activity, view model,
 * checked state and toggle handler for the power test button screen, so Compose can later invoke
 * it as a Function2 that forwards them all to RemoteTestScreenKt.showPowerTestButtons.
 */
package app.remote;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.HashMap;

import app.nativead.DeviceConnectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenComposable implements Function2 {
    public final Function0 onNext;
    public final String title;
    public final int changedBits;
    public final Function0 onBack;
    /**
     * Held by reference, so writes the screen makes through this MutableState are seen by whoever
     * created this holder.
     */
    public final MutableState checkedState;
    public final Function1 onToggle;
    public final Activity activity;
    public final DeviceConnectionViewModel settings;
    public final CoroutineScope navigator;
    public final HashMap extras;

    /**
     * Argument order differs from field order: extras comes fourth and changedBits last, so
     * callers must follow this signature rather than the field listing.
     */
    public ScreenComposable(String title, Function0 onBack, Function0 onNext, HashMap extras,
                             CoroutineScope navigator, Activity activity,
                             DeviceConnectionViewModel settings, MutableState checkedState,
                             Function1 onToggle, int changedBits) {
        this.title = title;
        this.onBack = onBack;
        this.onNext = onNext;
        this.extras = extras;
        this.navigator = navigator;
        this.activity = activity;
        this.settings = settings;
        this.checkedState = checkedState;
        this.onToggle = onToggle;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // showPowerTestButtons stands in source form, so it takes its own arguments and no
        // composer or changed flags.
        RemoteTestScreenKt.showPowerTestButtons(
                title, onBack, onNext, extras, navigator, activity,
                settings, checkedState, onToggle);
        // Returns Unit.INSTANCE once the screen call returns; an exception from that call
        // propagates to the caller.
        return Unit.INSTANCE;
    }
}
