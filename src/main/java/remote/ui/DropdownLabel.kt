/*
 * Names three dropdown menu labels (settings, delete and create shortcut) and draws the chosen one
 * as localized 14sp text in the theme's onSurface color.
 */
package remote.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.calverel.universal.remote.control.R

class DropdownLabel private constructor(private val kind: Int) {
    companion object {
        val settings = DropdownLabel(0)
        val delete = DropdownLabel(1)
        val createShortcut = DropdownLabel(2)
    }

    /**
     * As a member extension on RowScope, Label needs both receivers in scope, e.g.
     * with(DropdownLabel.delete) { Label() } inside a Row.
     */
    @Composable
    fun RowScope.Label() {
        // The private constructor leaves 2 as the only kind that reaches else.
        when (kind) {
            0 -> Text(
                text = stringResource(R.string.settings),
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp
            )
            1 -> Text(
                text = stringResource(R.string.delete),
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp
            )
            else -> Text(
                text = stringResource(R.string.create_shortcut),
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp
            )
        }
    }
}
