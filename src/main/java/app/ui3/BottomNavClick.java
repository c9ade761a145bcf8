/*
 * Click handler for one bottom navigation item. When the item is not already selected, it passes
 * the item to the onSelect callback and then reports "nav_" plus the item's route to analytics. A
 * click on the selected item does nothing.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.bridge2.AppEventBridge;
import app.menu.BottomNavItem;

public final class BottomNavClick implements Function0 {
    public BottomNavClick(boolean bl, Function1 oneArgFunction, BottomNavItem bottomNavItem) {
        this.$selectMenu = bl;
        this.$onSelect = oneArgFunction;
        this.$item = bottomNavItem;
    }

    @Override
    public final Object invoke() {
        if (!$selectMenu) {
            BottomNavItem item = $item;
            $onSelect.invoke(item);
            AppEventBridge eventBridge = AppEventBridge.getInstance();
            eventBridge.sendAnalytics("BottomNavBar", "nav_" + item.getRoute());
        }
        return app.unsigned.A_2.a;
    }


    public final boolean $selectMenu;
    public final Function1 $onSelect;
    public final BottomNavItem $item;
}
