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
            // Labels are display text only and do not follow the keycodes. Here "17" sends STAR,
            // "18" sends 0 and "19" sends POUND, and this first row goes through KeyActionHandler.
            LabeledIconButton(color, "17", Modifier.size(60.dp),
                { KeyActionHandler(KeyEvent.KEYCODE_STAR) }
            )
            LabeledIconButton(color, "18", Modifier.size(60.dp),
                { KeyActionHandler(KeyEvent.KEYCODE_0) }
            )
            LabeledIconButton(color, "19", Modifier.size(60.dp),
                { KeyActionHandler(KeyEvent.KEYCODE_POUND) }
            )

        }
        Spacer(Modifier.height(10.dp))
        // Second row: buttons 20, 21, 22
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // These rows and button 16 go through KeyPressAction instead. Labels 20 to 25 and 16
            // send digits 1 to 7.
            LabeledIconButton(color, "20", Modifier.size(60.dp), { KeyPressAction(KeyEvent.KEYCODE_1) })
            LabeledIconButton(color, "21", Modifier.size(60.dp), { KeyPressAction(KeyEvent.KEYCODE_2) })
            LabeledIconButton(color, "22", Modifier.size(60.dp), { KeyPressAction(KeyEvent.KEYCODE_3) })

        }
        Spacer(Modifier.height(10.dp))
        // Third row: buttons 23, 24, 25
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            LabeledIconButton(color, "23", Modifier.size(60.dp), { KeyPressAction(KeyEvent.KEYCODE_4) })
            LabeledIconButton(color, "24", Modifier.size(60.dp), { KeyPressAction(KeyEvent.KEYCODE_5) })
            LabeledIconButton(color, "25", Modifier.size(60.dp), { KeyPressAction(KeyEvent.KEYCODE_6) })
        }
        Spacer(Modifier.height(10.dp))
        // Bottom: button 16, centered
        LabeledIconButton(color, "16", Modifier
            .size(60.dp)
            .align(Alignment.CenterHorizontally),
            { KeyPressAction(KeyEvent.KEYCODE_7) })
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
            // The same labels send different keys here. Labels 17 to 20 send D-pad left, up, right
            // and down, and 21 to 25 then 16 send digits 0 to 5. Only buttons 17 and 16 go through
            // KeyActionHandler; the rest use KeyPressAction.
            LabeledIconButton(color, "17", Modifier.size(40.dp),
                { KeyActionHandler(KeyEvent.KEYCODE_DPAD_LEFT) }
            )
            LabeledIconButton(color, "18", Modifier.size(40.dp),
                { KeyPressAction(KeyEvent.KEYCODE_DPAD_UP) }
            )
            LabeledIconButton(color, "19", Modifier.size(40.dp),
                { KeyPressAction(KeyEvent.KEYCODE_DPAD_RIGHT) }
            )

        }
        Spacer(Modifier.height(10.dp))
        // Second row: buttons 20, 21, 22
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            LabeledIconButton(color, "20", Modifier.size(40.dp), { KeyPressAction(KeyEvent.KEYCODE_DPAD_DOWN) })
            LabeledIconButton(color, "21", Modifier.size(40.dp), { KeyPressAction(KeyEvent.KEYCODE_0) })
            LabeledIconButton(color, "22", Modifier.size(40.dp), { KeyPressAction(KeyEvent.KEYCODE_1) })

        }
        Spacer(Modifier.height(10.dp))
        // Third row: buttons 23, 24, 25
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ){
            LabeledIconButton(color, "23", Modifier.size(40.dp), { KeyPressAction(KeyEvent.KEYCODE_2) })
            LabeledIconButton(color, "24", Modifier.size(40.dp), { KeyPressAction(KeyEvent.KEYCODE_3) })
            LabeledIconButton(color, "25", Modifier.size(40.dp), { KeyPressAction(KeyEvent.KEYCODE_4) })
        }
        Spacer(Modifier.height(10.dp))
        // Bottom: button 16, centered
        LabeledIconButton(color, "16", Modifier
            .size(40.dp)
            .align(Alignment.CenterHorizontally),
            { KeyActionHandler(KeyEvent.KEYCODE_5) })
    }
}
