/*
 * Lays out a numeric keypad for a remote, in two sizes, as a centered column of three rows of
 * three digit keys followed by a lone 0 key. Each key is a LabeledIconButton given the remote
 * name, the glyph that keyboardLayout returns for its digit slot, a fixed code string and the
 * caller's sendReport callback, which is passed through unchanged. Both functions build the same
 * tree and differ only in key size, so the layout, the digit-to-code pairing and the glyph slots
 * must be kept in step between them.
 */
package app.keyboard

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
import glyphs.GlyphSource
import app.keyboard.LabeledIconButtons.LabeledIconButton

// Numeric keypad: rows 1-3, 4-6 and 7-9, then 0 centered below them.
@Composable
fun keyboardRows(
    remoteName: String,
    keyboardLayout: GlyphSource,
    sendReport: (ByteArray) -> Unit,
) =
    kotlin.run {
        // Fills the available space, then insets 70dp on the left and right; the rows below
        // measure their width inside this inset, and Arrangement.Center places the rows and
        // spacers as one block in the vertical middle.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 70.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SpaceEvenly splits the width left over after the three keys into four equal gaps,
            // before, between and after them; for example, a 300dp padded width minus three 60dp
            // keys leaves 120dp, so each gap is 30dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each key builds its own size modifier, so resizing the keypad means changing
                // every one of these values in this function.
                val keyModifier = Modifier.size(60.dp)
                // Digit keys pass a code string equal to 16 plus the digit: slot '1' goes with
                // "17", '2' with "18", up to '9' with "25"; the glyph slot and the code string
                // must change together if a key is moved.
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('1'),
                    "17",
                    keyModifier,
                    sendReport,
                )
                val keyModifier2 = Modifier.size(60.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('2'),
                    "18",
                    keyModifier2,
                    sendReport,
                )
                val keyModifier3 = Modifier.size(60.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('3'),
                    "19",
                    keyModifier3,
                    sendReport,
                )
            }
            // Fixed 10dp vertical gap between rows; the same gap is used before the 0 key.
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val keyModifier4 = Modifier.size(60.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('4'),
                    "20",
                    keyModifier4,
                    sendReport,
                )
                val keyModifier5 = Modifier.size(60.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('5'),
                    "21",
                    keyModifier5,
                    sendReport,
                )
                val keyModifier6 = Modifier.size(60.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('6'),
                    "22",
                    keyModifier6,
                    sendReport,
                )
            }
            Spacer(Modifier.height(10.dp))
            // Third row completes the three-by-three grid with slots 7, 8 and 9, paired with "23"
            // to "25".
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val keyModifier7 = Modifier.size(60.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('7'),
                    "23",
                    keyModifier7,
                    sendReport,
                )
                val keyModifier8 = Modifier.size(60.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('8'),
                    "24",
                    keyModifier8,
                    sendReport,
                )
                val keyModifier9 = Modifier.size(60.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('9'),
                    "25",
                    keyModifier9,
                    sendReport,
                )
            }
            Spacer(Modifier.height(10.dp))
            // The 0 key sits directly in the Column rather than in a Row, so it is the only key
            // not spread by SpaceEvenly.
            val keyModifier10 = Modifier.size(60.dp)
            // Its align(CenterHorizontally) matches the Column's own horizontal alignment, and
            // since the middle key of each SpaceEvenly row is also centered in the full-width row,
            // the 0 key lands under 2, 5 and 8; it pairs slot '0' with code "16".
            LabeledIconButton(
                remoteName,
                keyboardLayout.keyGlyphForSlot('0'),
                "16",
                keyModifier10.align(Alignment.CenterHorizontally),
                sendReport,
            )
        }
    }

// Same keypad as keyboardRows with smaller keys.
@Composable
fun keyboardRowsCompact(
    remoteName: String,
    keyboardLayout: GlyphSource,
    sendReport: (ByteArray) -> Unit,
) =
    kotlin.run {
        // Same 70dp horizontal inset and vertical centering as keyboardRows.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 70.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With 40dp keys the leftover space is larger: the same 300dp padded width leaves
            // 180dp, so each of the four SpaceEvenly gaps is 45dp instead of 30dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 40dp here versus 60dp in keyboardRows is the only difference between the two
                // functions; the slot and code pairs below are identical.
                val keyModifier = Modifier.size(40.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('1'),
                    "17",
                    keyModifier,
                    sendReport,
                )
                val keyModifier2 = Modifier.size(40.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('2'),
                    "18",
                    keyModifier2,
                    sendReport,
                )
                val keyModifier3 = Modifier.size(40.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('3'),
                    "19",
                    keyModifier3,
                    sendReport,
                )
            }
            // The 10dp row gap is kept from keyboardRows rather than reduced along with the key
            // size.
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val keyModifier4 = Modifier.size(40.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('4'),
                    "20",
                    keyModifier4,
                    sendReport,
                )
                val keyModifier5 = Modifier.size(40.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('5'),
                    "21",
                    keyModifier5,
                    sendReport,
                )
                val keyModifier6 = Modifier.size(40.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('6'),
                    "22",
                    keyModifier6,
                    sendReport,
                )
            }
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val keyModifier7 = Modifier.size(40.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('7'),
                    "23",
                    keyModifier7,
                    sendReport,
                )
                val keyModifier8 = Modifier.size(40.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('8'),
                    "24",
                    keyModifier8,
                    sendReport,
                )
                val keyModifier9 = Modifier.size(40.dp)
                LabeledIconButton(
                    remoteName,
                    keyboardLayout.keyGlyphForSlot('9'),
                    "25",
                    keyModifier9,
                    sendReport,
                )
            }
            Spacer(Modifier.height(10.dp))
            // The 0 key again sits outside the rows and is centered on its own, beneath the middle
            // column.
            val keyModifier10 = Modifier.size(40.dp)
            LabeledIconButton(
                remoteName,
                keyboardLayout.keyGlyphForSlot('0'),
                "16",
                keyModifier10.align(Alignment.CenterHorizontally),
                sendReport,
            )
        }
    }
