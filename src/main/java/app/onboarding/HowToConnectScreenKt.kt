/*
 * Renders a static onboarding page: a centred heading, five numbered pairing instructions and a
 * note, with a Continue button pinned to the bottom. All text comes from string resources except
 * the step numerals, which are literals. Each step is a Row pairing a numeral with its
 * instruction, separated by fixed spacers, inside a Column that fills the height. The button sits
 * in the same Box as that column, takes its label from ContinueButtonContent and hands navigation
 * to NavigationActions.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.NavigationActions
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.calverel.universal.remote.control.R

/**
 * Shows the numbered Bluetooth pairing steps and a Continue button. The controller is optional, so
 * with null (the default) Continue only marks the onboarding watched.
 */
@Composable
fun HowToConnectScreen(
    controller: NavHostController? = null,
) {
    LaunchedEffect(Unit) {
    }
    // The background is applied before the padding, so the colour covers the whole screen while
    // the 16dp padding only insets the children.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(16.dp)
    ) {
        // Step-by-step connection instructions
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The align modifier overrides the column's Start alignment for this child only, so
            // the heading is centred while the steps stay left-aligned.
            Text(
                text = stringResource(R.string.how_to_connect_tv),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h5,
            )

            // Vertical spacing
            Spacer(modifier = Modifier.height(15.dp))
            // Each step row follows one pattern: the row asks for Top alignment, but both children
            // override it with CenterVertically, so a one-line numeral is centred against an
            // instruction that wraps to several lines.
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Numerals use the theme's h6 style while instructions use a fixed 18sp style, so
                // the numbers follow theme typography but the step text does not.
                Text(
                    text = "1.",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6
                )
                // A horizontal gap of 8dp between the numeral and its instruction, repeated in
                // every step row.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.turn_on_bluetooth_on_device),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = TextStyle(
                        fontSize = 18.sp,
                        letterSpacing = 0.5.sp,
                    )
                )
            }
            // Steps are separated by 8dp, while the heading gets 15dp below it and the note gets
            // 13dp above it, all set by the spacers around the list.
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "2.",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.select_tv_name),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = TextStyle(
                        fontSize = 18.sp,
                        letterSpacing = 0.5.sp,
                    )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "3.",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.a_code_with_pair_option),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = TextStyle(
                        fontSize = 18.sp,
                        letterSpacing = 0.5.sp,
                    )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "4.",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.click_pair_on_both_devices),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = TextStyle(
                        fontSize = 18.sp,
                        letterSpacing = 0.5.sp,
                    )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Step five uses the same layout as the rows above, and only the numeral and the
            // string resource differ, so a style change must be repeated in all five rows.
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "5.",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.this_pair_is_one_time),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = TextStyle(
                        fontSize = 18.sp,
                        letterSpacing = 0.5.sp,
                    )
                )
            }
            Spacer(modifier = Modifier.height(13.dp))
            // Unlike the step rows, the note has no numeral and no spacer between its label and
            // its message, so the two texts sit directly side by side.
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // The label has no align modifier, so it keeps the row's Top alignment and stays
                // on the first line. The row's height comes from the taller message, which
                // therefore fills the row whatever its own alignment.
                Text(
                    text = stringResource(R.string.note),
                    color = MaterialTheme.colors.onBackground,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.5.sp,
                    )
                )
                // This uses the same 18sp style as the label but without SemiBold, so only the
                // label appears bold.
                Text(
                    text = stringResource(R.string.ensure_your_tv_is_on),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onBackground,
                    style = TextStyle(
                        fontSize = 18.sp,
                        letterSpacing = 0.5.sp,
                    )
                )
            }
        }
        // Declared after the Column, so Compose draws it on top. Aligned to the Box's bottom
        // centre, it stays in place however tall the column is, and its 16dp padding adds to the
        // Box's 16dp, placing it 32dp above the screen edge.
        Button(
            // The onboarding's Continue (NavigationActions mode 1): marks it watched and opens the
            // Bluetooth scan in its place.
            onClick = {
                NavigationActions(controller, 1).invoke()
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            content = ContinueButtonContent
        )
    }
}
