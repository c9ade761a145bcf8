package app.ui.screens;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.billing.BillingManager;
import app.model4.RemoteItem;
import app.premium.PremiumPage;
import app.remote.ui2.RemoteScreens;
import app.ui5.AppBarHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import remote.ui.RoomEditor;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One renderer shared by five screens. The mode decides how first, second and third are cast, so
 * each constructor must store them in the order its mode reads them.
 */
public final class ScreenContentRenderer implements Function2 {
   public final int mode;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int i;

   public ScreenContentRenderer(Object first, Object second, Object third, int i, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.i = i;
   }
	
   /**
    * Mode 1 keeps padding in second and id in first, matching the casts in the mode 1 branch.
    */
   public ScreenContentRenderer(PaddingValues padding, Integer id, String name, int i) {
      this.mode = 1;
      this.second = padding;
      this.first = id;
      this.third = name;
      this.i = i;
   }

   /**
    * Mode 2 keeps defaults in i. The flags passed on are built from a fixed 1 instead.
    */
   public ScreenContentRenderer(Context context, NavHostController navController, BillingManager billingManager, int changed, int defaults) {
      this.mode = 2;
      this.first = context;
      this.second = navController;
      this.third = billingManager;
      this.i = defaults;
   }

   public final Object invoke(Object p0, Object p1) {
      // The low bit is forced on: i = 4 gives flag 5, and i = 5 stays 5.
      int flag = this.i | 1;
      Unit result;
      switch(this.mode) {
      case 0:
         ((Integer)p1).intValue();
         boolean fromSettings = SelectLanguageActivity.fromSettings;
         SelectLanguageActivity activity = (SelectLanguageActivity)this.first;
         PaddingValues padding = (PaddingValues)this.second;
         ArrayList languages = (ArrayList)this.third;
   
         activity.SelectLanguageContent(padding, languages, (Composer)p0, RecomposeScopeImplKt.a(flag));
         result = Unit.INSTANCE;
         break;
      case 1:
         ((Integer)p1).intValue();
         RemoteScreens.MainScreen((PaddingValues)this.second, (Integer)this.first, (String)this.third, (Composer)p0, RecomposeScopeImplKt.a(flag));
         result = Unit.INSTANCE;
         break;
      case 2:
         ((Integer)p1).intValue();
         // Here the flag is reset to 1, so i reaches showPremium only as its last argument.
         flag = 1;
         int changed = RecomposeScopeImplKt.a(flag);
         PremiumPage.showPremium(
            (Context)this.first, (NavHostController)this.second, (BillingManager)this.third, (Composer)p0, changed, this.i
         );
         result = Unit.INSTANCE;
         break;
      case 3:
         ((Integer)p1).intValue();
         RoomEditor.RoomDropdown((List)this.first, (RemoteItem)this.second, (Function1)this.third, (Composer)p0, RecomposeScopeImplKt.a(flag));
         result = Unit.INSTANCE;
         break;
      default:
         ((Integer)p1).intValue();
         AppBarHost.AppTopBar(
            (String)this.first, (Function0)this.second, (Function0)this.third, (Composer)p0, RecomposeScopeImplKt.a(flag)
         );
         result = Unit.INSTANCE;
      }

      return result;
   }
}
