/*
 * Lays out a numeric pad in two sizes that differ only in button size (60 dp versus 40 dp) and in
 * which NumPadDisplay function draws the header. Each variant stacks the display, a 20 dp spacer,
 * a centred row of three LabeledIconButton entries, another 20 dp spacer and a second row of
 * three, all inside one column. remoteName and sendRemoteKeyReport are passed unchanged to every
 * button and numPadState goes only to the display. The object keeps no state and never calls
 * sendRemoteKeyReport itself; it only forwards it.
 */
package app.keyboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.remote2.NumPadDisplay
import androidx.compose.runtime.currentComposer
import app.icons.RemoteIcons as ButtonIcons
import app.keyboard.LabeledIconButtons.LabeledIconButton

/**
 * Holds the two numeric-pad variants as stateless composables; both take the same three
 * parameters, so a caller can switch between them by size alone.
 */
object NumPadLayout {
    /**
     * Large variant: 60 dp buttons and the full NumPadDisplay.render header, so each row's centred
     * group of three buttons is 180 dp wide.
     */
    @Composable
    fun NumPadLarge(
        remoteName: String,
        sendRemoteKeyReport: (ByteArray) -> Unit,
        numPadState: (Any?) -> Unit,
    ) {
        // fillMaxSize(0.7f) takes 70% of the parent's maximum width and height, so a 400 dp wide
        // parent gives a 280 dp wide column. Arrangement.Center then places the display and both
        // rows in the middle of that height rather than at its top.
        Column(
            modifier = Modifier.fillMaxSize(0.7f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //DISPLAY
            NumPadDisplay.render(numPadState, currentComposer, 0)
            //Row 1
            Spacer(modifier = Modifier.height(20.dp))
            // fillMaxWidth lets Arrangement.Center centre the three buttons as one 180 dp group
            // across the column's full width.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                // Every button gets the same remoteName and callback; only icon and iconText
                // change from one button to the next. All six buttons share one size, so the two
                // centred rows line up column by column as a three-by-two grid.
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon37,
                    iconText = "37",
                    modifier = Modifier.size(60.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon35,
                    iconText = "35",
                    modifier = Modifier.size(60.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon36,
                    iconText = "36",
                    modifier = Modifier.size(60.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
            }
            //Row 2
            Spacer(modifier = Modifier.height(20.dp))
            // The second row follows another 20 dp gap and keeps the first row's button size and
            // left-to-right call order.
            Row(
                modifier = Modifier.fillMaxSize(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon33,
                    iconText = "33",
                    modifier = Modifier.size(60.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon38,
                    iconText = "38",
                    modifier = Modifier.size(60.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon33,
                    iconText = "29",
                    modifier = Modifier.size(60.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
            }
        }
    }
    /**
     * Small variant: the same structure, but with 40 dp buttons and the display drawn by
     * NumPadDisplay.renderCompact. The 20 dp spacers are not scaled down, so they take a larger
     * share of the height than in NumPadLarge.
     */
    @Composable
    fun NumPadSmall(
        remoteName: String,
        sendRemoteKeyReport: (ByteArray) -> Unit,
        numPadState: (Any?) -> Unit,
    ) {
        // Uses the same 70% sizing and centring as the large column, so both variants fill the
        // same area and only their contents shrink.
        Column(
            modifier = Modifier.fillMaxSize(0.7f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //DISPLAY
            NumPadDisplay.renderCompact(numPadState, currentComposer, 0)
            //Row 1
            Spacer(modifier = Modifier.height(20.dp))
            // Three 40 dp buttons make a 120 dp centred group, two thirds of the large row's 180
            // dp.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon37,
                    iconText = "37",
                    modifier = Modifier.size(40.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon35,
                    iconText = "35",
                    modifier = Modifier.size(40.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon36,
                    iconText = "36",
                    modifier = Modifier.size(40.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
            }
            //Row 2
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxSize(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon33,
                    iconText = "33",
                    modifier = Modifier.size(40.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon38,
                    iconText = "38",
                    modifier = Modifier.size(40.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
                LabeledIconButton(
                    remoteName = remoteName,
                    icon = ButtonIcons.icon33,
                    iconText = "29",
                    modifier = Modifier.size(40.dp),
                    sendRemoteKeyReport = sendRemoteKeyReport
                )
            }
        }
    }
}
