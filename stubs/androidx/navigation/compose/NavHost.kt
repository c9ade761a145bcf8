// Stand-in for navigation-compose: rememberNavController, NavHost (composes the current back-stack
// entry's destination, in a group keyed by the entry, so its state goes when it is popped),
// composable destinations, currentBackStackEntryAsState. Int-typed arguments are put back as ints.
@file:JvmName("NavHostFns")
package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.setGraphFrom
import androidx.navigation.versionState

class ComposeNavigatorDestination(
    route: String,
    val arguments: List<NamedNavArgument>,
    val content: AnimatedContentScope.(NavBackStackEntry) -> Unit,
) : NavDestination(route)

private object ContentScope : AnimatedContentScope

/**
 * Deep links and the four transitions are accepted and ignored; the real composable registers them
 * on the destination.
 */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<Any> = emptyList(),
    enterTransition: Any? = null,
    exitTransition: Any? = null,
    popEnterTransition: Any? = null,
    popExitTransition: Any? = null,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = addDestination(ComposeNavigatorDestination(route, arguments, content))

/**
 * The navigators are ignored; the real function adds them to the controller.
 */
@Composable
fun rememberNavController(vararg navigators: Any): NavHostController {
    val c = ComposerImpl.current()
    return c.rememberAt("rememberNavController", emptyArray()) { NavHostController(c.context) }
}

/**
 * Transition arguments are ignored and destinations swap without animation, unlike the real
 * NavHost, which animates between them.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    enterTransition: Any? = null,
    exitTransition: Any? = null,
    popEnterTransition: Any? = null,
    popExitTransition: Any? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    val graph = NavGraphBuilder(startDestination, route).apply(builder)
    navController.setGraphFrom(startDestination, graph)
    navController.versionState().value // read: a navigation recomposes
    val entry = navController.currentBackStackEntry ?: return
    val dest = entry.destination as? ComposeNavigatorDestination ?: return
    val c = ComposerImpl.current()
    BackHandler(enabled = navController.previousBackStackEntry != null) { navController.popBackStack() }
    layoutNode(BoxMeasurePolicy(contentAlignment, false), modifier, "NavHost") {
        c.group(entry.id) { ContentScope.(dest.content)(typed(entry, dest)) }
    }
}

/**
 * Only Int, Long, Bool and Float arguments are rewritten, and an unparsable string stays a string;
 * the real library parses every argument by its NavType.
 */
private fun typed(entry: NavBackStackEntry, dest: ComposeNavigatorDestination): NavBackStackEntry {
    val args = entry.arguments ?: return entry
    for (a in dest.arguments) {
        val s = args.getString(a.name) ?: continue
        when (a.type) {
            NavType.IntType -> s.toIntOrNull()?.let { args.putInt(a.name, it) }
            NavType.LongType -> s.toLongOrNull()?.let { args.putLong(a.name, it) }
            NavType.BoolType -> args.putBoolean(a.name, s.toBoolean())
            NavType.FloatType -> s.toFloatOrNull()?.let { args.putFloat(a.name, it) }
            else -> {}
        }
    }
    return entry
}

@Composable
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> = currentBackStackEntryFlow.collectAsState()

object NavHostKt {
    /** NavHost(controller, graph builder) as compiled-form code calls it (start = first destination). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(navController: NavHostController, builder: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val graph = NavGraphBuilder("", null).apply { androidx.compose.runtime.internal.Lambdas.invoke1(builder, this) }
        val start = graph.destinations.keys.firstOrNull() ?: return
        NavHost(navController, start) { androidx.compose.runtime.internal.Lambdas.invoke1(builder, this) }
    }
}

object NavHostControllerKt {
    /** currentBackStackEntryAsState() as compiled-form code calls it. */
    @JvmStatic fun a(navController: NavController, composer: androidx.compose.runtime.Composer): State<NavBackStackEntry?> =
        navController.currentBackStackEntryAsState()
}
