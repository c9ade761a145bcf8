/*
 * Draws the body of the create-room dialog: a cancel link, a name field, a three-column icon grid
 * and a save button, stacked in one column. Every value it shows or edits lives in MutableState
 * objects passed in by the caller, so typed text and icon picks survive recomposition and stay
 * visible to whoever holds those states. The grid content comes from ComposeAdLambda and the save
 * action from DialogActionLambda, and both are given the same state objects.
 */
package app.room.options

import android.content.Context
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.promo.DefaultRoom
import app.remote.ui.DialogActionLambda
import app.ads2.ComposeAdLambda
import app.theme.ColorPalette
import app.theme.FontFamilies
import app.remotes.RemoteListViewModel
import com.calverel.universal.remote.control.R

/**
 * iconState holds the chosen room type and nameState the text of the name field; saveState is only
 * handed on to the save action.
 */
class RoomCreateContent(
    private val setShowDialog: (Boolean) -> Unit,
    private val isDark: Boolean,
    private val context: Context,
    private val viewModel: RemoteListViewModel,
    private val iconIndex: Int?,
    private val iconState: MutableState<DefaultRoom>,
    private val nameState: MutableState<String>,
    private val saveState: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        val containerMod = Modifier
            .padding(20.dp)
            .fillMaxWidth()
        // Color(ULong) takes the palette value as an already packed color; this one accent tints
        // the section labels and both borders.
        val accentColor = if (isDark) Color(ColorPalette.highlightMint.toULong()) else Color(ColorPalette.secondaryLight.toULong())
        Column(
            modifier = containerMod,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // align(End) overrides the column's Start alignment for this one child, which puts
            // cancel at the top right.
            Text(
                modifier = Modifier
                    .padding(end = 5.dp)
                    .align(Alignment.End)
                    .clickable {
                        // Receives the dismiss callback and the selected-type state, but not the
                        // name state.
                        CancelClick(setShowDialog, iconState)
                    },
                color = MaterialTheme.colors.primary,
                text = stringResource(R.string.cancel),
                fontSize = 16.sp,
                fontFamily = FontFamilies.robotoMedium
            )
            Text(
                text = stringResource(R.string.create_room),
                color = MaterialTheme.colors.onBackground,
                fontSize = 18.sp,
                fontFamily = FontFamilies.robotoBold,
                modifier = Modifier.padding(start = 5.dp)
            )
            // 20dp separates sections, while 5dp separates each uppercase label from the control
            // under it.
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.name).uppercase(),
                color = accentColor,
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 5.dp)
            )
            Spacer(Modifier.height(5.dp))
            val fieldMod = Modifier.border(
                BorderStroke(1.dp, accentColor),
                RoundedCornerShape(5.dp)
            )
            // The indicator lines are made transparent, so the rounded accent border from fieldMod
            // is the only outline.
            TextField(
                value = nameState.value,
                onValueChange = { nameState.value = it },
                modifier = fieldMod,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = MaterialTheme.colors.onSecondary,
                    disabledTextColor = Color.Transparent,
                    backgroundColor = MaterialTheme.colors.background,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
            Spacer(Modifier.height(20.dp))
            // The label is uppercased at run time, so the string resource can keep its normal
            // casing.
            Text(
                text = stringResource(R.string.set_icon).uppercase(),
                color = accentColor,
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 5.dp)
            )
            Spacer(Modifier.height(5.dp))
            // Padding comes after the border, so the grid cells sit 10dp inside the outline.
            val gridMod = Modifier
                .border(BorderStroke(1.dp, accentColor), RoundedCornerShape(5.dp))
                .padding(10.dp)
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = gridMod
            ) {
                // Fills the grid inside its LazyGridScope, passing the context, the selected-type
                // and name states and the value 5.
                ComposeAdLambda(context, iconState, nameState, 5).invoke(this)
            }
            Spacer(Modifier.height(20.dp))
            // The clickable sits on the full-width row, so a tap anywhere across it triggers the
            // save, not just a tap on the pill.
            val rowMod = Modifier
                .fillMaxWidth()
                .clickable {
                    // A new DialogActionLambda is built on each tap and given the view model, the
                    // icon index, the dismiss callback, the context and all three states.
                    DialogActionLambda(
                        viewModel,
                        iconIndex,
                        saveState,
                        setShowDialog,
                        context,
                        iconState,
                        nameState
                    ).invoke()
                }
            Row(
                modifier = rowMod,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clip has to come before background so the surface fill takes the rounded
                // corners, and padding after it so the fill extends around the text.
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(MaterialTheme.colors.surface)
                        .padding(start = 30.dp, end = 30.dp, top = 10.dp, bottom = 10.dp),
                    text = stringResource(R.string.save_room).uppercase(),
                    color = MaterialTheme.colors.secondary,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.robotoMedium
                )
            }
        }
    }
}
