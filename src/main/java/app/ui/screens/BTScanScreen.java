/*
 * Composable body with two roles chosen by mode. When mode is not 0 it builds a themed root. It
 * keeps a ThemeMode state that starts at SYSTEM, starts BtScanLaunchCoroutine with the activity
 * and that state, resolves dark or light, and draws BTScanSurface inside AppTheme.ThemeContent. In
 * mode 0 it is the content nested inside BTScanSurface. It fetches a ReleasableHandle and a
 * DeviceConnection view model only when RoomDialogKt.isAtLeastPie() is true, substitutes constant
 * flows for anything missing, and passes it all to ScanScreenWrapper with a BtScanScaffold body.
 */
package app.ui.screens;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.bluetooth.DeviceConnection;
import app.bluetooth.ReleasableHandle;
import app.bridge.RoomDialogKt;
import app.function.TwoArgFunction;
import app.model4.DeviceHidConnectionState;
import app.remote.flow.FlowFactory;
import kotlinx.coroutines.flow.StateFlow;
import app.theme.AppTheme;
import app.theme.ThemeMode;
import app.ui.widgets.ScanScreenWrapperKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTScanActivity;

public final class BTScanScreen implements TwoArgFunction {

    /**
     * BTScanSurface constructs the mode 0 instance as its content, so the layers nest as themed
     * root, then surface, then scan content.
     */
    public final int mode; // 0 draws the scan content, otherwise the themed root

    public final BTScanActivity activity;

    public BTScanScreen(BTScanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {

        // There is no break between the cases. Each path ends in its own return, so mode 0 never
        // reaches the default body.
        switch (this.mode){
            case 0:

        Composer composer = (Composer) composerArg;
        // When the low two bits of changedArg equal 2 and composer.i() returns true, only
        // composer.E() runs and nothing is drawn. For example, changed = 6 (binary 110) has low
        // bits 2, while 5 (binary 101) has low bits 1 and draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            composer.M(33575553);
            boolean atLeastPie = RoomDialogKt.isAtLeastPie();
            // Starts null, so when isAtLeastPie is false the connection stays null and connected
            // below evaluates to false.
            DeviceConnection deviceConnection = null;
            ReleasableHandle releasableHandle;
            // When this is false, both view model lookups are skipped and the screen runs on the
            // fallback flows built below.
            if (atLeastPie) {
                composer.x(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                // With no ViewModelStoreOwner in the composition, no view model can be obtained,
                // so this throws IllegalStateException instead of going on with null.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.a(owner, composer);
                composer.x(1729797275);
                // Owners that provide default creation extras pass them along; all others get
                // CreationExtras.Empty.INSTANCE.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.b(ReleasableHandle.class, owner, factory, extras, composer);
                composer.K();
                composer.K();
                releasableHandle = (ReleasableHandle) model;
            } else {
                releasableHandle = null;
            }
            composer.G();
            composer.M(33582241);
            // isAtLeastPie is called again instead of reusing atLeastPie. The DeviceConnection
            // lookup repeats the handle lookup step for step, with only the class argument
            // changed.
            if (RoomDialogKt.isAtLeastPie()) {
                composer.x(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.a(owner, composer);
                composer.x(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel model = ViewModelKt.b(DeviceConnection.class, owner, factory, extras, composer);
                composer.K();
                composer.K();
                deviceConnection = (DeviceConnection) model;
            }
            composer.G();
            // connected is false when the connection view model is absent and when isConnected
            // returns false.
            boolean connected = deviceConnection != null && deviceConnection.isConnected();
            StateFlow scanningFlow;
            // Each flow falls back on its own when the handle is null or its getter returns null:
            // scanning becomes FlowFactory.b(false), Bluetooth enabled becomes
            // FlowFactory.b(true), and connection state wraps a new DeviceHidConnectionState.
            if (releasableHandle == null || (scanningFlow = releasableHandle.getScanningState()) == null) {
                scanningFlow = FlowFactory.b(Boolean.FALSE);
            }
            StateFlow enabledFlow;
            if (releasableHandle == null || (enabledFlow = releasableHandle.getBluetoothEnabledState()) == null) {
                enabledFlow = FlowFactory.b(Boolean.TRUE);
            }
            StateFlow connectionStateFlow;
            if (releasableHandle == null || (connectionStateFlow = releasableHandle.getConnectionState()) == null) {
                connectionStateFlow = FlowFactory.b(new DeviceHidConnectionState());
            }
            // BtScanScaffold receives the activity plus both view models, and either of them may
            // be null on this path.
            ScanScreenWrapperKt.ScanScreenWrapper(connected, scanningFlow, enabledFlow, connectionStateFlow, ComposableLambdaKt.c(478041912, new BtScanScaffold( activity, deviceConnection, releasableHandle),
                    composer), composer, 24576);
        }
        return Unit.INSTANCE;

            default:

                Composer composer2 = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer2.i()) {
            composer2.E();
        } else {
            composer2.M(1849434622);
            // When y() returns the same object as Composer.Companion.a, a new state holding
            // ThemeMode.SYSTEM is built and passed to r. Otherwise the object from y() is used as
            // the theme state.
            Object remembered = composer2.y();
            Object empty = Composer.Companion.a;
            if (remembered == empty) {
                remembered = SnapshotStateKt.g(ThemeMode.SYSTEM);
                composer2.r(remembered);
            }
            MutableState themeState = (MutableState) remembered;
            composer2.G();

            composer2.M(-1633490746);

            // The coroutine object is rebuilt when A(activity) returns true or when y() gives the
            // empty marker. Either way it carries the current activity and the same themeState.
            boolean changed = composer2.A(activity);
            Object effect = composer2.y();
            if (changed || effect == empty) {
                effect = new BtScanLaunchCoroutine(activity, themeState, null);
                composer2.r(effect);
            }

            TwoArgFunction launchBlock = (TwoArgFunction) effect;

            composer2.G();
            EffectsKt.e(composer2, Unit.INSTANCE, launchBlock);

            ThemeMode themeMode = (ThemeMode) themeState.getValue();

            composer2.M(-929148594);
            // LIGHT forces false and DARK forces true. SYSTEM, the starting value, defers to
            // DarkThemeKt.a(composer2), so until the state changes the theme follows that call.
            boolean isDark = themeMode == ThemeMode.LIGHT ? false : themeMode == ThemeMode.DARK ? true : DarkThemeKt.a(composer2);
            composer2.G();

            // BTScanSurface gets only the activity and builds the mode 0 BTScanScreen itself.
            AppTheme.ThemeContent(isDark, ComposableLambdaKt.c(879222164, new BTScanSurface( activity), composer2), composer2, 48);
        }
        return Unit.INSTANCE;

        }
    }
}
