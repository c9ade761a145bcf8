/*
 * Builds ComposableLambdaImpl wrappers once, at class load, around the shared PopupMenuHelpIconA
 * and PopupMenuHelpIconB instances, each under its own integer key.
 */
package app.remote.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PopupMenuIconsBatchOne {

    public static final ComposableLambdaImpl PopupMenuIconLambdaFirst = new ComposableLambdaImpl(836457502, PopupMenuHelpIconA.INSTANCE, false);

    public static final ComposableLambdaImpl PopupMenuIconLambdaSecond = new ComposableLambdaImpl(-1848532249, PopupMenuHelpIconB.INSTANCE, false);
}
