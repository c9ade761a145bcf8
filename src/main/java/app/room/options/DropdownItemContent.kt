/*
 * Supplies the text for the two entries of a dropdown menu as callable objects, with one shared
 * instance per entry kept in the companion.
 */
package app.room.options

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.calverel.universal.remote.control.R

// kind 0 renders the settings entry, any other value the delete entry
class DropdownItemContent(private val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Both branches use the same font size and onSurface color and differ only in the string
        // resource.
        when (kind) {
            0 -> Text(
                text = stringResource(R.string.settings),
                fontSize = 14.sp,
                color = MaterialTheme.colors.onSurface
            )
            else -> Text(
                text = stringResource(R.string.delete),
                fontSize = 14.sp,
                color = MaterialTheme.colors.onSurface
            )
        }
    }

    companion object {
        /**
         * Only the value 0 selects settings, so the 1 passed for delete is just one of many values
         * that would give the delete entry.
         */
        val settingsItem = DropdownItemContent(0)

        val deleteItem = DropdownItemContent(1)
    }
}
