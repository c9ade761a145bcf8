/*
 * Performs one navigation or app action, chosen by mode, when invoked with no arguments. The
 * actions are exiting the app, leaving Bluetooth onboarding for the scan route, opening the scan
 * or premium routes, or a plain n() call on the controller. Three of the five branches also send
 * an analytics event through AppEventBridge.
 */
package app.ui.screens;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;
import app.ads.open.SwitchLambda;
import app.bridge2.AppEventBridge;
import app.model.RemoteImporter;
import app.prefs.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActions implements Function0 {
   public final int mode;
   public final NavHostController navController;

   public NavigationActions(NavHostController navController, int id) {
      this.mode = id;
      this.navController = navController;
   }

   public final Object invoke() {
      switch (this.mode) {
         case 0:
            AppEventBridge.getInstance().sendAnalytics("Exit Dialog", "exit_ok");
            Activity activity = RemoteImporter.INSTANCE.findActivity(this.navController.a);
            // When no Activity is found from the controller's a field, nothing is finished and the
            // branch still returns Unit.
            if (activity != null) {
               activity.finish();
            }

            return Unit.INSTANCE;
         case 1:
            NavHostController navController = this.navController;
            // Only the route change is skipped on a null controller; the onboarding flag is still
            // saved and the event still sent.
            if (navController != null) {
               NavController.m(navController, "bt_scanning", NavOptionsBuilderKt.a(new SwitchLambda(17)), 4);
            }

            AppPrefs.putBoolean("watched_bt_onboarding", true);
            AppEventBridge.getInstance().sendAnalytics("BTOnboardingScreen", "Continue_button_clicked");
            return Unit.INSTANCE;
         case 2:
            // Unlike mode 1, this passes no option builder and sets no preference.
            NavController.m(this.navController, "bt_scanning", null, 6);
            return Unit.INSTANCE;
         case 3:
            AppEventBridge.getInstance().sendAnalytics("HomeScreen", "home_premium_topright");
            SwitchLambda premiumOptions = new SwitchLambda(22);
            this.navController.l("premium", premiumOptions);
            return Unit.INSTANCE;
         default:
            this.navController.n();
            return Unit.INSTANCE;
      }
   }
}
