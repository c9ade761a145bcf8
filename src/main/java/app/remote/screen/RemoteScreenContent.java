/*
 * Composable content lambda that forwards its captured screen arguments to
 * RemoteScreensKt.KeysListScreen in a single call and returns Unit. All inputs are fixed in final
 * fields at construction, so each invoke renders with those same values, and a change in any input
 * needs a new instance. The two view models, the keys state and the callback are passed through
 * unchanged, as are the company, device type, remote and the two strings.
 */
package app.remote.screen;

import app.coroutines.KeysListState;
import app.coroutines.RemoteViewModel;
import app.coroutines.RemoteViewModel2;
import app.function.NoArgFunction;
import app.function.TwoArgFunction;
import app.model4.Company;
import app.model4.DeviceType;
import app.model4.Remote;
import kotlin.Unit;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RemoteScreenContent implements TwoArgFunction {
   public final int index;
   public final Company company;
   public final DeviceType deviceType;
   public final String remoteType;
   public final Activity activity;
   public final boolean defaultBackground;
   public final Remote remote;
   public final KeysListState keysState;
   public final RemoteViewModel2 remoteViewModel2;
   public final RemoteViewModel remoteViewModel;
   public final String activityName;
   /**
    * Passed to KeysListScreen as its last argument after a cast to Function0; the cast throws
    * ClassCastException at invoke time unless the supplied object also implements Function0.
    */
   public final NoArgFunction callback;

   public RemoteScreenContent(int index, Company company, DeviceType deviceType, String remoteType, Activity activity, boolean defaultBackground, Remote remote, KeysListState keysState, RemoteViewModel2 remoteViewModel2, RemoteViewModel remoteViewModel, String activityName, NoArgFunction callback, int changed) {
      super();
      this.index = index;
      this.company = company;
      this.deviceType = deviceType;
      this.remoteType = remoteType;
      this.activity = activity;
      this.defaultBackground = defaultBackground;
      this.remote = remote;
      this.keysState = keysState;
      this.remoteViewModel2 = remoteViewModel2;
      this.remoteViewModel = remoteViewModel;
      this.activityName = activityName;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Activity activity = this.activity;
      KeysListState keysState = this.keysState;
      RemoteViewModel remoteViewModel = this.remoteViewModel;
      String activityName = this.activityName;
      NoArgFunction callback = this.callback;
      // Argument order must match KeysListScreen, which stands in source form (no composer or
      // changed flags) and takes the view model before the keys state. remoteType and
      // activityName are both strings, so swapping them would still compile.
      RemoteScreensKt.KeysListScreen(this.index, this.company, this.deviceType, this.remoteType, activity, this.defaultBackground, this.remote, this.remoteViewModel2, keysState, remoteViewModel, activityName, (kotlin.jvm.functions.Function0) callback);
      return Unit.INSTANCE;
   }
}
