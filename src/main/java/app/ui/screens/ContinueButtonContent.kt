/*
 * Row-scoped composable slot that shows the localized continue label in Roboto Regular, colored
 * with the theme's onError color.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R

/**
 * Usable directly as a button's content lambda because its receiver is RowScope.
 */
val ContinueButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.continue_),
        fontFamily = FontFamilies.robotoRegular,
        color = MaterialTheme.colors.onError
    )
}
