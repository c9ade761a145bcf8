/*
 * Draws a circular direction pad in two sizes. A square disc clipped to a circle holds four
 * LabeledIconButton entries pinned to its top, start, end and bottom edges. A smaller disc in the
 * middle, in the theme's surface colour against the ring's background colour, holds a larger fifth
 * button. The Large and Small functions share this structure and differ only in outer padding (50
 * versus 40 dp), ring inset (10 versus 8 dp) and button sizes. Both just forward remoteName and
 * sendRemoteKeyReport to each button and keep no state.
 */
package app.keyboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.icons.RemoteIcons as ButtonIcons
import app.keyboard.LabeledIconButtons.LabeledIconButton

/**
 * Stateless holder for the two pad sizes; callers pick one and pass the same two parameters.
 */
object RemoteButtonCluster {

    /**
     * Large pad: 50 dp edge buttons and an 80 dp centre button wrapped in 20 dp padding, so the
     * centre disc is 120 dp across. On a 360 dp wide parent with enough height, the 50 dp padding
     * leaves a 260 dp disc and the 10 dp inset leaves 240 dp for buttons. The centre disc then
     * spans 60 to 180 dp and stays clear of the edge buttons at 0 to 50 and 190 to 240 dp.
     */
    @Composable
    fun RemoteButtonClusterLarge(
        remoteName: String,
        sendRemoteKeyReport: (ByteArray) -> Unit,
    ) {
        // The padding keeps the disc off the parent's edges, and the modifier order on the disc
        // matters. fillMaxWidth then aspectRatio(1f) makes a square as wide as the space left.
        // clip(CircleShape) makes the following RectangleShape background paint only a circle. The
        // padding placed after background insets the buttons without shrinking the painted disc.
        Box(
            modifier = Modifier.padding(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            //----OUTER CIRCLE
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.background, shape = RectangleShape)
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                //----UP
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon8,
                    iconText = "8",
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.TopCenter),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                //----LEFT
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon10,
                    iconText = "10",
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.CenterStart),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                //----CIRCLE
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colors.surface, shape = RectangleShape)
                        .padding(20.dp)
                        .align(Alignment.Center),
                    contentAlignment = Alignment.Center
                ) {
                    //----ENTER
                    LabeledIconButton(
                        remoteName = remoteName,
                        icon = ButtonIcons.icon12,
                        iconText = "12",
                        modifier = Modifier
                            .size(80.dp)
                            .align(Alignment.Center),
                        sendRemoteKeyReport = sendRemoteKeyReport
                    )
                }
                //----Right
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon11,
                    iconText = "11",
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.CenterEnd),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                //----DOWN
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon9,
                    iconText = "9",
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.BottomCenter),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
            }
        }
    }
    /**
     * Small pad: 40 dp edge buttons and a 60 dp centre button. The centre disc keeps the large
     * pad's 20 dp padding, so it comes out 100 dp across instead of 120 dp.
     */
    @Composable
    fun RemoteButtonClusterSmall(
        remoteName: String,
        sendRemoteKeyReport: (ByteArray) -> Unit,
    ) {
        // With 40 dp padding and an 8 dp inset, a 360 dp wide parent gives a 280 dp disc and a 264
        // dp button area. The 100 dp centre disc then runs from 82 to 182 dp, clear of the 40 dp
        // edge buttons. Box children draw in call order, so if space ever shrank enough to
        // overlap, the centre disc would cover the up and left buttons but lie under the right and
        // down ones.
        Box(
            modifier = Modifier.padding(40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            //----OUTER CIRCLE
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.background, shape = RectangleShape)
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                //----UP
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon8,
                    iconText = "8",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.TopCenter),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                //----LEFT
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon10,
                    iconText = "10",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterStart),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                //----CIRCLE
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colors.surface, shape = RectangleShape)
                        .padding(20.dp)
                        .align(Alignment.Center),
                    contentAlignment = Alignment.Center
                ) {
                    //----ENTER
                    LabeledIconButton(
                        remoteName = remoteName,
                        icon = ButtonIcons.icon12,
                        iconText = "12",
                        modifier = Modifier
                            .size(60.dp)
                            .align(Alignment.Center),
                        sendRemoteKeyReport = sendRemoteKeyReport
                    )
                }
                //----Right
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon11,
                    iconText = "11",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterEnd),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                //----DOWN
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon9,
                    iconText = "9",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.BottomCenter),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
            }
        }
    }
}
