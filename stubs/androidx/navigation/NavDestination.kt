// Stand-in for androidx.navigation's NavDestination / NavBackStackEntry: a destination is a route
// pattern ("remote/{id}"); an entry holds the destination and the arguments read from the route.
package androidx.navigation

import android.os.Bundle

open class NavDestination(route: String?) {
    /** The route pattern (obfuscated field name `g_3` as read by compiled-form code). */
    @JvmField val g_3: String? = route
    val route: String? get() = g_3

    /** The arguments [path] gives this destination's pattern, or null when it does not match. */
    fun match(path: String): Bundle? {
        val pattern = g_3 ?: return null
        val base = pattern.substringBefore('?')
        val names = ArrayList<String>()
        val regex = Regex("\\{([^}]+)\\}").replace(Regex.escape(base).replace("\\{", "{").replace("\\}", "}")) { m ->
            names.add(m.groupValues[1]); "\\E([^/?]+)\\Q"
        }
        val pathBase = path.substringBefore('?')
        val m = Regex(regex).matchEntire(pathBase) ?: return null
        val args = Bundle()
        names.forEachIndexed { i, n -> args.putString(n, android.net.Uri.decode(m.groupValues[i + 1])) }
        val query = path.substringAfter('?', "")
        if (query.isNotEmpty()) for (kv in query.split('&')) {
            val k = kv.substringBefore('='); if (k.isNotEmpty()) args.putString(k, android.net.Uri.decode(kv.substringAfter('=', "")))
        }
        return args
    }
}

class NavBackStackEntry internal constructor(
    destination: NavDestination,
    val arguments: Bundle?,
    val id: String,
) {
    /** The destination (obfuscated field name `b` as read by compiled-form code). */
    @JvmField var b: NavDestination = destination
    val destination: NavDestination get() = b
}
