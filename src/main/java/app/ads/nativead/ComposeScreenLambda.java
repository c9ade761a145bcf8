/*
 * Four-slot counterpart of ComposeLambda, usable as a Function2. Kinds 0 to 7 each call one
 * composable with the slots cast to its parameter types, and any other kind runs the
 * RemoteItemCard default. Only the default branch passes the Composer and a constant through
 * RecomposeScopeImplKt.a. Every other branch calls with just the four slot values. Every branch
 * returns the Unit value.
 */
package app.ads.nativead;

import app.ui.screens.NativeAdCallback;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;

import app.coroutines.RemoteViewModel;

import app.nativead.NativeAdViewsKt;
import app.nativead.DeviceConnectionViewModel;

import app.model4.DeviceItem;
import app.model4.RemoteItem;

import app.remote.ClimateScreenKt;

import app.remote.home.RemoteHomeScreenKt;

import app.ui3.DrawerContentKt;

import app.theme.ThemeMode;

import app.room.options.RoomOptionComponents;

import app.devicescan.ui.ScanScreenKt;

import app.model.promo.ScanResult;

import ui.remote.RemoteItemUi;

import pairing.PairingMode;

import com.example.admob_ads_manager.data.utils.PreferenceStore;

import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity;

import app.brands.BrandsViewModel;

import app.unsigned.A_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

public final class ComposeScreenLambda implements Function2 {
   /**
    * Chosen at construction: 0–7 select named screens, and every other value selects
    * RemoteItemCard.
    */
   public final int kind;
   public final Object second;
   public final Object third;
   public final Object first;
   public final Object fourth;

   public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 3, whose branch reads Integer from second, Map from third, String from first and
    * RemoteItem from fourth.
    */
   public ComposeScreenLambda(Integer second, Map third, String first, RemoteItem fourth, int flags) {
      this.kind = 3;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // Fetched once because every branch returns this same value.
      kotlin.Unit unit = A_2.a;
      // The cast runs for every kind, even though only the default branch uses the composer, so a
      // non-Composer first argument fails for all kinds.
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
      case 0:
         // Mended: NativeAdLargeMedia exists nowhere; the media native ad of this shape (unit id,
         // activity, prefs, ad callback) is NativeAdSmallMedia. NativeAdConfig = NativeAdCallback.
         NativeAdComposeKt.NativeAdSmallMedia((String) this.first, (Activity) this.second, (PreferenceStore) this.third, (NativeAdCallback) this.fourth);
         return unit;
      case 1:
         NativeAdViewsKt.NativeAdLarge((String) this.first, (Context) this.second, (ComposeView) this.third, (NativeAdCallback) this.fourth);
         return unit;
      case 2:
         // Reading the static field makes sure RemoteBrandsActivity is initialized
         int roomId = RemoteBrandsActivity.DEFAULT_ROOM_ID;
         ((RemoteBrandsActivity) this.first).ScreenContent((BrandsViewModel) this.second, (RemoteViewModel) this.third, (DeviceConnectionViewModel) this.fourth);
         return unit;
      case 3:
         ClimateScreenKt.RemoteControlScreen((Integer) this.second, (Map) this.third, (String) this.first, (RemoteItem) this.fourth);
         return unit;
      case 4:
         // second must be a Boolean and third and fourth Function0 callbacks, or the casts throw.
         ScanScreenKt.DeviceListHeader((PairingMode) this.first, (Boolean) this.second, (Function0) this.third, (Function0) this.fourth);
         return unit;
      case 5:
         DrawerContentKt.showThemeMenu((List) this.first, (ThemeMode) this.second, (Function1) this.third, (Function1) this.fourth);
         return unit;
      case 6:
         RemoteHomeScreenKt.RemoteHomeScreen((Context) this.first, (NavController) this.second, (Function0) this.third, (Function0) this.fourth);
         return unit;
      case 7:
         // third is a Function0 but fourth a Function1, so the two callback slots are not
         // interchangeable.
         RoomOptionComponents.RoomOptionDialog((DeviceItem) this.first, (List) this.second, (Function0) this.third, (Function1) this.fourth);
         return unit;
      default:
         // Kind 8 and any unexpected kind land here, the only branch that hands the Composer on.
         RemoteItemUi.RemoteItemCard((ScanResult) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.a(3457));
         return unit;
      }
   }
}
