package app.keypad

import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.remote.ui.KeyActionHandler

/**
 * Keypad with 60 dp buttons.
 *
 * The layout structure:
 * - Three rows of three buttons: 17-19, 20-22, 23-25
 * - Below them: button 16, centered
 *
 * Each button uses the LabeledIconButton component with a numeric label
 * and its own click action.
 *
 * @param color Passed on to every button
 */
@Composable
fun numberKeypad(color: String){
    // The 70 dp side padding plus three 60 dp buttons needs 320 dp of width. Any extra width is
    // split by SpaceEvenly into four equal gaps; at 400 dp each gap is 20 dp. The whole block is
    // 270 dp tall (four 60 dp buttons and three 10 dp spacers) and is centered vertically.
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 70.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        // First row: buttons 17, 18, 19
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // Each label "16" to "25" sends its digit 0 to 9; this first row goes through
            // KeyActionHandler.
            LabeledIconButton(color, "17", Modifier.size(60.dp),
                { KeyActionHandler(23)() }
            )
            LabeledIconButton(color, "18", Modifier.size(60.dp),
                { KeyActionHandler(24)() }
            )
            LabeledIconButton(color, "19", Modifier.size(60.dp),
                { KeyActionHandler(25)() }
            )

        }
        Spacer(Modifier.height(10.dp))
        // Second row: buttons 20, 21, 22
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // These rows and button 16 go through KeyPressAction instead.
            LabeledIconButton(color, "20", Modifier.size(60.dp), { KeyPressAction(5)() })
            LabeledIconButton(color, "21", Modifier.size(60.dp), { KeyPressAction(6)() })
            LabeledIconButton(color, "22", Modifier.size(60.dp), { KeyPressAction(7)() })

        }
        Spacer(Modifier.height(10.dp))
        // Third row: buttons 23, 24, 25
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            LabeledIconButton(color, "23", Modifier.size(60.dp), { KeyPressAction(8)() })
            LabeledIconButton(color, "24", Modifier.size(60.dp), { KeyPressAction(9)() })
            LabeledIconButton(color, "25", Modifier.size(60.dp), { KeyPressAction(10)() })
        }
        Spacer(Modifier.height(10.dp))
        // Bottom: button 16, centered
        LabeledIconButton(color, "16", Modifier
            .size(60.dp)
            .align(Alignment.CenterHorizontally),
            { KeyPressAction(2)() })
    }
}

/**
 * Compact keypad with 40 dp buttons.
 *
 * The layout structure:
 * - Three rows of three buttons: 17-19, 20-22, 23-25
 * - Below them: button 16, centered
 *
 * Each button uses the LabeledIconButton component with a numeric label
 * and its own click action.
 *
 * @param color Passed on to every button
 */
@Composable
fun compactNumberKeypad(color: String){
    // With 40 dp buttons, the same 70 dp padding needs 260 dp of width. The block is 190 dp tall
    // (four 40 dp buttons and three 10 dp spacers).
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 70.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        // First row: buttons 17, 18, 19
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // The same digits as the large keypad. Only buttons 17 and 16 go through
            // KeyActionHandler; the rest use KeyPressAction.
            LabeledIconButton(color, "17", Modifier.size(40.dp),
                { KeyActionHandler(21)() }
            )
            LabeledIconButton(color, "18", Modifier.size(40.dp),
                { KeyPressAction(3)() }
            )
            LabeledIconButton(color, "19", Modifier.size(40.dp),
                { KeyPressAction(4)() }
            )

        }
        Spacer(Modifier.height(10.dp))
        // Second row: buttons 20, 21, 22
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            LabeledIconButton(color, "20", Modifier.size(40.dp), { KeyPressAction(5)() })
            LabeledIconButton(color, "21", Modifier.size(40.dp), { KeyPressAction(6)() })
            LabeledIconButton(color, "22", Modifier.size(40.dp), { KeyPressAction(7)() })

        }
        Spacer(Modifier.height(10.dp))
        // Third row: buttons 23, 24, 25
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            LabeledIconButton(color, "23", Modifier.size(40.dp), { KeyPressAction(8)() })
            LabeledIconButton(color, "24", Modifier.size(40.dp), { KeyPressAction(0)() })
            LabeledIconButton(color, "25", Modifier.size(40.dp), { KeyPressAction(1)() })
        }
        Spacer(Modifier.height(10.dp))
        // Bottom: button 16, centered
        LabeledIconButton(color, "16", Modifier
            .size(40.dp)
            .align(Alignment.CenterHorizontally),
            { KeyActionHandler(22)() })
    }
}
