/*
 * Builds five ComposableLambdaImpl wrappers once, in the static initializer, each around the
 * shared instance of one drawing class in this package. Callers such as IconButtonContent and
 * SearchField read these fields and so reuse the same objects.
 */
package app.remote.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

    public static final ComposableLambdaImpl searchLabelLambda;
    public static final ComposableLambdaImpl menuIconLambda;
    public static final ComposableLambdaImpl searchIconLambda;
    public static final ComposableLambdaImpl premiumIconLambda;
    public static final ComposableLambdaImpl closeIconLambda;

    static {
        SearchLabel searchLabel = SearchLabel.instance;
        searchLabelLambda = new ComposableLambdaImpl(-669017504, searchLabel, false);

        MenuIcon menuIcon = MenuIcon.instance;
        menuIconLambda = new ComposableLambdaImpl(779328159, menuIcon, false);

        SearchIcon searchIcon = SearchIcon.instance;
        searchIconLambda = new ComposableLambdaImpl(2087553749, searchIcon, false);

        PremiumIcon premiumIcon = PremiumIcon.instance;
        premiumIconLambda = new ComposableLambdaImpl(594707485, premiumIcon, false);

        CloseIcon closeIcon = CloseIcon.instance;
        closeIconLambda = new ComposableLambdaImpl(844808764, closeIcon, false);
    }
}
