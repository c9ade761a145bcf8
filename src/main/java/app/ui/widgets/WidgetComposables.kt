package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Widget rows the compiled-form screens reach by name.
 */
object WidgetComposables {
    /**
     * One labelled row: the number, its tag and the header text side by side, and at the end a
     * Retry button that calls retryAction.
     */
    @JvmStatic
    fun LabeledRow(
        numberPart: String,
        tagPart: String,
        header2Part: String,
        retryAction: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = numberPart)
            Text(text = tagPart)
            Text(text = header2Part)
            TextButton(onClick = { retryAction() }) {
                Text(text = "Retry")
            }
        }
    }
}
