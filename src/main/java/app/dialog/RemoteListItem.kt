package app.dialog

import android.content.Context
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import androidx.compose.runtime.currentComposer
import app.ui3.CenteredLabel
import com.calverel.universal.remote.control.R

/**
 * A composable function representing a single item in a list of remote controls.
 *
 * @param title The title of the remote control.
 * @param description The description of the remote control.
 * @param deleteLabel The label for the delete button.
 * @param editLabel The label for the edit button.
 * @param context The context handed to the delete action.
 * @param checkedState The state of the checkbox indicating whether to delete the remote file.
 * @param showCheckbox A flag to show or hide the checkbox for deleting the remote file.
 * @param onDeleteClick Callback function triggered when the delete button is clicked.
 * @param onEditClick Callback function triggered when the edit button is clicked.
 * @param onDismiss Callback function used by both buttons to close the dialog.
 */
@Composable
fun RemoteListItem(
    title: String,
    description: String,
    deleteLabel: String,
    editLabel: String,
    context: Context,
    checkedState: MutableState<Boolean>,
    showCheckbox: Boolean,
    onDeleteClick: (Boolean) -> Unit,
    onEditClick: () -> Unit,
    onDismiss: (Boolean) -> Unit,
) {
    // The column takes 85% of the available width, so the dialog does not run edge to edge. For
    // example, a 400dp slot gives a 340dp column before the 20dp padding on each side.
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(0.85f)
    ) {
        // Title text
        Text(
            text = title,
            modifier = Modifier.padding(start = 5.dp),
            color = MaterialTheme.colors.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Description text
        Text(
            text = description,
            color = Color(ColorPalette.backgroundGrey.toULong()),
            fontSize = 16.sp,
            modifier = Modifier.padding(start = 5.dp)
        )
        Spacer(modifier = Modifier.height(5.dp))

        // Show checkbox for deleting remote file if enabled
        if (showCheckbox) {
            // This whole row is skipped when showCheckbox is false. The buttons then sit directly
            // under the 5dp spacer.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // checkedState belongs to the caller. When showCheckbox is false this row is not
                // composed, but the same state still goes to the delete action with whatever value
                // the caller last gave it.
                Checkbox(
                    checked = checkedState.value,
                    onCheckedChange = { checkedState.value = it },
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colors.onSurface,
                        uncheckedColor = MaterialTheme.colors.secondary
                    )
                )
                Spacer(modifier = Modifier.size(5.dp))
                // The label has no click handler, so only the box itself toggles checkedState.
                Text(
                    text = stringResource(id = R.string.delete_remote_check),
                    color = Color(ColorPalette.backgroundGrey.toULong()),
                    fontSize = 14.sp,
                )
            }
        }
        // Row containing delete and edit buttons
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier.fillMaxWidth()
        ) {

            // Delete button
            CenteredLabel.centeredLabel(
                text = deleteLabel,
                color = MaterialTheme.colors.primary.value,
                modifier = Modifier
                    .weight(1f)
                    .padding(5.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(
                        color = Color(ColorPalette.surfaceLight.toULong()),
                        shape = RectangleShape
                    )
                    .border(
                        width = 1.dp,
                        color = Color(ColorPalette.outlineBlack.toULong()),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .height(40.dp)
                    .clickable {
                        // A new delete action is built and run on every click. It gets the
                        // checkbox MutableState object itself, not its current value, plus
                        // showCheckbox, so it can tell a hidden checkbox from an unchecked one.
                        RemoteItemDelete(onDismiss, onDeleteClick, checkedState, context, showCheckbox).invoke()
                    },
                composer = currentComposer,
                changed = 0
            )

            // Edit button
            CenteredLabel.centeredLabel(
                text = editLabel,
                color = MaterialTheme.colors.onSurface.value,
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RectangleShape
                    )
                    .weight(1f)
                    .padding(5.dp)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.onSurface,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .height(40.dp)
                    .clickable {
                        // Built and run per click like the delete action, with onDismiss,
                        // onEditClick and a fixed 0. Unlike delete, it gets no checkbox state or
                        // context.
                        RemoteItemEdit(onDismiss, onEditClick, 0).invoke()
                    },
                composer = currentComposer,
                changed = 0
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}
