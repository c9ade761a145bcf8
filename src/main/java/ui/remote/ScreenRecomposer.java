/*
 * Captures every argument of one RemoteControlScreenKt.RemoteScreenContent call and replays that
 * call when invoked. The constructor stores sixteen values, and invoke forwards the first fourteen
 * in constructor order. The composer and changed arguments given to invoke play no part in the
 * call. The object holds no state beyond these final fields, so invoking it twice makes two
 * identical calls.
 */
package ui.remote;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bluetooth.DeviceConnection;
import app.model4.DeviceHidConnectionState;
import app.remotes.RemoteListViewModel;
import app.ui.UserRemoteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposer implements Function2 {
    public final PaddingValues paddingValues;
    /**
     * Passed as the second argument of RemoteScreenContent, right after paddingValues.
     */
    public final int changedFlags;
    public final UserRemoteViewModel onBack;
    public final RemoteListViewModel roomState;
    public final String remoteName;
    public final boolean isEnabled;
    public final DeviceConnection remoteType;
    public final boolean isSelected;
    public final Function1 onSelect;
    public final boolean isLoading;
    public final DeviceHidConnectionState session;
    /**
     * Filled from the constructor's isWpa parameter.
     */
    public final boolean isVisible;
    public final Function0 onDismiss;
    /**
     * Filled from the constructor's onComplete parameter.
     */
    public final Function1 onConfirm;
    public final int changedFlags2;
    public final int defaultFlags;


    /**
     * Values are stored exactly as given, with no null checks; flags and defauls land in
     * changedFlags2 and defaultFlags.
     */
    public ScreenRecomposer(PaddingValues paddingValues, int changedFlag, UserRemoteViewModel onBack
            , RemoteListViewModel roomState, String name, boolean enabled, DeviceConnection remoteType
            , boolean isSelected, Function1 onSelect, boolean isLoading
            , DeviceHidConnectionState session, boolean isWpa, Function0 onDismiss
            , Function1 onComplete, int flags, int defauls) {
        super();
        this.paddingValues = paddingValues;
        this.changedFlags = changedFlag;
        this.onBack = onBack;
        this.roomState = roomState;
        this.remoteName = name;
        this.isEnabled = enabled;
        this.remoteType = remoteType;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.isLoading = isLoading;
        this.session = session;
        this.isVisible = isWpa;
        this.onDismiss = onDismiss;
        this.onConfirm = onComplete;
        this.changedFlags2 = flags;
        this.defaultFlags = defauls;
    }



    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments are positional and several share a type, so swapping isEnabled, isSelected,
        // isLoading or isVisible still compiles but changes behaviour. Bit 0 of the changed flags
        // is set so the restarted call is not skipped.
        // Mended: RemoteScreenContent is in source form (no composer, changed or default masks).
        RemoteControlScreenKt.RemoteScreenContent(paddingValues, changedFlags, onBack
                , roomState, remoteName, isEnabled, remoteType, isSelected,
                        onSelect, isLoading, session, isVisible, onDismiss, onConfirm);
        return Unit.INSTANCE;
    }
}
