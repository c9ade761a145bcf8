/*
 * Adapts a Company and a ComposeAdLambda into a two-argument Compose content lambda that draws
 * FabDefaults.CompanyEntry for kind 0 and CompanyItems.CompanyItem for any other kind.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ads2.ComposeAdLambda;
import app.function.TwoArgFunction;
import app.model4.Company;

import app.unsigned.A_2;

/** Recomposes one of two company composables, chosen by kind. */
public final class ComposableActionInvoker implements TwoArgFunction {
    public final int kind;
    public final Company argument;
    public final ComposeAdLambda action;

    public ComposableActionInvoker(Company argument, ComposeAdLambda action, int changed, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, otherwise this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        switch (kind) { case 0: {
        // Both branches pass the same company and action, so kind changes only which composable
        // draws them.
        FabDefaults.CompanyEntry(argument, action, composer, RecomposeScopeImplKt.a(1));
        return A_2.a; }
        default: { CompanyItems.CompanyItem(argument, action, composer, RecomposeScopeImplKt.a(1));
        return A_2.a; } }
    }
}
