/*
 * Static composable lambdas built once when the class loads. One wraps the shared back icon, and
 * the other wraps the content from ContinueButtonContentKt.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavIconHolder {
    public static final ComposableLambdaImpl backIconLambda =

            new ComposableLambdaImpl(1871850632, BackIconComposable.instance, false);

    public static final ComposableLambdaImpl secondIconLambda =
            new ComposableLambdaImpl(817432815, ContinueButtonContentKt.getContinueButtonContent(), false);
}
