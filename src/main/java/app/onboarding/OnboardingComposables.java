/*
 * Holds one shared ComposableLambdaImpl that wraps the continue-button content, built once when
 * the class is initialized.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OnboardingComposables {

    public static final ComposableLambdaImpl continueButtonLambda = new ComposableLambdaImpl(1500100019, ContinueButtonContentKt.getContinueButtonContent(), false);
}
