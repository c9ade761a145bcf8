/*
 * Holds one shared ComposableLambdaImpl that wraps the stateless AddIconComposable instance.
 */
package ui.remote;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl addIconLambda = new ComposableLambdaImpl(1293393196, AddIconComposable.INSTANCE, false);
}
