/*
 * Draws one language choice as a full-width clickable row that holds the language name and a radio
 * button, with an inset divider beneath it. Tapping the row and tapping the radio both hand
 * onSelect and the language to a remembered LanguageSelectAction; the two actions differ only in
 * their final argument, 0 or 1. Whether the radio shows as selected comes only from the caller's
 * enabled flag, not from state kept here.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.FontFamilies
import com.example.newuniversalremotecontrol_fas.domain.model.Language

@Composable
fun LanguageRow(
    language: Language,
    enabled: Boolean,
    onSelect: (Language) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered per language, so recomposition reuses the same action until the language
        // changes.
        val onRowClick = remember(language) { LanguageSelectAction(onSelect, language, 0) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(
                    onClick = { onRowClick() }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = language.name,
                fontFamily = FontFamilies.robotoBold,
                style = MaterialTheme.typography.i,
                color = MaterialTheme.colors.onSecondary
            )
            val onRadioClick = remember(language) { LanguageSelectAction(onSelect, language, 1) }
            // The selected look follows enabled alone; a click does not toggle it locally.
            RadioButton(
                selected = enabled,
                onClick = { onRadioClick() },
                colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.onSurface)
            )
        }
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
