/*
 * Wraps the shared menu and premium icon bodies once, at class load, as untracked composable
 * lambdas with fixed keys. Every use of menuIcon or premiumIcon therefore reuses the same objects.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TopBarIcons {
    public static final ComposableLambdaImpl menuIcon;
    public static final ComposableLambdaImpl premiumIcon;

    static {
        MenuIconContent menuContent = MenuIconContent.INSTANCE;
        menuIcon = new ComposableLambdaImpl(1312271019, menuContent, false);
        PremiumIconContent premiumContent = PremiumIconContent.INSTANCE;
        premiumIcon = new ComposableLambdaImpl(263634267, premiumContent, false);
    }
}
