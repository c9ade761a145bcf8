/*
 * Supplies the body of a top-bar icon button as a two-argument composable. invoke() casts its
 * arguments to a Composer and an int of flags. It then either calls IconButtonKt.a with onClick
 * and the icon lambda picked by kind, or calls composer.E() and draws no button. The four branches
 * differ only in that icon lambda; every other argument to IconButtonKt.a is the same, 0x6000 and
 * 14 included.
 */
package app.remote.ui;

import app.ui3.IconComposables;
import app.ui3.TopBarIcons;
import app.ui.screens.NavIconHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Icon button whose icon depends on kind: 0 gives menuIconLambda, 1 gives backArrowIcon, 2 gives
 * TopBarIcons.menuIcon, and any other value gives NavIconHolder.backIconLambda. Every kind hands the same
 * onClick to the button.
 */
public final class IconButtonContent implements Function2 {

    /**
     * Fixed at construction. Values other than 0, 1 and 2, negatives included, take the default
     * branch.
     */
    public final int kind;
    /**
     * invoke() itself never calls this; it is only handed to IconButtonKt.a.
     */
    public final Function0 onClick;

    public IconButtonContent(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object a2, Object a3) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) a2;
                int changed = ((Number) a3).intValue();
                // The button is skipped only when changed & 3 equals 2 and composer.i() is true.
                // For example, changed 6 gives 2, so the result depends on composer.i(); changed 5
                // gives 1, so the button is drawn.
                if ((changed & 3) != 2 || !composer.i()) {
                    // menuIconLambda wraps MenuIcon, which draws the ic_arrow_left resource.
                    ComposableLambdaImpl menuIcon = ComposableSingletons.menuIconLambda;
                    IconButtonKt.a(onClick, null, false, null, menuIcon, composer, 0x6000, 14);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) a2;
                int changed2 = ((Number) a3).intValue();
                if ((changed2 & 3) != 2 || !composer2.i()) {
                    ComposableLambdaImpl backArrow = IconComposables.backArrowIcon;
                    IconButtonKt.a(onClick, null, false, null, backArrow, composer2, 0x6000, 14);
                } else {
                    composer2.E();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) a2;
                int changed3 = ((Number) a3).intValue();
                if ((changed3 & 3) != 2 || !composer3.i()) {
                    ComposableLambdaImpl topBarIcon = TopBarIcons.menuIcon;
                    IconButtonKt.a(onClick, null, false, null, topBarIcon, composer3, 0x6000, 14);
                } else {
                    composer3.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) a2;
                int changed4 = ((Number) a3).intValue();
                if ((changed4 & 3) != 2 || !composer4.i()) {
                    ComposableLambdaImpl iconComposable = NavIconHolder.backIconLambda;
                    IconButtonKt.a(onClick, null, false, null, iconComposable, composer4, 0x6000, 14);
                } else {
                    composer4.E();
                }
                return Unit.INSTANCE;
        }
    }
}
