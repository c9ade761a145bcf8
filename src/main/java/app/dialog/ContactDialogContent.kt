/*
 * Shows a dialog body with a title, a close icon, a tall text field and a send label, all driven
 * by two MutableState objects the caller owns. Typing writes the new value into emailField and
 * resets isError to false. Pressing send on empty text only sets isError, which swaps the
 * placeholder text and color and adds a warning icon. Non-empty text goes to onSend and then
 * onDismiss(false). Because the state is hoisted, the caller decides whether the text survives
 * between openings.
 */
package app.dialog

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
import androidx.compose.material.TextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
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
import app.theme.ColorPalette
import app.ui3.CenteredLabel
import app.ui3.IconComponent
import com.calverel.universal.remote.control.R

/**
 * Composable function representing the content of the contact dialog.
 *
 * @param emailField MutableState containing the TextFieldValue of the email input.
 * @param isError MutableState representing whether there is an error in the email input.
 * @param onSend Callback to handle the "Send" button click.
 * @param onDismiss Callback to handle the dialog dismissal.
 */
@Composable
fun ContactDialogContent(
    emailField: MutableState<TextFieldValue>,
    isError: MutableState<Boolean>,
    onSend: (String) -> Unit,
    onDismiss: (Boolean) -> Unit
    ) {

    // Main container for the dialog content
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
    ) {

        // Row containing the title and a close icon
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier.fillMaxWidth()
        ) {
            // SpaceEvenly spreads the title and the close icon across the full row width rather
            // than pushing the icon to the edge.
            Text(
                text = stringResource(id = R.string.contact_us),
                modifier = Modifier,
                color = MaterialTheme.colors.secondary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The close icon's contentDescription is a fixed string, so unlike the title it does
            // not come from string resources.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                modifier = Modifier.clickable{
                    // Closing passes false, the same argument the send path uses, so onDismiss
                    // cannot tell a cancel from a completed send by its argument.
                    onDismiss.invoke(false)
                }
            )
        }

        // Spacer placed between the header row and the text field.
        Spacer(modifier = Modifier.height(8.dp))

        // Input field for the email address
        TextField(
            value = emailField.value,
            onValueChange = {
                emailField.value = it
                isError.value = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = RectangleShape
                )
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.onSurface,
                    shape = RoundedCornerShape(8.dp),
                ),
            placeholder = {
                CenteredLabel.centeredLabel(
                    text = when{
                        // Error message for empty email field
                        isError.value -> stringResource(id = R.string.empty_remote_name_error)
                        else ->  stringResource(id = R.string.enter_email)
                    },
                    color = when{
                        // Placeholder text and color both follow isError, and a placeholder is
                        // only visible while the field is empty. For example, pressing send on ""
                        // sets isError to true and shows the error string in errorPink. Typing "a"
                        // clears isError, and if that text is deleted again the placeholder
                        // returns in backgroundGrey.
                        isError.value -> ColorPalette.errorPink
                        else ->  ColorPalette.backgroundGrey
                    },
                    modifier = Modifier,
                    composer = currentComposer,
                    changed = 0
                )
            },
            trailingIcon = {
                when{
                    // Error message for empty email field
                    isError.value -> IconComponent(
                        onClick = {}, painter = R.drawable.ic_warning, size = 24.dp
                    )
                }
            },
            isError = isError.value
        )

        // Spacer placed between the text field and the send label.
        Spacer(modifier = Modifier.height(15.dp))

        // Button to send the message
        CenteredLabel.centeredLabel(
            text = stringResource(id = R.string.send_by_email),
            color = ColorPalette.whiteSurface,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .clip(shape = RoundedCornerShape(50))
                .background(
                    color = Color(ColorPalette.primaryDeep.toULong()),
                    shape = RectangleShape
                )
                .height(40.dp)
                .align(Alignment.CenterHorizontally)
                .clickable {
                    // An empty message only flags the error
                    if (emailField.value.text.isEmpty()) {
                        // Only a zero-length string counts as empty, so text such as "  " passes
                        // the check and is sent. The error stays set until the next edit, because
                        // onValueChange is the only place that clears it.
                        isError.value = true
                    } else {
                        // The raw field text is passed on untrimmed. The field itself is not
                        // cleared here, so emailField keeps its value unless the caller resets it.
                        onSend.invoke(emailField.value.text)
                        // onSend runs before onDismiss, so the send handler is invoked while the
                        // dialog is still showing.
                        onDismiss.invoke(false)
                    }
                },
            composer = currentComposer,
            changed = 0
        )
    }
}
