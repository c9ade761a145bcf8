/*
 * Composable body of the report dialog. A padded full-width column holds a title row with a close
 * icon, a subtitle, a 150dp text field and a submit button. The caller owns the text and isError
 * states. The text field passes both to TextFieldChangeHandler, and its error styling, placeholder
 * and trailing icon read isError. Click handlers are wrapped in remember keyed by their inputs, so
 * the same handler object is reused across recompositions until a key changes. Submitting goes
 * through DialogActionLambda, which marks empty text as an error and otherwise calls onSubmit and
 * then onClose(false).
 */
package app.remote.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calverel.universal.remote.control.R
import app.components.ButtonLabel
import app.theme.ColorPalette

/**
 * The title and subtitle colors switch between ColorPalette.white and ColorPalette.black according
 * to isDarkTheme.
 */
@Composable
fun ReportDialogContent(
    isDarkTheme: Boolean,
    subtitle: String,
    isError: MutableState<Boolean>,
    brand: String,
    model: String,
    category: String,
    onSubmit: (String) -> Unit,
    onClose: (Boolean) -> Unit,
    title: String,
    text: MutableState<TextFieldValue>
) {
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.e,
        horizontalAlignment = Alignment.Companion.m
    ) {
        // A full-width row holds the title and the close icon.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.f,
            verticalAlignment = Alignment.Companion.k
        ) {
            // Title
            Text(
                text = title,
                modifier = Modifier,
                color = Color((if (isDarkTheme) ColorPalette.white else ColorPalette.black).toULong()),
                fontSize = 18.sp,
                fontWeight = FontWeight.j
            )

            // Close Icon (X)
            Icon(
                imageVector = Icons.Default.Close, contentDescription = "Close",
                modifier = Modifier.clickable(
                    onClick = remember(brand, model, category, onClose) {
                        // The close handler is rebuilt only when brand, model, category or onClose
                        // changes.
                        CloseDialogAction(brand, model, category, onClose)
                    }
                )
            )
        }
        Spacer(modifier = Modifier.height(10.dp))

        // Subtitle
        Text(
            text = subtitle,
            modifier = Modifier,
            color = Color((if (isDarkTheme) ColorPalette.white else ColorPalette.black).toULong()),
            fontSize = 14.sp
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The field's value is read from the text state, so an update to that state redraws the
        // field.
        TextField(
            value = text.value,
            onValueChange = remember(isError) { TextFieldChangeHandler(text, isError, 0) },
            modifier = Modifier
                .fillMaxWidth(1f).height(150.dp).clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.primaryVariant, RectangleShape)
                .border(1.dp, MaterialTheme.colors.onSurface, RoundedCornerShape(8.dp)),
            placeholder = {
                ReportTextContent(isError, isDarkTheme).invoke(currentComposer, 0)
            },
            trailingIcon = {
                ErrorIconContent(isError).invoke(currentComposer, 0)
            },
            isError = isError.value
        )

        Spacer(modifier = Modifier.height(15.dp))
        // Reading the label through stringResource keeps it in the current locale.
        val submitText = stringResource(R.string.submit)

        //Submit Button
        ButtonLabel(
            submitText,
            MaterialTheme.colors.onPrimary,
            Modifier
                .fillMaxWidth(0.8f)
                .clip(RoundedCornerShape(50))
                .background(MaterialTheme.colors.primary, RectangleShape)
                .height(40.dp)
                .align(Alignment.Companion.n)
                .clickable(
                    onClick = remember(brand, model, category, isError, onSubmit, onClose) {
                        // The pill-shaped button uses 80% of the width. Its handler's keys omit
                        // text, so it stays bound to the text state in use when it was first
                        // remembered until another key changes.
                        DialogActionLambda(brand, model, category, onSubmit, onClose, text, isError)
                    }
                )
        )
    }
}
