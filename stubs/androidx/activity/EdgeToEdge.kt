// Stand-in for androidx.activity's enableEdgeToEdge / SystemBarStyle: lays the window out behind
// the system bars and colours them.
@file:JvmName("EdgeToEdge")
package androidx.activity

import android.graphics.Color
import android.view.View

class SystemBarStyle private constructor(val lightScrim: Int, val darkScrim: Int) {
    companion object {
        /**
         * This stub ignores detectDarkMode, and enableEdgeToEdge never sets light or dark bar
         * icons as androidx does.
         */
        @JvmStatic
        fun auto(lightScrim: Int, darkScrim: Int, detectDarkMode: ((android.content.res.Resources) -> Boolean)? = null) =
            SystemBarStyle(lightScrim, darkScrim)

        @JvmStatic fun light(scrim: Int, darkScrim: Int) = SystemBarStyle(scrim, darkScrim)
        @JvmStatic fun dark(scrim: Int) = SystemBarStyle(scrim, scrim)
    }
}

@Suppress("DEPRECATION")
fun ComponentActivity.enableEdgeToEdge(
    statusBarStyle: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
) {
    val night = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES
    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = if (night) statusBarStyle.darkScrim else statusBarStyle.lightScrim
    window.navigationBarColor = if (night) navigationBarStyle.darkScrim else navigationBarStyle.lightScrim
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}
