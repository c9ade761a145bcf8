// Stand-in for androidx.navigation's NavGraphBuilder and navArgument / NamedNavArgument.
package androidx.navigation

class NavGraphBuilder(val startDestination: String, val route: String?) {
    internal val destinations = LinkedHashMap<String, NavDestination>()

    fun addDestination(destination: NavDestination) {
        destination.route?.let { destinations[it] = destination }
    }
}

class NamedNavArgument(val name: String, val type: NavType<*>?)

class NavArgumentBuilder {
    var type: NavType<*>? = null
    var nullable: Boolean = false
    var defaultValue: Any? = null
}

/**
 * Keeps only the type; the real navArgument also records nullable and defaultValue.
 */
fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).type)

open class NavType<T>(val isNullableAllowed: Boolean) {
    companion object {
        @JvmField val IntType = NavType<Int>(false)
        @JvmField val StringType = NavType<String?>(true)
        @JvmField val BoolType = NavType<Boolean>(false)
        @JvmField val LongType = NavType<Long>(false)
        @JvmField val FloatType = NavType<Float>(false)
    }
}
