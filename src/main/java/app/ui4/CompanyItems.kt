/*
 * Draws one company as a padded, rounded, clickable tile with the company name centred in it.
 * Tapping anywhere on the tile passes that company to the supplied action.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ads2.ComposeAdLambda
import app.model4.Company
import app.theme.FontFamilies

@Composable
fun CompanyItem(
    company: Company,
    action: ComposeAdLambda
) {
    // Modifier order matters: padding comes first, so the 5 dp gap lies outside the shape.
    // Clipping comes before background and clickable, so the fill and the touch ripple are both
    // cut to the 10 dp corners.
    Box(
        modifier = Modifier
            .fillMaxSize(1.0F)
            .padding(5.dp)
            .clip(
                RoundedCornerShape(
                    10.dp
                )
            )
            .background(
                MaterialTheme.colors.background,
                RectangleShape
            )
            .clickable {
                // The tapped company itself is passed on, so the caller can tell which tile was
                // chosen.
                action(company)
            }
    ) {
        // companyName must be non-null; the !! throws a NullPointerException during composition
        // otherwise.
        Text(
            text = company.companyName!!,
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp)
                .align(Alignment.Center),
            color = MaterialTheme.colors.onSurface,
            fontSize = 16.sp,
            fontFamily = FontFamilies.robotoMedium,
            textAlign = TextAlign.Center
        )
    }
}
