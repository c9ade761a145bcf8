/*
 * Renders a composable chosen by kind when Compose calls it with a Composer, passing the captured
 * content and arg through. Kind 0 draws HowToConnectScreen with a NavHostController. Kind 1 draws
 * an ArrowIconButton with a NoArgFunction click handler. Any other kind draws a NoAdsBanner with a
 * String.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.onboarding2.OnboardingComponents;
import app.function.NoArgFunction;
import app.function.TwoArgFunction;
import kotlin.Unit;

public final class ContentLambda implements TwoArgFunction {
    public final int arg;
    public final Object content;
    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int kind = this.kind;
        int arg = this.arg;
        Object content = this.content;
        // kind selects which composable is rendered with the captured content
        switch (kind) {
            case 0:
                HowToConnectScreenKt.HowToConnectScreen((NavHostController) content, composer, RecomposeScopeImplKt.a(1), arg);
                return Unit.INSTANCE;
            case 1:
                OnboardingComponents.ArrowIconButton(arg, RecomposeScopeImplKt.a(7), composer, (NoArgFunction) content);
                return Unit.INSTANCE;
            default:
                OnboardingComponents.NoAdsBanner(arg, (String) content, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The changed parameter is ignored, and this constructor always sets kind 0.
     */
    public ContentLambda(NavHostController navHostController, int changed, int arg) {
        this.kind = 0;
        this.content = navHostController;
        this.arg = arg;
    }

    /**
     * content must match what kind expects: a NoArgFunction for kind 1 and a String for other
     * nonzero kinds. Otherwise invoke throws ClassCastException.
     */
    public ContentLambda(int arg, int changed, int kind, Object content) {
        this.kind = kind;
        this.arg = arg;
        this.content = content;
    }
}
