/*
 * Shows an OK or Cancel label in the primary text colour, as used inside the pairing dialog's
 * buttons.
 */
package app.ui5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calverel.universal.remote.control.R

@Composable
fun RowScope.ButtonLabel(i: Int) {
    // Only 0 selects OK; any other value, negative ones included, shows Cancel.
    if (i==0) {
        Text(
            text = stringResource(id = R.string.ok),
            color = MaterialTheme.colors.onPrimary
        )
    } else {
        Text(
            text = stringResource(id = R.string.cancel),
            color = MaterialTheme.colors.onPrimary
        )
    }
}
