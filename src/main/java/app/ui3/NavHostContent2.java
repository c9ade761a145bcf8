/*
 * Holds the icon and body callbacks, the NavHostController and the dirty flags from one composable
 * call, so that call can be replayed when its scope restarts. Each replay ignores the flags passed
 * in. It forwards the saved flags with the lowest bit set through updateChangedFlags, which forces
 * the rerun instead of letting it skip.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;


/**
 * $to_show 0 reruns MainScaffold, and any other value reruns TopBar.topBar,
 * with the same arguments.
 */
public final class NavHostContent2 implements Function2 {
    public NavHostContent2(Function0 noArgFunction, Function0 noArgFunction2, NavHostController navHostController, int n, int n2) {
        this.$to_show = n2;
        this.$icon = noArgFunction;
        this.$body = noArgFunction2;
        this.$navController = navHostController;
        this.$$dirty = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The incoming flags are cast but never used, because each helper rebuilds them from
        // $$dirty; for example, $$dirty 6 becomes updateChangedFlags(7).
        int n = (Integer) object2;
        switch (this.$to_show) {
            case 0:
                return MainScaffold$lambda$0((Composer) object, n);
            default:
                return TopBarContent$lambda$3((Composer) object, n);
        }
    }

    private final kotlin.Unit MainScaffold$lambda$0(Composer composer, int n) {
        MainScreenKtKt.MainScaffold(this.$icon, this.$body, this.$navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return app.unsigned.A_2.a;
    }

    private final kotlin.Unit TopBarContent$lambda$3(Composer composer, int n) {
        TopBar.topBar(this.$icon, this.$body, this.$navController, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return app.unsigned.A_2.a;
    }


    public final int $$dirty;
    public final Function0 $body;
    public final Function0 $icon;
    public final NavHostController $navController;
    public final int $to_show;
}
