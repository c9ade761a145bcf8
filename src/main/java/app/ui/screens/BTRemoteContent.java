/*
 * Builds the Bluetooth remote screen as a composable with two modes. The default mode keeps a
 * ThemeMode state and hands EffectsKt.e a ThemeValueLoader that fills that state from saved
 * preferences. It then turns the mode into a dark or light flag and wraps a mode-0 instance of
 * this same class in AppTheme. Mode 0 looks up a DeviceConnection view model through Hilt and
 * reads its connection flag. It passes that flag, together with the connection state, connected
 * device and paired devices from the activity's view model, to BluetoothRemoteScaffold.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.ads.nativead.ComposeHelpers;
import app.bluetooth.DeviceConnection;
import app.bridge.RoomDialogKt;
import app.theme.AppTheme;
import app.theme.ThemeMode;
import app.ui.widgets.BluetoothRemoteScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity;

public final class BTRemoteContent implements Function2 {
   /**
    * 0 draws the scaffold; any other value draws the themed wrapper around a mode-0 instance.
    */
   public final int mode;
   public final BTRemoteActivity activity;

   public BTRemoteContent(BTRemoteActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   public final Object invoke(Object composer, Object p02) {
      switch (this.mode) {
         case 0:
            Composer composer2 = (Composer) composer;
            var changedBits = (((Number) p02).intValue() & 3);
            var unit = Unit.INSTANCE;
            boolean connected;
            // When the low two bits of the changed flags are 2 and composer2.i() returns true,
            // composer2.E() is called and nothing is built on this pass.
            if (changedBits == 2 && composer2.i()) {
               composer2.E();
            } else {
               composer2.M(-1504181325);
               DeviceConnection deviceConnection = null;
               // The DeviceConnection view model is only fetched when RoomDialogKt.isAtLeastPie()
               // is true; otherwise deviceConnection stays null.
               if (RoomDialogKt.isAtLeastPie()) {
                  composer2.x(1890788296);
                  ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.a(composer2);
                  // A missing store owner is a hard failure: IllegalStateException is thrown
                  // rather than drawing without a view model.
                  if (viewModelStoreOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  }

                  ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.a(viewModelStoreOwner, composer2);
                  composer2.x(1729797275);
                  // Owners that provide a default factory supply their own creation extras; all
                  // others get CreationExtras.Empty.
                  CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                  ViewModel viewModel = ViewModelKt.b(DeviceConnection.class, viewModelStoreOwner, viewModelFactory, creationExtras, composer2);
                  composer2.K();
                  composer2.K();
                  deviceConnection = (DeviceConnection) viewModel;
               }

               composer2.G();
               // A null view model counts as not connected, so on the path that skips the lookup
               // connected is always false.
               connected = deviceConnection != null ? deviceConnection.isConnected() : false;
               BTRemoteActivity activity = this.activity;
               int btCode = BTRemoteActivity.requestCode;
               // Only the connected flag comes from DeviceConnection; state, device and paired
               // list all come from the activity's Bluetooth view model, and the inner content is
               // BluetoothScaffoldContent bound to the same activity.
               BluetoothRemoteScaffold.Content(connected, activity.getBluetoothViewModel().getConnectionState(), activity.getBluetoothViewModel().getConnectedDevice(), activity.getBluetoothViewModel().getPairedDevices(), ComposableLambdaKt.c(863189402, new BluetoothScaffoldContent(activity), composer2), composer2, 24576);
            }

            return unit;
         default:
            Composer composer3 = (Composer) composer;
            Unit result = Unit.INSTANCE;
            if ((((Number) p02).intValue() & 3) == 2 && composer3.i()) {
               composer3.E();
            } else {
               composer3.M(1849434622);
               Object currentValue = composer3.y();
               // A result equal to Composer.Companion.a means nothing is stored yet, so a fresh
               // state starting at SYSTEM is built and handed to composer3.r; otherwise the
               // returned object is reused as the state.
               if (currentValue == Composer.Companion.a) {
                  MutableState themeValue = SnapshotStateKt.g(ThemeMode.SYSTEM);
                  composer3.r(themeValue);
                  currentValue = themeValue;
               }

               MutableState themeValue = (MutableState) currentValue;
               Object cachedEffect = ComposeHelpers.cachedValue(5004770, composer3);
               // The loader is cached the same way and built only when the cached slot holds
               // Composer.Companion.a; it receives the same state it will write to.
               if (cachedEffect == Composer.Companion.a) {
                  ThemeValueLoader effectBlock = new ThemeValueLoader(themeValue, null);
                  composer3.r(effectBlock);
                  cachedEffect = effectBlock;
               }

               Function2 effectBlock = (Function2) cachedEffect;
               composer3.G();
               EffectsKt.e(composer3, result, effectBlock);
               ThemeMode currentMode = (ThemeMode) themeValue.getValue();
               composer3.M(-1603159748);
               // LIGHT forces false and DARK forces true; SYSTEM falls back to
               // DarkThemeKt.a(composer3). Example: a saved "DARK" makes the loader set DARK, so
               // darkMode is true whatever DarkThemeKt.a returns.
               boolean darkMode = currentMode == ThemeMode.LIGHT ? false : (currentMode == ThemeMode.DARK ? true : DarkThemeKt.a(composer3));
               composer3.G();
               AppTheme.ThemeContent(darkMode, ComposableLambdaKt.c(-2084244478, new BTRemoteContent(this.activity, 0), composer3), composer3, 48);
            }

            return result;
      }
   }
}
