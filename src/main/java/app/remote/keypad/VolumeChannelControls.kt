/*
 * Draws a vertical rocker: one icon on top, a text label in the middle and one icon below, inside
 * a pill-shaped filled background. The isVolume flag picks keys "4" and "5" with the label "Vol",
 * or keys "6" and "7" with the label "Ch". Each icon gets the remote name, its key and the KeyItem
 * list for that key from the map, which is null if the key is missing. The small and large
 * functions have the same structure and differ only in icon size, icon padding and label padding.
 */
package app.remote.keypad

import app.model.promo.KeyItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote2.LabeledIcon
import app.theme.FontFamilies

/**
 * The small rocker: 40dp icons with 4dp insets and 15dp above and below the label.
 */
@Composable
fun renderVolumeChannelSmall(
    remoteName: String,
    keysHashmap: Map<String, List<KeyItem>>,
    isVolume: Boolean
) {
    // clip is applied before background, so the fill is drawn inside the clipped outline.
    // RoundedCornerShape(50) rounds each corner by 50% of the shorter side, which turns the tall
    // Column into a pill. The Column has no size modifier, so it wraps its three children.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color = MaterialTheme.colors.primary, shape = RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only one pair of keys is drawn per call. Showing both volume and channel takes two
        // calls, one with true and one with false.
        if (isVolume) {
            // padding comes after size, so it is taken out of the 40dp box: 40 − 4 − 4 leaves 32dp
            // of width and 40 − 4 leaves 36dp of height. Because the bottom edge has no padding,
            // the icon sits snugly against the label.
            LabeledIcon(
                remoteName,
                "4",
                Modifier
                    .size(40.dp)
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp), keysHashmap["4"]
            )
            // The vertical padding sets the space between the two icons. The label is drawn in
            // onSurface on top of the primary fill.
            Text(
                text = "Vol", modifier = Modifier.padding(vertical = 15.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
                fontFamily = FontFamilies.robotoMedium
            )
            // This mirrors the top icon. Its padding is on the bottom instead of the top, so both
            // icons keep the same 4dp inset from the rounded ends.
            LabeledIcon(
                remoteName,
                "5",
                Modifier
                    .size(40.dp)
                    .padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
                keysHashmap["5"]
            )
        } else {
            LabeledIcon(
                remoteName,
                "6",
                Modifier
                    .size(40.dp)
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp), keysHashmap["6"]
            )
            Text(
                text = "Ch", modifier = Modifier.padding(vertical = 15.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
                fontFamily = FontFamilies.robotoMedium
            )
            LabeledIcon(
                remoteName,
                "7",
                Modifier
                    .size(40.dp)
                    .padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
                keysHashmap["7"]
            )
        }
    }
}

/**
 * The large rocker: the same layout and keys as the small one, with 60dp icons, 5dp insets and
 * 20dp label padding. The label font size stays at 20sp in both.
 */
@Composable
fun renderVolumeChannelLarge(
    remoteName: String,
    keysHashmap: Map<String, List<KeyItem>>,
    isVolume: Boolean
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color = MaterialTheme.colors.primary, shape = RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isVolume) {
            // Within the 60dp box, the 5dp padding leaves 50dp of width and 55dp of height.
            LabeledIcon(
                remoteName,
                "4",
                Modifier
                    .size(60.dp)
                    .padding(start = 5.dp, top = 5.dp, end = 5.dp), keysHashmap["4"]
            )
            Text(
                text = "Vol", modifier = Modifier.padding(vertical = 20.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
                fontFamily = FontFamilies.robotoMedium
            )
            LabeledIcon(
                remoteName,
                "5",
                Modifier
                    .size(60.dp)
                    .padding(start = 5.dp, end = 5.dp, bottom = 5.dp),
                keysHashmap["5"]
            )
        } else {
            LabeledIcon(
                remoteName,
                "6",
                Modifier
                    .size(60.dp)
                    .padding(start = 5.dp, top = 5.dp, end = 5.dp), keysHashmap["6"]
            )
            // The channel label uses the same styling and 20dp padding as "Vol", so the two large
            // rockers come out the same height.
            Text(
                text = "Ch", modifier = Modifier.padding(vertical = 20.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
                fontFamily = FontFamilies.robotoMedium
            )
            // Key "7" is the lower channel icon, with padding only on its bottom edge to inset it
            // from the rounded end.
            LabeledIcon(
                remoteName,
                "7",
                Modifier
                    .size(60.dp)
                    .padding(start = 5.dp, end = 5.dp, bottom = 5.dp),
                keysHashmap["7"]
            )
        }
    }
}
