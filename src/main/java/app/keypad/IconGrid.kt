/*
 * Lays out two sizes of a five-button circular pad: four LabeledIconButtons sit at the top, left,
 * right and bottom edges of a surface-colored disc, and a larger centre button sits on its own
 * background-colored disc. Both variants share the same structure and icon names. They differ only
 * in sizes, padding and the INPUT_KEYCODES constant each KeyActionHandler is built with. Each
 * handler is created inside remember, so the same instance is passed to its button on every
 * recomposition.
 */
package app.keypad

import app.remote.ui.KeyActionHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun IconGridLarge(tag: String) {
    Box(modifier = Modifier.padding(50.dp), contentAlignment = Alignment.TopStart) {
        // clip comes before background, so the rectangle fill is cut to a circle. padding comes
        // after, so it insets the buttons by 10 dp inside the disc instead of shrinking the disc.
        // aspectRatio(1f) asks for a square, so the clip yields a circle rather than an oval.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(MaterialTheme.colors.surface, shape = RectangleShape)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LabeledIconButton(tag,"8",Modifier.size(50.dp).align(Alignment.TopCenter),
                remember { KeyActionHandler(INPUT_KEYCODES.si_top_left) })
            LabeledIconButton(tag,"10",Modifier.size(50.dp).align(Alignment.CenterStart),
                remember { KeyActionHandler(INPUT_KEYCODES.si_top_right) })

            // The centre disc is sized by its content plus 20 dp of padding on each side, so the
            // 80 dp button gives a disc 80 + 2 × 20 = 120 dp across.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.background, shape = RectangleShape)
                    .padding(20.dp)
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center
            ) {
                LabeledIconButton(tag,"12",Modifier.size(80.dp).align(Alignment.Center),
                    remember { KeyActionHandler(INPUT_KEYCODES.si_middle) })
            }
            LabeledIconButton(tag,"11",Modifier.size(50.dp).align(Alignment.CenterEnd),
                remember { KeyActionHandler(INPUT_KEYCODES.si_down_left) })
            LabeledIconButton(tag,"9",Modifier.size(50.dp).align(Alignment.BottomCenter),
                remember { KeyActionHandler(INPUT_KEYCODES.si_down_right) })
        }
    }
}

@Composable
fun IconGridSmall(tag: String) {
    Box(modifier = Modifier.padding(50.dp), contentAlignment = Alignment.TopStart) {
        // This follows the same structure as IconGridLarge, with an 8 dp inset, 40 dp edge buttons
        // and a 60 dp centre button, so the centre disc here is 60 + 2 × 20 = 100 dp across.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(MaterialTheme.colors.surface, shape = RectangleShape)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LabeledIconButton(tag,"8",Modifier.size(40.dp).align(Alignment.TopCenter),
                remember { KeyActionHandler(INPUT_KEYCODES.si_button_left) })
            LabeledIconButton(tag,"10",Modifier.size(40.dp).align(Alignment.CenterStart),
                remember { KeyActionHandler(INPUT_KEYCODES.si_button_right) })
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.background, shape = RectangleShape)
                    .padding(20.dp)
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center
            ) {
                LabeledIconButton(tag,"12",Modifier.size(60.dp).align(Alignment.Center),
                    remember { KeyActionHandler(INPUT_KEYCODES.si_middle_small) })
            }
            LabeledIconButton(tag,"11",Modifier.size(40.dp).align(Alignment.CenterEnd),
                remember { KeyActionHandler(INPUT_KEYCODES.si_detach_left) })
            LabeledIconButton(tag,"9",Modifier.size(40.dp).align(Alignment.BottomCenter),
                remember { KeyActionHandler(INPUT_KEYCODES.si_detach_right) })
        }
    }
}
