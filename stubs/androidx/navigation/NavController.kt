// Stand-in for androidx.navigation's NavController / NavHostController: a back stack of entries
// (destination + arguments). navigate() pushes the destination matching the route, popBackStack()
// pops; each change updates the observable current entry, which recomposes the NavHost. A rebuilt
// graph's destinations replace those of the entries on the stack.
package androidx.navigation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class NavController(context: Context) {
    /** The context (obfuscated field name `a` as read by compiled-form code). */
    @JvmField val a: Context = context
    val context: Context get() = a

    internal val destinations = LinkedHashMap<String, NavDestination>()
    internal var startRoute: String? = null
    private val stack = ArrayList<NavBackStackEntry>()
    private val current = MutableStateFlow<NavBackStackEntry?>(null)
    internal val version = mutableStateOf(0)
    private var nextId = 0

    val currentBackStackEntryFlow: StateFlow<NavBackStackEntry?> get() = current
    val currentBackStackEntry: NavBackStackEntry? get() = stack.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = if (stack.size > 1) stack[stack.size - 2] else null
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination
    val backStack: List<NavBackStackEntry> get() = ArrayList(stack)

    internal fun setGraph(start: String, dests: Map<String, NavDestination>) {
        destinations.clear(); destinations.putAll(dests); startRoute = start
        for (e in stack) dests[e.destination.route]?.let { e.b = it }
        if (stack.isEmpty()) navigate(start)
    }

    private fun changed() {
        current.value = stack.lastOrNull()
        version.value = version.value + 1
    }

    fun navigate(route: String, navOptions: NavOptions? = null, navigatorExtras: Any? = null) {
        var target: NavDestination? = null
        var args: android.os.Bundle? = null
        for (d in destinations.values) {
            val m = d.match(route)
            if (m != null) { target = d; args = m; break }
        }
        if (target == null) throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
        if (navOptions?.popUpToRoute != null) {
            val idx = stack.indexOfLast { it.destination.route == navOptions.popUpToRoute || it.destination.match(navOptions.popUpToRoute) != null }
            if (idx >= 0) {
                val keep = if (navOptions.popUpToInclusive) idx else idx + 1
                while (stack.size > keep) stack.removeAt(stack.size - 1)
            }
        }
        if (navOptions?.launchSingleTop == true && stack.lastOrNull()?.destination === target) {
            stack[stack.size - 1] = NavBackStackEntry(target, args, stack.last().id)
        } else {
            stack.add(NavBackStackEntry(target, args, "entry-${nextId++}"))
        }
        changed()
    }

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, navOptions(builder))

    fun popBackStack(): Boolean {
        if (stack.isEmpty()) return false
        stack.removeAt(stack.size - 1)
        changed()
        return stack.isNotEmpty()
    }

    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val idx = stack.indexOfLast { it.destination.route == route }
        if (idx < 0) return false
        val keep = if (inclusive) idx else idx + 1
        while (stack.size > keep) stack.removeAt(stack.size - 1)
        changed()
        return true
    }

    fun navigateUp(): Boolean = if (stack.size > 1) popBackStack() else false

    /** navigate(route, builder) under its obfuscated name. */
    fun l(route: String, builder: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        navigate(route, NavOptionsBuilderKt.a(builder))
    }

    /** navigateUp() under its obfuscated name. */
    fun n(): Boolean = navigateUp()

    companion object {
        /** navigate$default(controller, route, navOptions, extras, mask) as compiled-form code calls it. */
        @JvmStatic fun m(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) =
            controller.navigate(route, navOptions)
    }
}

class NavHostController(context: Context) : NavController(context)

/** Used by NavHost: installs the graph's destinations (and the start entry when the stack is empty). */
fun NavController.setGraphFrom(start: String, graph: NavGraphBuilder) = setGraph(start, graph.destinations)

/** Used by NavHost: the state a navigation changes. */
fun NavController.versionState(): androidx.compose.runtime.State<Int> = version
