/*
 * Wraps LazyItemContent into a LazyListScope block that emits one row per menu item and passes
 * every setting through unchanged; an empty list emits no rows.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.menu.MenuItem

@Suppress("FunctionName")
fun LazyListContent(
    items: List<MenuItem>,
    onSelect: (MenuItem) -> Unit,
    selected: Boolean,
    darkModeState: MutableState<Boolean>,
    title: String,
    onThemeChange: (String) -> Unit
): LazyListScope.() -> Unit {
    return {
        // contentType is the item's runtime class, so rows of different MenuItem subclasses are
        // not reused for each other.
        items(
            count = items.size,
            itemContent = LazyItemContent(
                items = items,
                onSelect = onSelect,
                selected = selected,
                darkModeState = darkModeState,
                title = title,
                onThemeChange = onThemeChange
            ),
            contentType = { items[it]::class }
        )
    }
}
