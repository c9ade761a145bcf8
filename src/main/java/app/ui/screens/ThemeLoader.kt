/*
 * Maps the stored mode LIGHT to false and DARK to true; any other value leaves the flag unchanged.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs

suspend fun loadTheme(themeState: MutableState<Boolean>) {
    val stored = AppPrefs.getThemeMode("LIGHT")
    when {
        stored == "LIGHT" -> themeState.value = false
        stored == "DARK"  -> themeState.value = true
    }
}
