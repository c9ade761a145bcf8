/*
 * Renders a composable body driven by a UserRemoteState read from a State, building up to four
 * sections in order: the remote list, an empty-state panel, a progress indicator and an error
 * text. The list section needs a non-null, non-empty userRemotesListWithName and the empty-state
 * section a non-null, empty one, so at most one of the two is built and a null list builds
 * neither. Constructor values are forwarded either into a RemoteListBuilder used as the lazy list
 * content or into the add-remote click action. Layout nodes are opened with composer.D() and
 * closed with composer.s(), and groups with composer.M() and composer.G(), in strictly nested
 * pairs on every path.
 */
package ui.remote

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import app.bottomsheet.ComposableLambdaAction
import com.calverel.universal.remote.control.R
import app.bluetooth.DeviceConnection
import app.remote.ui.ClickHandler as StateUpdateAction
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.ui.screens.ScreenActionHandler
import app.ui.UserRemoteState
import app.theme.ColorPalette
import app.theme.FontFamilies
import app.ads.nativead.ComposeHelpers
import java.util.Locale

/**
 * Implements (Composer, Int) -> Unit, so an instance is invoked as a composable body with a
 * composer and a changed mask. state.value must be a UserRemoteState at every read, or the casts
 * in invoke throw ClassCastException.
 */
