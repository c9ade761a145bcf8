/*
 * Draws a two-by-two grid of equal tiles for picking a remote type: smart TV, Bluetooth, infrared
 * TV and infrared air conditioner. Each tile is a rounded, clickable box with an icon above a
 * label. A tap calls that tile's callback and then setShowDialog(false), so the caller learns the
 * choice before being asked to hide whatever hosts the grid. The composable keeps no state of its
 * own, and all effects go through the five lambdas passed in.
 */
package remote.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies
import com.calverel.universal.remote.control.R

/**
 * setShowDialog is only ever called with false here, and each of the other four callbacks belongs
 * to exactly one tile.
 */
@Composable
fun RemoteChooser(
    onSmartTvClicked: () -> Unit,
    setShowDialog: (Boolean) -> Unit,
    onBtRemoteClicked: () -> Unit,
    onIrTvRemoteClicked: () -> Unit,
    onIrAcRemoteClicked: () -> Unit
) {
    // Padding comes before fillMaxWidth, so the rows fill the available width less 20dp on each
    // side; a 360dp-wide container gives 320dp rows.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Both tiles are weighted, so they take all the width left after the 20dp spacer and
        // SpaceEvenly has no free space to share out; on a 320dp row each tile is (320 - 20) / 2 =
        // 150dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            // Clip comes before background and clickable, so both the fill and the press ripple
            // follow the 10dp rounded corners even though the background itself is drawn as a
            // rectangle.
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colors.surface, RectangleShape)
                    .clickable {
                        // The choice callback runs before the hide request, so the caller sees
                        // which remote was picked before it is asked to close.
                        onSmartTvClicked()
                        setShowDialog(false)
                    },
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // BottomCenter only matters when the vector's aspect ratio differs from the
                    // 50dp square, in which case the icon sits at the bottom of that box, next to
                    // the label.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_smart_remote),
                        contentDescription = "infrared_remote",
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.BottomCenter
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(R.string.smart_tv_remote),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoMedium,
                        textAlign = TextAlign.Center
                    )


                }
            }

            Spacer(modifier = Modifier.width(20.dp))

            // This tile uses the same layout as the smart TV one, and only the icon, label and
            // callback differ. A change to tile size or shape must therefore be made in all four
            // boxes.
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colors.surface, RectangleShape)
                    .clickable {
                        onBtRemoteClicked()
                        setShowDialog(false)
                    },
                contentAlignment = Alignment.Center
            ) {

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Here the content description reuses the label's string resource, so screen
                    // readers hear the localized name.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_bt_remote),
                        contentDescription = stringResource(R.string.bluetooth_remote),
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.BottomCenter
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(R.string.bluetooth_remote),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoMedium,
                        textAlign = TextAlign.Center
                    )

                }

            }
        }

        // 15dp separates the two rows, a little less than the 20dp gap between columns.
        Spacer(modifier = Modifier.height(15.dp))

        // The second row holds the two infrared remotes and repeats the first row's weighting, so
        // its tiles line up under the same columns.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colors.surface, RectangleShape)
                    .clickable {
                        onIrTvRemoteClicked()
                        setShowDialog(false)
                    },
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_infrared_remote),
                        contentDescription = "infrared_remote_tv",
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.BottomCenter
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(R.string.infrared_remote_tv),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoMedium,
                        textAlign = TextAlign.Center
                    )


                }
            }

            Spacer(modifier = Modifier.width(20.dp))

            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colors.surface, RectangleShape)
                    .clickable {
                        onIrAcRemoteClicked()
                        setShowDialog(false)
                    },
                contentAlignment = Alignment.Center
            ) {

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_remote_ac),
                        contentDescription = stringResource(R.string.infrared_remote_ac),
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.BottomCenter
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Long localized labels wrap within the tile width and stay centered by
                    // TextAlign.Center. The box keeps its fixed 100dp height, so text taller than
                    // that is cut off by the clip.
                    Text(
                        text = stringResource(R.string.infrared_remote_ac),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.robotoMedium,
                        textAlign = TextAlign.Center
                    )

                }

            }
        }
    }
}
