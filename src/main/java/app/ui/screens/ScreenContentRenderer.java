/*
 * Holds up to three arguments and, when invoked, forwards them to one of several composable
 * screens chosen by mode: language selection, main remote screen, premium page, room dropdown or
 * top app bar. Each branch casts the slots to the types its target takes. A slot of the wrong type
 * therefore fails with ClassCastException at invoke time, not at construction.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import billing.BillingClient;
import app.model4.RemoteItem;
import app.premium.PremiumPageKt;
import app.remote.ui2.RemoteScreensKt;
import app.ui5.AppBarHostKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import remote.ui.RoomEditorKt;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity;

import java.util.ArrayList;
import java.util.List;

public final class ScreenContentRenderer implements Function2 {
   public final int mode;
   /**
    * Generic slots whose meaning depends on mode; the casts in invoke show the type each mode
    * expects.
    */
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
    * Fixes mode 1 and stores the padding in second and the id in first, the slots that case 1
    * reads them from.
    */
   public ScreenContentRenderer(PaddingValues padding, Integer id, String name, int i) {
      this.mode = 1;
      this.second = padding;
      this.first = id;
      this.third = name;
      this.i = i;
   }

   /**
    * Mode 2 keeps defaults in i.
    */
   public ScreenContentRenderer(Context context, NavHostController navController, BillingClient billingManager, int changed, int defaults) {
      this.mode = 2;
      this.first = context;
      this.second = navController;
      this.third = billingManager;
      this.i = defaults;
   }

   public final Object invoke(Object p0, Object p1) {
      Unit result;
      switch(this.mode) {
      case 0:
         ((Integer)p1).intValue();
         boolean fromSettings = SelectLanguageActivity.fromSettings;
         SelectLanguageActivity activity = (SelectLanguageActivity)this.first;
         PaddingValues padding = (PaddingValues)this.second;
         ArrayList languages = (ArrayList)this.third;
   
         activity.SelectLanguageContent(padding, languages);
         result = Unit.INSTANCE;
         break;
      case 1:
         ((Integer)p1).intValue();
         // Slot order matters here: second is cast to PaddingValues and first to Integer, matching
         // the mode-1 constructor rather than the parameter order of MainScreen.
         RemoteScreensKt.MainScreen((PaddingValues)this.second, (Integer)this.first, (String)this.third);
         result = Unit.INSTANCE;
         break;
      case 2:
         ((Integer)p1).intValue();
         PremiumPageKt.showPremium((Context)this.first, (NavHostController)this.second, (BillingClient)this.third);
         result = Unit.INSTANCE;
         break;
      case 3:
         ((Integer)p1).intValue();
         RoomEditorKt.RoomDropdown((List)this.first, (RemoteItem)this.second, (Function1)this.third);
         result = Unit.INSTANCE;
         break;
      // Any mode other than 0 to 3 lands here and treats the slots as a string and two no-argument
      // callbacks.
      default:
         ((Integer)p1).intValue();
         AppBarHostKt.AppTopBar((String)this.first, (Function0)this.second, (Function0)this.third);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
