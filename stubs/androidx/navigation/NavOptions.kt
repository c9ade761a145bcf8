// Stand-in for androidx.navigation's NavOptions / NavOptionsBuilder / PopUpToBuilder.
package androidx.navigation

class NavOptions(val popUpToRoute: String?, val popUpToInclusive: Boolean, val launchSingleTop: Boolean)

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false
    internal var popUpTo: String? = null
    internal var inclusive = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpTo = route
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    /**
     * Ignores the id and the builder's result; the real overload pops up to that destination.
     */
    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToBuilder(PopUpToBuilder())
    }

    internal fun build() = NavOptions(popUpTo, inclusive, launchSingleTop)
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()

object NavOptionsBuilderKt {
    /** navOptions(builder) as compiled-form code calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(optionsBuilder: Function1<*, *>): NavOptions =
        navOptions { androidx.compose.runtime.internal.Lambdas.invoke1(optionsBuilder, this) }
}
