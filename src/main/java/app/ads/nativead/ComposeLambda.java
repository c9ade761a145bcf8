/*
 * One class stands in for fifteen different Compose content lambdas. The kind fixed at
 * construction picks which composable invoke calls, and the three Object slots supply that call's
 * arguments. invoke ignores its changed argument. Each branch passes the Composer plus its own
 * constant through RecomposeScopeImplKt.a, then returns A_2.a, which ComposeScreenLambda shows to
 * be the Unit value.
 */
package app.ads.nativead;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.example.admob_ads_manager.data.utils.PreferenceStore;

import app.nativead.NativeAdViewsKt;
import app.nativead.DeviceConnectionViewModel;

import app.remote.ui2.RemoteControlScreens;

import app.remote.keypad.StreamingAppPicker;

import ui.pairing.ModalSheets;

import app.ui.widgets.NumPadRecompose;

import app.ui3.BottomBar;

import app.ir.RemoteButtonUtils;

import app.onboarding2.OnboardingComponents;

import remotelist.RemoteListViewModel;

import app.room.ui.RoomDeleteScreen;

import app.bridge.RoomDialogKt;

import app.remote.ui4.RemoteTypeCard;

import app.ui5.DeviceListItem;

import app.model4.DeviceModel;

import app.unsigned.A_2;

import java.util.List;
import java.util.Map;

public final class ComposeLambda implements s4.e {
   /**
    * Kinds 0 through 13 each have a case; 14 and any other value fall through to the DeviceCard
    * default.
    */
   public final int kind;
   /**
    * The slots have no fixed meaning; each branch casts them to the types its callee expects, so
    * the wrong object type for a kind fails with ClassCastException inside invoke.
    */
   public final Object second;
   public final Object first;
   public final Object third;

   public ComposeLambda(Object first, Object second, Object third, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 9, ActivityDialog, and fills the slots so the branch reads the Activity from
    * second and the s4.c_2 from first.
    */
   public ComposeLambda(Activity second, s4.c_2 first, s4.a_2 third, int flags) {
      this.kind = 9;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * Fixes kind 3, RemoteControlRoute, which reads Integer from second, Map from third and String
    * from first, matching this assignment.
    */
   public ComposeLambda(Integer second, Map third, String first, int flags) {
      this.kind = 3;
      this.second = second;
      this.third = third;
      this.first = first;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // Every branch needs the Composer, so a non-Composer first argument throws here before any
      // branch runs.
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
      case 0:
         // Null fills the fourth parameter, which is why three slots are enough for this call.
         NativeAdComposeKt.NativeAdSmallMedia((String) this.first, (Activity) this.second, (PreferenceStore) this.third, null, composer, RecomposeScopeImplKt.a(1));
         return A_2.a;
      case 1:
         NativeAdViewsKt.NativeMediaAd((Context) this.first, (ComposeView) this.second, (MutableState) this.third, composer, RecomposeScopeImplKt.a(65));
         return A_2.a;
      case 2:
         NativeAdViewsKt.NativeAdSmall((String) this.first, (Context) this.second, (ComposeView) this.third, composer, RecomposeScopeImplKt.a(513));
         return A_2.a;
      case 3:
         // Argument order differs from the field order: second, third, then first.
         RemoteControlScreens.RemoteControlRoute((Integer) this.second, (Map) this.third, (String) this.first, composer, RecomposeScopeImplKt.a(1));
         return A_2.a;
      case 4:
         StreamingAppPicker.appGrid((PaddingValuesImpl) this.first, (s4.c_2) this.second, (s4.a_2) this.third, composer, RecomposeScopeImplKt.a(7));
         return A_2.a;
      case 5:
         ModalSheets.showModalSheetWithModifier((ModalBottomSheetState) this.first, (Modifier.Companion) this.second, (ComposableLambdaImpl) this.third, composer, RecomposeScopeImplKt.a(393));
         return A_2.a;
      case 6:
         // The s4.a_2 comes from second and the Modifier from third, which is the reverse of kinds
         // 4 and 13.
         NumPadRecompose.NumPadKey((String) this.first, (s4.a_2) this.second, (Modifier.Companion) this.third, composer, RecomposeScopeImplKt.a(1));
         return A_2.a;
      case 7:
         BottomBar.bottomBar((List) this.first, (NavController) this.second, (s4.c_2) this.third, composer, RecomposeScopeImplKt.a(1));
         return A_2.a;
      case 8:
         // Kind 8 expects a NavHostController, a DeviceConnectionViewModel and an a0.b_2, in slot
         // order.
         u4.a_2.H((NavHostController) this.first, (DeviceConnectionViewModel) this.second, (a0.b_2) this.third, composer, RecomposeScopeImplKt.a(65));
         return A_2.a;
      case 9:
         // The Activity is read from second, so this matches the kind 9 constructor's slot layout.
         RemoteButtonUtils.ActivityDialog((Activity) this.second, (s4.c_2) this.first, (s4.a_2) this.third, composer, RecomposeScopeImplKt.a(49));
         return A_2.a;
      case 10:
         // first and second must both be SnapshotStateList instances, and third the
         // MutableIntState.
         OnboardingComponents.OnboardingScreen((SnapshotStateList) this.first, (SnapshotStateList) this.second, (MutableIntState) this.third, composer, RecomposeScopeImplKt.a(439));
         return A_2.a;
      case 11:
         RoomDeleteScreen.deleteRoomSheet((NavController) this.first, (RemoteListViewModel) this.second, (DeviceConnectionViewModel) this.third, composer, RecomposeScopeImplKt.a(513));
         return A_2.a;
      case 12:
         // Two s4.a_2 values come from second and third, so swapping them changes which callback
         // gets which role.
         RoomDialogKt.MoveCopyDialog((s4.c_2) this.first, (s4.a_2) this.second, (s4.a_2) this.third, composer, RecomposeScopeImplKt.a(7));
         return A_2.a;
      case 13:
         RemoteTypeCard.drawCard((String) this.first, (Modifier) this.second, (s4.a_2) this.third, composer, RecomposeScopeImplKt.a(3121));
         return A_2.a;
      default:
         // Default is reached for kind 14, but also for any unexpected kind, whose slot types are
         // unlikely to match these casts.
         DeviceListItem.DeviceCard((DeviceModel) this.first, (Modifier.Companion) this.second, (s4.c_2) this.third, composer, RecomposeScopeImplKt.a(1));
         return A_2.a;
      }
   }
}
