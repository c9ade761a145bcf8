/*
 * No-argument action whose branch is picked by number. 1 records a see-all event and hands the
 * remotes route to NavController.m. 0 calls navController.n() when present and then records an
 * exit-dialog event. Any other value hands the permissions route to NavController.m.
 */
package app.devicescan.ui;

import androidx.navigation.NavController;

import app.bridge2.AppEventBridge;
import app.function.NoArgFunction;

import kotlin.Unit;

public final class ScreenNavAction implements NoArgFunction {

    public final int number;

    public final NavController navController;

    public ScreenNavAction(NavController controller, int newNumber) {

        super();

        number = newNumber;
        navController = controller;
    }

    @Override
    public Object invoke() {

        switch (number) {

            case 1:
                AppEventBridge.getInstance().sendAnalytics("HomeScreen", "home_seeall");
                // Unlike the other branches, this one does not check navController for null.
                NavController.m(navController, "remotes", null, 6);
                return Unit.INSTANCE;

            default:
                if (navController != null) {
                    NavController.m(navController, "permissions", null, 6);
                }
                return Unit.INSTANCE;

            case 0:
                if (navController != null) {
                    navController.n();
                }

                // The event is sent even when navController is null.
                AppEventBridge.getInstance().sendAnalytics("ScanningScreen", "bt_exit_dlg_yes");

                return Unit.INSTANCE;
        }
    }

}
