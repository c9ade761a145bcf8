/*
 * Supplies the label for a Continue button.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calverel.universal.remote.control.R

/**
 * Typed as a RowScope lambda so it fits a Button's content slot; onPrimary contrasts with the
 * button's default primary background.
 */
internal val ContinueButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.continue_),
        color = MaterialTheme.colors.onPrimary
    )
}
