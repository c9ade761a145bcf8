/*
 * Provides three ready-made RowScope composable lambdas, each drawing one sort label in the same
 * 14 sp medium font and onBackground colour.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import app.theme.FontFamilies

import com.calverel.universal.remote.control.R

// Contents of the sort dropdown's menu items
object SortOptionItem {

    /**
     * Only this label is read from a string resource, so it follows the device locale; the other
     * two are fixed text.
     */
    @JvmField val sortByPopularity: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.popularity),
            color = MaterialTheme.colors.onBackground,
            fontSize = 14.sp,
            fontFamily = FontFamilies.robotoMedium
        )
    }

    @JvmField val sortAToZ: @Composable RowScope.() -> Unit = {
        Text(
            text = "A TO Z",
            color = MaterialTheme.colors.onBackground,
            fontSize = 14.sp,
            fontFamily = FontFamilies.robotoMedium
        )
    }

    /**
     * Same styling as sortAToZ; only the text differs.
     */
    @JvmField val sortZToA: @Composable RowScope.() -> Unit = {
        Text(
            text = "Z TO A",
            color = MaterialTheme.colors.onBackground,
            fontSize = 14.sp,
            fontFamily = FontFamilies.robotoMedium
        )
    }
}
