/*
 * Builds three ComposableLambdaImpl wrappers once, in the static initializer, one each around
 * SortOptionItem's popularity, A to Z and Z to A lambdas, each with its own fixed integer key.
 */
package app.ui4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    static {

        ComposableLambdaImpl popularity = new ComposableLambdaImpl(-1596568371, SortOptionItem.sortByPopularity, false);

        lambda1 = popularity;

        ComposableLambdaImpl aToZ = new ComposableLambdaImpl(-1920792010, SortOptionItem.sortAToZ, false);

        lambda2 = aToZ;

        ComposableLambdaImpl zToA = new ComposableLambdaImpl(-2063071851, SortOptionItem.sortZToA, false);

        lambda3 = zToA;
    }
}
