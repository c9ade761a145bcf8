/*
 * Holds one static composable lambda around CloseIconComposable.instance, built once when the
 * class loads.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseIconHolder {
    public static final ComposableLambdaImpl closeIconLambda =

            new ComposableLambdaImpl(951275437, CloseIconComposable.instance, false);

}
