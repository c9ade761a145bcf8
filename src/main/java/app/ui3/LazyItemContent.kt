/*
 * Produces the content for each row of a lazy menu list. The returned lambda looks up
 * items[index], so index must lie in 0 until items.size. Each row draws an icon, a gap and then
 * one of two things: the item title, or, for the item whose id is "night_mode", a dropdown of
 * theme options from DropdownMenuContent. Clicking anywhere on a row passes that item to onSelect.
 * darkModeState is shared with the dropdown items and here serves as the menu's open flag.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.menu.MenuItem
import app.theme.ColorPalette
import app.theme.FontFamilies

@OptIn(ExperimentalMaterialApi::class)
@Suppress("FunctionName")
fun LazyItemContent(
    items: List<MenuItem>,
    onSelect: (MenuItem) -> Unit,
    selected: Boolean,
    darkModeState: MutableState<Boolean>,
    title: String,
    onThemeChange: (String) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit {
    return { index ->
        val item = items[index]

        // Nav item row
        Row(
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(10.dp)
                .clickable { onSelect(item) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = item.icon),
                contentDescription = item.contentDescription,
                modifier = Modifier.size(35.dp)
            )
            Spacer(modifier = Modifier.width(15.dp))

            // The outer box is always given expanded = false, and only the inner menu reads
            // darkModeState. onExpandedChange flips that state, so tapping the box opens or closes
            // the menu, and dismissing it sets the state back to false.
            if (item.id == "night_mode") {
                // Night mode shows a dropdown instead of a title
                ExposedDropdownMenuBox(
                    expanded = false,
                    onExpandedChange = { darkModeState.value = !darkModeState.value },
                    modifier = Modifier.fillMaxSize(0.8f)
                ) {
                    Text(text = title)
                    ExposedDropdownMenu(
                        expanded = darkModeState.value,
                        onDismissRequest = { darkModeState.value = false },
                        content = DropdownMenuContent(onThemeChange, darkModeState)
                    )
                }
            } else {
                // selected is one flag for the whole list, so every title outside night mode is
                // badgeMint when it is true and tealGrey otherwise; weight(1f) lets the title take
                // the width left after the icon and spacer.
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    fontFamily = FontFamilies.robotoRegular,
                    color = Color((if (selected) ColorPalette.badgeMint else ColorPalette.tealGrey).toULong())
                )
            }
        }
    }
}
