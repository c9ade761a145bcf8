/*
 * Shows a fixed catalogue of apps as a two-column grid of bordered cards. appGrid walks the
 * top-level apps list in order and draws each entry with appCard. A tap hands the chosen entry to
 * onAppClicked and then calls onDismiss, so the caller gets the choice before it is asked to close
 * the picker. The JvmName annotation sets the name of the JVM class that holds these top-level
 * members.
 */
@file:JvmName("StreamingAppPicker")
package app.remote.keypad

import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R

/**
 * Nine entries, each with a display name, a drawable id for the card icon and a third string that
 * this file never reads. List order is grid order, so two columns give five rows, with the ninth
 * entry alone in the last row.
 */
val apps = listOf(
    App("YouTube", R.drawable.ic_youtube, "https://www.youtube.com/"),
    App("Netflix", R.drawable.ic_netflix, "https://www.netflix.com/browse"),
    App("Spotify", R.drawable.ic_spotify, "https://www.spotify.com/"),
    App("Disney+", R.drawable.ic_disney, "https://www.disneyplus.com/"),
    App("Hulu", R.drawable.ic_hulu, "https://www.hulu.com/"),
    App("Amazon Prime", R.drawable.ic_amazone_prime, "https://www.amazon.com/primevideo"),
    App("HBO Max", R.drawable.ic_hbo_max, "https://www.hbomax.com/"),
    App("Apple TV+", R.drawable.ic_apple_tv, "https://tv.apple.com/"),
    App("Play Store", R.drawable.ic_play_store, "https://play.google.com/store/apps")
)

@Composable
fun appGrid(
    padding: PaddingValues,
    onAppClicked: (App) -> Unit,
    onDismiss: () -> Unit
) {
    // Only the bottom inset comes from the caller's padding; the other three sides use a fixed 10
    // dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 10.dp,
                top = 10.dp,
                end = 10.dp,
                bottom = padding.calculateBottomPadding()
            )
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(items = apps) { app ->
                appCard(
                    app = app,
                    onClick = { clicked ->
                        onAppClicked(clicked)
                        onDismiss()
                    }
                )
            }
        }
    }
}


@Composable
fun appCard(app: App, onClick: (App) -> Unit) {
    // Modifier order shapes the card. clickable comes first, so the whole area, including the 10
    // dp padding, reacts to taps. border comes after padding, so it is drawn 10 dp inside that tap
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick(app) })
            .padding(10.dp)
            .border(
                1.dp,
                Color.Gray,
                RoundedCornerShape(10.dp)
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An unspecified tint keeps the drawable's own colours. The null contentDescription
            // leaves the name text as the only label that accessibility services read.
            Icon(
                painter = painterResource(id = app.icon),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = app.name,
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                fontFamily = FontFamilies.robotoRegular,
            )
        }
    }
}
