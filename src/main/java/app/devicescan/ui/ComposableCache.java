/*
 * Holds two composable lambdas built once during static initialisation, each wrapping the shared
 * singleton of its icon content so every caller reuses the same instance.
 */
package app.devicescan.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {

    public static final ComposableLambdaImpl HELP_ICON;

    public static final ComposableLambdaImpl REFRESH_ICON;

    static {
        HelpIconContent helpIconContent = HelpIconContent.INSTANCE;
        HELP_ICON = new ComposableLambdaImpl(-2102662475, helpIconContent, false);

        RefreshIconContent refreshIconContent = RefreshIconContent.INSTANCE;
        REFRESH_ICON = new ComposableLambdaImpl(-2107652642, refreshIconContent, false);
    }

}
