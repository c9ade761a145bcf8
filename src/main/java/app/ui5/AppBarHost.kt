/*
 * Draws a flat top app bar with a title, a back arrow on the left and a refresh action on the
 * right. Each button hands its click straight to the caller's callback, so navigation and
 * reloading happen outside this composable.
 */
package app.ui5

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AppTopBar(title: String, onBackButtonClicked: () -> Unit,
              onRefresh: () -> Unit)
{
    // Only the top status-bar inset is applied as padding, which moves the bar below the status
    // bar without adding side or bottom space; zero elevation leaves it with no shadow.
    TopAppBar(
        title = { Text(text = title) },
        modifier = Modifier
            .padding(WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues()),
        navigationIcon = {
            IconButton(onClick = onBackButtonClicked) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onRefresh) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        },
        backgroundColor = MaterialTheme.colors.primary, contentColor = MaterialTheme.colors.surface,
        elevation = 0.dp
    )
}
