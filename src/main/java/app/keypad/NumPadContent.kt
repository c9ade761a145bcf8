/*
 * Lays out two variants of a keypad, large and small. Each is a centered column at 70% of the
 * available width, with a display bound to the numPadState callback above two rows of three
 * buttons, all separated by 20 dp spacers. Both variants pass the same label to every button and
 * use the same six resource strings in the same positions. They differ only in the display call,
 * the button size (60 dp versus 40 dp) and the numeric code each button's action is built from.
 * The only state held here is the remembered action objects.
 */
package app.keypad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.remote2.NumPadDisplay
import androidx.compose.runtime.currentComposer
import app.keypad.KeyPressAction as NumPadKeyAction

/**
 * Large variant with 60 dp buttons and the full display; its actions use codes 20 to 22 in the top
 * row and 12 to 14 in the bottom row.
 */
@Composable
fun NumPadLarge(
    label: String,
    numPadState: (Any?) -> Unit
) {
    // The 0.7f fraction leaves 30% of the parent width unused, and horizontal centering splits it
    // evenly on both sides.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.7f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passes the state callback straight through with the active composer and 0, so the
        // display, not this function, decides what numPadState receives.
        NumPadDisplay.render(numPadState, currentComposer, 0)
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // remember builds the action once for this call site and returns the same instance on
            // recomposition, so the button keeps one action object across reruns of this
            // composable.
            NumPadButton(
                label = label,
                buttonResString = "37",
                buttonModifier = Modifier.size(60.dp),
                remember { NumPadKeyAction(20) }
            )
            NumPadButton(
                label = label,
                buttonResString = "35",
                buttonModifier = Modifier.size(60.dp),
                remember { NumPadKeyAction(21) }
            )
            NumPadButton(
                label = label,
                buttonResString = "36",
                buttonModifier = Modifier.size(60.dp),
                remember { NumPadKeyAction(22) }
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            NumPadButton(
                label = label,
                buttonResString = "33",
                buttonModifier = Modifier.size(60.dp),
                remember { NumPadKeyAction(12) }
            )
            NumPadButton(
                label = label,
                buttonResString = "38",
                buttonModifier = Modifier.size(60.dp),
                remember { NumPadKeyAction(13) }
            )
            NumPadButton(
                label = label,
                buttonResString = "29",
                buttonModifier = Modifier.size(60.dp),
                remember { NumPadKeyAction(14) }
            )
        }
    }
}

/**
 * Small variant with the same layout and resource strings as NumPadLarge, but with 40 dp buttons
 * and the compact display. Its codes differ (11, 15 and 16 on top, 17 to 19 below), so a key with
 * a given string gets a different action than its counterpart in the large pad.
 */
@Composable
fun NumPadSmall(
    label: String,
    numPadState: (Any?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(0.7f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Calls renderCompact instead of render, which is the only difference in the display area
        // between the two variants.
        NumPadDisplay.renderCompact(numPadState, currentComposer, 0)
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The top-left key takes code 11, while the remaining five keys run consecutively from
            // 15 to 19 in row order.
            NumPadButton(
                label = label,
                buttonResString = "37",
                buttonModifier = Modifier.size(40.dp),
                remember { NumPadKeyAction(11) }
            )
            NumPadButton(
                label = label,
                buttonResString = "35",
                buttonModifier = Modifier.size(40.dp),
                remember { NumPadKeyAction(15) }
            )
            NumPadButton(
                label = label,
                buttonResString = "36",
                buttonModifier = Modifier.size(40.dp),
                remember { NumPadKeyAction(16) }
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Each remember here is keyed to its own call site, so the six buttons hold six
            // separate action instances even though they sit inside one composable.
            NumPadButton(
                label = label,
                buttonResString = "33",
                buttonModifier = Modifier.size(40.dp),
                remember { NumPadKeyAction(17) }
            )
            NumPadButton(
                label = label,
                buttonResString = "38",
                buttonModifier = Modifier.size(40.dp),
                remember { NumPadKeyAction(18) }
            )
            NumPadButton(
                label = label,
                buttonResString = "29",
                buttonModifier = Modifier.size(40.dp),
                remember { NumPadKeyAction(19) }
            )
        }
    }
}
