/*
 * Holds two shared ComposableLambdaImpl wrappers, one around PopupMenuIconContent and one around
 * HelpIconContent, each built once at class initialization.
 */
package app.remote.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PopupMenuComposables {

    public static final ComposableLambdaImpl popupMenuIconLambda = new ComposableLambdaImpl(201645288, PopupMenuIconContent.INSTANCE, false);

    public static final ComposableLambdaImpl helpIconLambda = new ComposableLambdaImpl(-827919105, HelpIconContent.INSTANCE, false);
}
