/*
 * Builds ComposableLambdaImpl wrappers once, at class load, around the shared PopupMenuHelpIconC
 * and PopupMenuHelpIconD instances, each under its own integer key.
 */
package app.remote.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PopupMenuIconsBatchTwo {

    public static final ComposableLambdaImpl PopupMenuIconLambdaThird = new ComposableLambdaImpl(1449684804, PopupMenuHelpIconC.INSTANCE, false);

    public static final ComposableLambdaImpl PopupMenuIconLambdaFourth = new ComposableLambdaImpl(-790854625, PopupMenuHelpIconD.INSTANCE, false);
}
