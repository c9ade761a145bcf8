/*
 * Builds ComposableLambdaImpl wrappers once, at class load, around the shared PopupMenuHelpIconE
 * and PopupMenuHelpIconF instances, each under its own integer key.
 */
package app.remote.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PopupMenuIconsBatchThree {

    public static final ComposableLambdaImpl PopupMenuIconLambdaFifth = new ComposableLambdaImpl(1127386343, PopupMenuHelpIconE.INSTANCE, false);

    public static final ComposableLambdaImpl PopupMenuIconLambdaSixth = new ComposableLambdaImpl(2105689136, PopupMenuHelpIconF.INSTANCE, false);
}
