/*
 * Draws the body of the remote picker: a Box holding a Column with a header row and, when the
 * remote list has entries, a LazyColumn of them; otherwise a placeholder text; and a floating add
 * button. The connected flag only switches text colours. Click handlers from the constructor are
 * wrapped in remembered callback objects, so recomposition reuses them while their inputs stay the
 * same. The remote list is read from remotesState on each composition, so a change in that state
 * redraws either the list or the placeholder.
 */
package ui.remote

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.function.NoArgFunction
import app.function.OneArgFunction
import app.function.TwoArgFunction
import app.theme.ColorPalette
import app.theme.FontFamilies
import app.model4.RemoteItem
import app.ui.UserRemoteState
import app.ui.UserRemoteViewModel
import app.dialog.ClickBindingLambda
import app.remote.ui.BooleanCallback
import com.calverel.universal.remote.control.R

class RemoteScreenContent(
    private val remotesState: State<UserRemoteState>,
    private val connected: Boolean,
    private val onAddClick: NoArgFunction,
    private val onCloseClick: OneArgFunction,
    private val selectedIndex: Int,
    private val viewModel: UserRemoteViewModel,
    private val dialogState: MutableState<RemoteItem?>,
    private val pendingState: MutableState<Boolean>
) : TwoArgFunction {

    @Composable
    override fun invoke(p1: Any, p2: Any) {

        // Padding is applied before the fills, so the fills measure the space left inside it. With
        // 400 by 800 dp available, the content area is 380 dp wide and (800 − 20) × 0.8 = 624 dp
        // high.
        var paddingModifier = Modifier
            .padding(start = 20.dp, end = 0.dp, top = 0.dp, bottom = 20.dp)
            .fillMaxWidth()
            .fillMaxHeight(0.8f)

        Box(modifier = paddingModifier, contentAlignment = Alignment.a) {

            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                verticalArrangement = Arrangement.c,
                horizontalAlignment = Alignment.Companion.m

            ) {
                // The top and end padding here make up for the outer Box having none on those
                // sides.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp, end = 20.dp),
                    verticalAlignment = Alignment.k,
                    horizontalArrangement = Arrangement.f
                ) {
                    // Title and placeholder colours depend only on connected, and the palette
                    // values are passed to Color as packed ULong values.
                    Text(
                        text = stringResource(id = R.string.remote),
                        modifier = Modifier,
                        color = if (connected) Color(ColorPalette.subtleGrey.toULong()) else Color(ColorPalette.backgroundGrey.toULong()),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.j,
                    )

                    // This callback is rebuilt only when a different onCloseClick instance is
                    // supplied.
                    val rememberedFn = remember(onCloseClick) {
                        BooleanCallback(27, onCloseClick)
                    }
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "Close",
                        modifier = Modifier.clickable(onClick = rememberedFn::invoke)
                    );
                }

                // This list branch and the placeholder branch below test the same condition in
                // opposite senses, so exactly one of them is drawn.
                if (!remotesState.value.userRemotesListWithName.isNullOrEmpty()) {
                    // The content object is rebuilt when the list, selectedIndex, viewModel or
                    // onCloseClick changes. The enclosing check has already ruled out a null list,
                    // so the !! cannot throw.
                    val content = remember(
                        remotesState.value.userRemotesListWithName,
                        selectedIndex,
                        viewModel,
                        onCloseClick
                    ) {
                        RemoteListContent(
                            remotesState.value.userRemotesListWithName!!,
                            selectedIndex,
                            viewModel,
                            onCloseClick::invoke,
                            pendingState,
                            dialogState
                        )
                    }

                    // The RemoteListContent object itself serves as the LazyColumn content.
                    LazyColumn(modifier = Modifier.padding(top = 10.dp, end = 20.dp), content = content)
                }
            }

            if (remotesState.value.userRemotesListWithName.isNullOrEmpty()) {
                // Drawn after the Column, the placeholder sits above it in the Box and is
                // positioned with the Box alignment.
                Text(
                    text = stringResource(id = R.string.no_remotes_found_please_add_new_one),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 20.dp)
                        .align(Alignment.e),
                    color = if (connected) {
                        Color(ColorPalette.highlightMint.toULong())
                    } else {
                        Color(ColorPalette.secondaryLight.toULong())
                    },
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.robotoRegular,
                    textAlign = TextAlign.Center,
                )
            }
            val surfaceColor = MaterialTheme.colors.secondary

            // align comes from the Box scope, so this modifier is only valid inside the Box
            // content.
            val fabModifier = Modifier.align(Alignment.i).padding(10.dp)
            val fnRef = remember(onAddClick, onCloseClick) {
                ClickBindingLambda(onAddClick, onCloseClick, 7)
            }
            // Declared last, the button is drawn above both the list and the placeholder.
            FloatingActionButton(
                onClick = fnRef,
                modifier = fabModifier,
                backgroundColor = surfaceColor,
                content = { ComposableSingletons.addIconLambda(currentComposer, 0) }
            );
        }
    }
}
