/*
 * A two-argument composable callback that renders one of two remote screens with the values
 * captured at construction. Mode 0, set by the constructor that takes a Context, calls
 * RemoteScreenKtKt.RemoteScreen. Mode 1, set by the constructor that takes a
 * DeviceConnectionViewModel, calls RemoteScreenKt.RemoteControlScreen. target holds the Context or
 * the view model according to the mode, and invoke casts it back. Both paths return Unit.
 */
package app.bluetooth.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.bluetooth.DeviceConnection;
import app.bottomsheet.RemoteScreenKt;
import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.model4.DeviceHidConnectionState;
import app.nativead.DeviceConnectionViewModel;
import app.ui.UserRemoteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.remotes.RemoteListViewModel;

public final class RemoteScreenContent implements TwoArgFunction
{
    /**
     * Chooses the branch in invoke; only the two constructors set it, to 0 or to 1.
     */
    public final int mode;
    /**
     * Its type follows mode: a Context for mode 0 and a DeviceConnectionViewModel for mode 1. The
     * cast in invoke relies on this pairing.
     */
    public final Object target;
    public final NavController navController;
    public final DeviceConnection device;
    public final boolean enabled;
    public final OneArgFunction onSave;
    public final boolean visible;
    public final DeviceHidConnectionState settings;
    public final boolean showState;
    public final NoArgFunction onCancel;
    public final OneArgFunction onSelect;
    public final UserRemoteViewModel viewModel;
    public final RemoteListViewModel layoutParams;

    /**
     * Mode 0: target is the Context passed to RemoteScreenKtKt.RemoteScreen. defaultsMask is not
     * stored.
     */
    public RemoteScreenContent(Context context, NavController navController, DeviceConnection device, boolean enabled, OneArgFunction onSave, boolean visible, DeviceHidConnectionState settings, boolean showState, NoArgFunction onCancel, OneArgFunction onSelect, UserRemoteViewModel viewModel, RemoteListViewModel layoutParams, int defaultsMask)
    {
        mode = 0;
        this.target = context;
        this.navController = navController;
        this.device = device;
        this.enabled = enabled;
        this.onSave = onSave;
        this.visible = visible;
        this.settings = settings;
        this.showState = showState;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.layoutParams = layoutParams;
    }

    /**
     * Mode 1 constructor: the second view model is kept in target, and defaultsMask is ignored.
     */
    public RemoteScreenContent(NavController navController, UserRemoteViewModel viewModel, DeviceConnectionViewModel viewModel2, DeviceConnection device, boolean enabled, OneArgFunction onSave, boolean visible, DeviceHidConnectionState settings, boolean showState, NoArgFunction onCancel, OneArgFunction onSelect, RemoteListViewModel layoutParams, int defaultsMask)
    {
        mode = 1;
        this.navController = navController;
        this.viewModel = viewModel;
        this.target = viewModel2;
        this.device = device;
        this.enabled = enabled;
        this.onSave = onSave;
        this.visible = visible;
        this.settings = settings;
        this.showState = showState;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.layoutParams = layoutParams;
    }

    @Override
    public final Object invoke(Object a1, Object a2)
    {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) a1;
                // The callbacks are cast to the Kotlin Function0 and Function1 types, so the
                // objects passed in must also implement those interfaces, or a ClassCastException
                // follows.
                RemoteScreenKtKt.RemoteScreen((Context) target, navController, device, enabled, (Function1) onSave, visible, settings, showState, (Function0) onCancel, (Function1) onSelect, viewModel, layoutParams);
                return Unit.INSTANCE;
            }
            // The default case shares the mode 1 branch.
            default:
            case 1: {
                Composer composer2 = (Composer) a1;
                RemoteScreenKt.RemoteControlScreen(navController, viewModel, (DeviceConnectionViewModel) target, device, enabled, (Function1) onSave, visible, settings, showState, (Function0) onCancel, (Function1) onSelect, layoutParams);
                return Unit.INSTANCE;
            }
        }
    }
}