internal class RemoteListContent2(
    private val state: State<Any?>,
    private val context: Context,
    private val actions: DeviceConnection,
    private val isEnabled: Boolean,
    private val onItemClick: (Any?) -> Unit,
    private val onRemoteSelected: (Any?) -> Unit,
    private val addRemoteLauncher: ManagedActivityResultLauncher<*, *>,
    private val navigator: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val selectedRemote: MutableState<Any?>,
    private val scanning: MutableState<Any?>,
    private val pendingRemote: MutableState<Any?>,
    private val isDarkTheme: Boolean,
    private val label: String,
    private val showDialog: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    /**
     * Reads state.value again in each section instead of once, so each section casts and checks
     * the current value independently.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the low two bits of changed are tested: changed = 2 or 6 gives 2 and, if
        // composer.i() is also true, composer.E() runs and nothing below is built; changed = 1 or
        // 3 always takes the build path.
        if ((changed and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            // A null list skips the whole list block, but still passes through the M/G pair below,
            // so the empty-state, loading and error sections can still appear.
            val remotesWithName = (state.value as UserRemoteState).userRemotesListWithName
            composer.M(1982194593)
            val center = Alignment.Companion.e
            val bottomCenter = Alignment.Companion.h
            val boxScope = BoxScopeInstance
            // Compared by identity against values read from composer.y(): a match means no value
            // has been stored yet, so a fresh lambda is created and passed to composer.r().
            val empty = Composer.Companion.a
            val baseModifier = Modifier.Companion
            val columnScope = ColumnScopeInstance
            val rectangleShape = RectangleShapeKt.a
            // The group opened by composer.M(1982195261) inside this check is closed by the
            // composer.G() after the inner if, so both calls happen together or not at all.
            if (remotesWithName != null) {
                composer.M(1982195261)
                if (!remotesWithName.isEmpty()) {
                    // Column holding the remote list
                    val horizontalPadding = 20f
                    // Uses the same rectangleShape and MaterialTheme color lookup pattern as the
                    // empty-state button, with horizontalPadding (20f) also reused below for the
                    // list modifier.
                    val columnModifier = BackgroundKt.b(
                        PaddingKt.h(SizeKt.e(baseModifier, 1f), horizontalPadding, 0f, 2),
                        MaterialTheme.a(composer).a(),
                        rectangleShape,
                    )
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    // Captured before the node is opened and compared with composer.y() after it;
                    // when they differ, or when composer.f() is true, the hash is written through
                    // setKeyHash.
                    val columnKeyHash = composer.H()
                    val columnLocals = composer.o()
                    val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    // composer.f() chooses between composer.t(nodeFactory) and composer.p(), and
                    // the same check forces the key-hash update at the next key step, so both must
                    // see the same node.
                    if (composer.f()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    // The measure policy, locals, key hash and materialized modifier are applied
                    // in this order for every node in the file; the column, boxes and row all
                    // reuse the same setters.
                    Updater.b(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.b(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != columnKeyHash) {
                        androidx.compose.animation.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.b(composer, columnMaterialized, setModifier)

                    // Lazy list of the user's remotes
                    val listModifier = PaddingKt.h(columnScope.b(baseModifier, 1f, true), 0f, horizontalPadding, 1)
                    composer.M(-1224400529)
                    // Uses the non-short-circuit or, so every one of the nine comparisons runs on
                    // every pass even after one returns true; switching to || would skip later
                    // calls and change what the composer records.
                    val invalid = composer.A(remotesWithName) or
                        composer.A(context) or
                        composer.A(actions) or
                        composer.a(isEnabled) or
                        composer.L(onItemClick) or
                        composer.L(onRemoteSelected) or
                        composer.A(addRemoteLauncher) or
                        composer.A(navigator) or
                        composer.A(bottomSheetState)
                    // The builder is reused across passes unless invalid is true or nothing has
                    // been stored yet.
                    var rememberedList = composer.y()
                    if (invalid || rememberedList === empty) {
                        // selectedRemote, scanning and pendingRemote are forwarded but not part of
                        // invalid, so replacing one of those state objects keeps the previously
                        // built RemoteListBuilder.
                        rememberedList = RemoteListBuilder(
                            remotesWithName,
                            context,
                            actions,
                            isEnabled,
                            onItemClick,
                            onRemoteSelected,
                            addRemoteLauncher as ManagedActivityResultLauncher<Array<String>, *>,
                            navigator,
                            bottomSheetState,
                            selectedRemote as MutableState<app.model4.RemoteItem?>,
                            scanning as MutableState<Boolean>,
                            pendingRemote as MutableState<Boolean?>,
                        )
                        composer.r(rememberedList)
                    }
                    // The remembered value is treated as the lazy list's content lambda;
                    // RemoteListBuilder must therefore be a (Any?) -> Unit.
                    val listContent = rememberedList as (Any?) -> Unit
                    composer.G()
                    // listContent is the only non-default argument besides the modifier and
                    // composer, so scrolling, padding and arrangement come from the defaults
                    // selected by the mask 254.
                    LazyDslKt.a(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254)

                    val spacing = 10f
                    // The 10f spacing separates the list from the embedded view box and is
                    // repeated after that box at the end of the column.
                    SpacerKt.a(composer, SizeKt.i(baseModifier, spacing))

                    // Outer box for the embedded Android view
                    val viewBoxModifier = PaddingKt.j(baseModifier, 0f, 0f, 0f, spacing, 7)
                    // Opens a box nested inside the column, with the inner bottom-aligned box
                    // nested inside it; both stay open until the two composer.s() calls after the
                    // view.
                    val viewBoxPolicy = BoxKt.e(Alignment.Companion.a, false)
                    val viewBoxKeyHash = composer.H()
                    val viewBoxLocals = composer.o()
                    val viewBoxMaterialized = ComposedModifierKt.c(composer, viewBoxModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, viewBoxPolicy, setMeasurePolicy)
                    Updater.b(composer, viewBoxLocals, setLocals)
                    if (composer.f() || composer.y() != viewBoxKeyHash) {
                        androidx.compose.animation.a_2.u(viewBoxKeyHash, composer, viewBoxKeyHash, setKeyHash)
                    }
                    Updater.b(composer, viewBoxMaterialized, setModifier)

                    // Inner box aligned to the bottom center
                    val innerBoxModifier = boxScope.a(SizeKt.g(baseModifier, 1f), bottomCenter)
                    val innerBoxPolicy = BoxKt.e(center, false)
                    val innerBoxKeyHash = composer.H()
                    val innerBoxLocals = composer.o()
                    val innerBoxMaterialized = ComposedModifierKt.c(composer, innerBoxModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, innerBoxPolicy, setMeasurePolicy)
                    Updater.b(composer, innerBoxLocals, setLocals)
                    if (composer.f() || composer.y() != innerBoxKeyHash) {
                        androidx.compose.animation.a_2.u(innerBoxKeyHash, composer, innerBoxKeyHash, setKeyHash)
                    }
                    Updater.b(composer, innerBoxMaterialized, setModifier)
                    // This key and 5004770 below are reused by the empty-state branch, but each
                    // use sits inside a different enclosing group, so the stored values stay
                    // separate.
                    composer.M(1849434622)
                    var rememberedFactory = composer.y()
                    // The view factory depends on no input, so it is built only the first time and
                    // then always reused.
                    if (rememberedFactory === empty) {
                        rememberedFactory = ComposableLambdaAction(14)
                        composer.r(rememberedFactory)
                    }
                    val viewFactory = rememberedFactory as (Context) -> Any
                    composer.G()
                    composer.M(5004770)
                    val contextChanged = composer.A(context)
                    var rememberedUpdate = composer.y()
                    // The update lambda captures context, so it is rebuilt whenever the context
                    // comparison returns true, and the embedded view keeps a current context.
                    if (contextChanged || rememberedUpdate === empty) {
                        rememberedUpdate = ScreenActionHandler(context, 15)
                        composer.r(rememberedUpdate)
                    }
                    val viewUpdate = rememberedUpdate as (Any) -> Unit
                    composer.G()
                    // The factory and update lambdas remembered above are passed here; the null
                    // argument and the masks 6 and 2 leave the remaining parameter to its default.
                    AndroidView_androidKt.a(viewFactory, null, viewUpdate, composer, 6, 2)
                    // Three closes for three opens: the inner box, then the view box, then the
                    // column, in reverse order of opening.
                    composer.s()
                    composer.s()
                    SpacerKt.a(composer, SizeKt.i(baseModifier, spacing))
                    composer.s()
                }
                composer.G()
            }
            // Closes the group opened with composer.M(1982194593) at the top, on both the null and
            // non-null list paths.
            composer.G()

            // Empty state when the user has no remotes
            composer.M(1982420605)
            // Re-reads the state, so if it changed between sections the empty-state check follows
            // the newer value.
            val remotes = (state.value as UserRemoteState).userRemotesListWithName
            val centerHorizontally = Alignment.Companion.n
            // A null list fails this check as well, so a list that has not loaded yet shows
            // neither the list nor this panel.
            if (remotes != null && remotes.isEmpty()) {
                val boxModifier = SizeKt.e(baseModifier, 1f)
                val boxPolicy = BoxKt.e(center, false)
                val boxKeyHash = composer.H()
                val boxLocals = composer.o()
                val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)
                val nodeFactory = ComposeUiNode.Companion.b
                if (composer.j() == null) {
                    ComposablesKt.b()
                }
                composer.D()
                if (composer.f()) {
                    composer.t(nodeFactory)
                } else {
                    composer.p()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.f
                Updater.b(composer, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.e
                Updater.b(composer, boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.g
                if (composer.f() || composer.y() != boxKeyHash) {
                    androidx.compose.animation.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.Companion.d
                Updater.b(composer, boxMaterialized, setModifier)

                // The column contains the icon, message, spacer and add-remote row, and it is
                // closed before the bottom view box opens, so that box is a direct child of the
                // full-size outer box.
                val columnPolicy = ColumnKt.a(Arrangement.c, centerHorizontally, composer, 48)
                val columnKeyHash = composer.H()
                val columnLocals = composer.o()
                val columnMaterialized = ComposedModifierKt.c(composer, baseModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                }
                composer.D()
                if (composer.f()) {
                    composer.t(nodeFactory)
                } else {
                    composer.p()
                }
                Updater.b(composer, columnPolicy, setMeasurePolicy)
                Updater.b(composer, columnLocals, setLocals)
                if (composer.f() || composer.y() != columnKeyHash) {
                    androidx.compose.animation.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Updater.b(composer, columnMaterialized, setModifier)
                ImageKt.b(
                    VectorResources_androidKt.b(R.drawable.ic_remote_inactive, composer, 54),
                    "room_icon",
                    SizeKt.n(baseModifier, 40f),
                    null,
                    0f,
                    null,
                    composer,
                    432,
                    120,
                )
                val spacing = 10f
                // The composer is passed both as an argument and as the trailing composer
                // parameter, matching the helper's signature; the modifier and 10f spacing are
                // forwarded with the resource id.
                val noRemoteText = ComposeHelpers.spacedStringResource(
                    baseModifier,
                    spacing,
                    composer,
                    R.string.no_remote_found,
                    composer,
                )
                val fontSize = TextUnitKt.b(14)
                val fontFamily = FontFamilies.robotoRegular
                // The text color follows isDarkTheme: true gives ColorPalette.white, false gives
                // ColorPalette.black, while the font size is fixed at 14 with robotoRegular.
                TextKt.b(
                    noRemoteText, null,
                    if (isDarkTheme) ColorPalette.white else ColorPalette.black,
                    fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1575936, 0, 130994,
                )
                SpacerKt.a(composer, SizeKt.i(baseModifier, spacing))

                // "Add remote" button
                val buttonModifier = SizeKt.i(
                    BackgroundKt.b(
                        ClipKt.a(baseModifier, RoundedCornerShapeKt.a(20)),
                        MaterialTheme.a(composer).h(),
                        rectangleShape,
                    ),
                    33f,
                )
                // The click action captures label and showDialog, but only label changes are
                // tested, so a different showDialog object keeps the previously created
                // StateUpdateAction.
                composer.M(-1633490746)
                val labelChanged = composer.L(label)
                var rememberedClick = composer.y()
                if (labelChanged || rememberedClick === empty) {
                    rememberedClick = StateUpdateAction(label, showDialog, 2)
                    composer.r(rememberedClick)
                }
                val onAddRemoteClick = rememberedClick as () -> Unit
                composer.G()
                // The remembered action becomes the row's click handler, so the whole rounded row,
                // icon and text together respond to taps.
                val clickableModifier = ClickableKt.c(buttonModifier, false, null, onAddRemoteClick, 7)
                val centerVertically = Alignment.Companion.k
                val rowPolicy = RowKt.a(Arrangement.e, centerVertically, composer, 54)
                val rowKeyHash = composer.H()
                val rowLocals = composer.o()
                val rowMaterialized = ComposedModifierKt.c(composer, clickableModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                }
                composer.D()
                if (composer.f()) {
                    composer.t(nodeFactory)
                } else {
                    composer.p()
                }
                Updater.b(composer, rowPolicy, setMeasurePolicy)
                Updater.b(composer, rowLocals, setLocals)
                if (composer.f() || composer.y() != rowKeyHash) {
                    androidx.compose.animation.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updater.b(composer, rowMaterialized, setModifier)
                // The icon is drawn at 19f with 5f padding on one side, followed by a spacer of
                // the same 5f.
                val addIcon = VectorResources_androidKt.b(R.drawable.ic_add_rmote, composer, 54)
                val iconModifier = SizeKt.n(baseModifier, 19f)
                val iconPadding = 5f
                ImageKt.b(
                    addIcon,
                    "add remotes",
                    PaddingKt.j(iconModifier, iconPadding, 0f, 0f, 0f, 14),
                    null,
                    0f,
                    null,
                    composer,
                    432,
                    120,
                )
                SpacerKt.a(composer, SizeKt.r(baseModifier, iconPadding))
                // Uppercases with Locale.ROOT so the result does not depend on the device locale;
                // for example, a Turkish locale would otherwise turn "i" into a dotted capital.
                val addRemoteText = StringResources_androidKt.a(R.string.add_remote, composer).uppercase(Locale.ROOT)
                val addFontSize = TextUnitKt.b(12)
                val addTextColor = MaterialTheme.a(composer).e()
                // fontFamily is the robotoRegular value taken for the message text above, so both
                // texts share it.
                TextKt.b(
                    addRemoteText, PaddingKt.j(baseModifier, 0f, 0f, 8f, 0f, 11), addTextColor, addFontSize,
                    null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1575984, 0, 130992,
                )
                // Closes the row and then the column; the outer full-size box stays open for the
                // view box that follows.
                composer.s()
                composer.s()

                // Box for the embedded Android view at the bottom
                val viewBoxModifier = PaddingKt.j(
                    boxScope.a(SizeKt.g(baseModifier, 1f), bottomCenter),
                    0f, 0f, 0f, spacing, 7,
                )
                // Like the list branch, this keeps the view box bottom-centered, but applies the
                // alignment and 10f padding to one box instead of two nested ones.
                val viewBoxPolicy = BoxKt.e(center, false)
                val viewBoxKeyHash = composer.H()
                val viewBoxLocals = composer.o()
                val viewBoxMaterialized = ComposedModifierKt.c(composer, viewBoxModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                }
                composer.D()
                if (composer.f()) {
                    composer.t(nodeFactory)
                } else {
                    composer.p()
                }
                Updater.b(composer, viewBoxPolicy, setMeasurePolicy)
                Updater.b(composer, viewBoxLocals, setLocals)
                if (composer.f() || composer.y() != viewBoxKeyHash) {
                    androidx.compose.animation.a_2.u(viewBoxKeyHash, composer, viewBoxKeyHash, setKeyHash)
                }
                Updater.b(composer, viewBoxMaterialized, setModifier)
                // Built and remembered the same way as in the list branch, but with
                // ComposableLambdaAction(15) and ScreenActionHandler(context, 16) instead of 14
                // and 15.
                composer.M(1849434622)
                var rememberedFactory = composer.y()
                if (rememberedFactory === empty) {
                    rememberedFactory = ComposableLambdaAction(15)
                    composer.r(rememberedFactory)
                }
                val viewFactory = rememberedFactory as (Context) -> Any
                composer.G()
                composer.M(5004770)
                val contextChanged = composer.A(context)
                var rememberedUpdate = composer.y()
                if (contextChanged || rememberedUpdate === empty) {
                    rememberedUpdate = ScreenActionHandler(context, 16)
                    composer.r(rememberedUpdate)
                }
                val viewUpdate = rememberedUpdate as (Any) -> Unit
                composer.G()
                AndroidView_androidKt.a(viewFactory, null, viewUpdate, composer, 6, 2)
                // Closes the view box and then the outer box, balancing the four composer.D()
                // calls of this branch.
                composer.s()
                composer.s()
            }
            composer.G()

            // Loading indicator
            composer.M(1982555996)
            // Independent of the list checks, so the indicator can appear together with the list,
            // with the empty-state panel, or alone when the list is null.
            if ((state.value as UserRemoteState).isLoading) {
                // Uses the column scope alignment with centerHorizontally even when no column from
                // this file encloses it; placement depends on the layout that invokes this body.
                ProgressIndicatorKt.a(columnScope.a(baseModifier, centerHorizontally), 0L, 0f, 0L, 0, composer, 0, 30)
            }
            composer.G()

            // Error message, shown when not blank
            if (!A4.g.f0((state.value as UserRemoteState).error)) {
                // Reads error a second time rather than reusing the value just tested;
                // TextAlign(3) and the theme color from composer's MaterialTheme lookup style the
                // message.
                val error = (state.value as UserRemoteState).error
                val errorColor = MaterialTheme.a(composer).b()
                TextKt.b(
                    error,
                    columnScope.a(PaddingKt.h(SizeKt.g(baseModifier, 1f), 20f, 0f, 2), centerHorizontally),
                    errorColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 130552,
                )
            }
        }
    }
}
