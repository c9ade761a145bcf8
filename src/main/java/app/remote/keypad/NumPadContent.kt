/*
 * Draws a numeric keypad section for one remote: a column that holds a display from NumPadDisplay
 * followed by two rows of three labelled key icons. renderNumPad and renderNumPadCompact build the
 * same tree. They differ in icon size (60f against 40f), in which display call they make (render
 * against renderCompact), in the constant given to h and in the selector given to
 * NumPadUpdateBlock. Every node comes from the same hand-written block: read P and P(), build the
 * modifier, call D(), then t or p depending on O, then Updater.b for the policy, locals, hash and
 * modifier. Each icon's key list is fetched from keysHashmap under the same string it passes as
 * iconResName.
 */
package app.remote.keypad

import app.ads.nativead.ComposeHelpers
import app.model.promo.KeyItem
import app.remote2.LabeledIcon
import app.remote2.NumPadDisplay
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * numPadState is passed through to NumPadDisplay and stored in the restart block. It adds a third
 * term to dirty alongside remoteName and keysHashmap.
 */
fun renderNumPad(
    remoteName: String,
    keysHashmap: Map<String, Any>,
    numPadState: (Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.h(-534285802)
    // The terms are 4 or 2 for remoteName, 32 or 16 for keysHashmap and 256 or 128 for
    // numPadState. With changed = 0 and all three calls false, dirty = 2 or 16 or 128 = 146.
    val dirty = changed or
            (if (composerImpl.L(remoteName)) 4 else 2) or
            (if (composerImpl.A(keysHashmap)) 32 else 16) or
            (if (composerImpl.A(numPadState)) 256 else 128)
    // Skipped when no argument changed and the composer allows skipping
    if ((dirty and 147) != 146 || !composerImpl.i()) {
        // The body is skipped only when dirty and 147 equals 146 and i() returns true. If
        // A(numPadState) is true, dirty = 2 or 16 or 256 = 274, and 274 and 147 = 18, so the body
        // runs.
        val horizontalOrVertical: Arrangement.HorizontalOrVertical = Arrangement.f
        val alignment = Alignment.Companion.n
        // The column policy takes Arrangement.f, Alignment.Companion.n, composerImpl and 54. The
        // compact variant passes the same values.
        val measurePolicy: ColumnMeasurePolicy = ColumnKt.a(horizontalOrVertical, alignment, composerImpl, 54)
        val keyHash1: Int = composerImpl.P
        val locals1: PersistentCompositionLocalMap = composerImpl.P()
        // The root column gets SizeKt.g with 0.7f, while row two gets SizeKt.g with 1.0f.
        val rootModifier: Modifier = ComposedModifierKt.c(composerImpl, SizeKt.g(Modifier.Companion.a, 0.7f))
        val nodeFactory = ComposeUiNode.Companion.b
        // The root column block stays open through both rows and is paired with the last T(true).
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        val setPolicy = ComposeUiNode.Companion.f
        Updater.b(composerImpl, measurePolicy, setPolicy)
        val setLocals = ComposeUiNode.Companion.e
        Updater.b(composerImpl, locals1, setLocals)
        val setHash = ComposeUiNode.Companion.g
        if (composerImpl.O || composerImpl.y() != keyHash1) {
            androidx.compose.animation.a_2.v(keyHash1, composerImpl, keyHash1, setHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composerImpl, rootModifier, setModifier)

        // The display is the column's first child. (dirty shr 6) and 0x0E moves numPadState's term
        // into the low bits: 256 becomes 4 and 128 becomes 2. The mask keeps only bits 2, 4 and 8,
        // so a 64 bit in changed becomes 1 and is dropped.
        NumPadDisplay.render(numPadState, composerImpl, (dirty shr 6) and 0x0E)

        // Row one's modifier comes from ComposeHelpers.spacerModifier with 20f and 1.0f, whereas
        // row two uses SizeKt.g directly.
        val rowSpacer1: Modifier = ComposeHelpers.spacerModifier(Modifier.Companion.a, 20f, composerImpl, Modifier.Companion.a, 1.0f)
        val arrangement1: Arrangement.HorizontalOrVertical = Arrangement.f
        val verticalAlignment1: BiasAlignment.Vertical = Alignment.Companion.j
        // Both rows use Arrangement.f, Alignment.Companion.j and flag 6.
        val rowPolicy1: RowMeasurePolicy = RowKt.a(
            arrangement1,
            verticalAlignment1,
            composerImpl,
            6
        )
        val rowKeyHash1: Int = composerImpl.P
        val rowLocals1: PersistentCompositionLocalMap = composerImpl.P()
        val rowModifier1: Modifier = ComposedModifierKt.c(
            composerImpl,
            rowSpacer1
        )
        // Row one opens while the column is still open, so it is nested inside the column.
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(composerImpl, rowPolicy1, setPolicy)
        Updater.b(composerImpl, rowLocals1, setLocals)
        if (composerImpl.O || composerImpl.y() != rowKeyHash1) {
            androidx.compose.animation.a_2.v(rowKeyHash1, composerImpl, rowKeyHash1, setHash)
        }
        Updater.b(composerImpl, rowModifier1, setModifier)

        // All six icons in this variant are 60f.
        val iconSize = SizeKt.n(Modifier.Companion.a, 60f)

        // Each icon reads keysHashmap with the same string it passes as iconResName, so the two
        // must change together. A missing key yields a null key list, and a value that is not a
        // List throws ClassCastException.
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "37",
            modifier = iconSize,
            viewModel = keysHashmap["37"] as List<KeyItem>?
        )
        // Each icon after the first builds its own 60f modifier rather than reusing iconSize.
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "35",
            modifier = SizeKt.n(Modifier.Companion.a, 60f),
            viewModel = keysHashmap["35"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "36",
            modifier = SizeKt.n(Modifier.Companion.a, 60f),
            viewModel = keysHashmap["36"] as List<KeyItem>?
        )

        // setSpacer is called after the row one icons and before row two's block opens. It
        // receives composerImpl twice, true and 20f. Only two explicit T(true) calls follow,
        // against three node blocks.
        ComposeHelpers.setSpacer(
            composerImpl,
            true,
            Modifier.Companion.a,
            20f,
            composerImpl
        )

        // Row two uses SizeKt.g with 1.0f directly, without the spacer helper.
        val rowSpacer2: Modifier = SizeKt.g(Modifier.Companion.a, 1.0f)
        val arrangement2: Arrangement.HorizontalOrVertical = Arrangement.f
        val verticalAlignment2: BiasAlignment.Vertical = Alignment.Companion.j
        val layoutMeasurePolicy: RowMeasurePolicy = RowKt.a(
            arrangement2,
            verticalAlignment2,
            composerImpl,
            6
        )
        val rowKeyHash2: Int = composerImpl.P
        val rowLocals2: PersistentCompositionLocalMap = composerImpl.P()
        val modifier: Modifier = ComposedModifierKt.c(
            composerImpl,
            rowSpacer2
        )
        // This is the row two node block, built in the same order as the column and row one
        // blocks.
        composerImpl.D()

        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(composerImpl, layoutMeasurePolicy, setPolicy)
        Updater.b(composerImpl, rowLocals2, setLocals)
        if (composerImpl.O || composerImpl.y() != rowKeyHash2) {
            androidx.compose.animation.a_2.v(rowKeyHash2, composerImpl, rowKeyHash2, setHash)
        }
        Updater.b(composerImpl, modifier, setModifier)

        // Row two holds keys 33, 38 and 29, in that order.
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "33",
            modifier = SizeKt.n(Modifier.Companion.a, 60f),
            viewModel = keysHashmap["33"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "38",
            modifier = SizeKt.n(Modifier.Companion.a, 60f),
            viewModel = keysHashmap["38"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "29",
            modifier = SizeKt.n(Modifier.Companion.a, 60f),
            viewModel = keysHashmap["29"] as List<KeyItem>?
        )

        // The two explicit T(true) calls come after the row two icons.
        composerImpl.T(true)
        composerImpl.T(true)
    } else {
        // On the skip path this call makes only E(), and neither the display nor any icon is
        // emitted.
        composerImpl.E()
    }
    // Register the restart block used for recomposition
    val recomposeScope: RecomposeScopeImpl? = composerImpl.V()
    // NumPadUpdateBlock gets the caller's changed value (not dirty) and selector 1.
    // renderNumPadCompact passes 0.
    if (recomposeScope != null) {
        recomposeScope.d = NumPadUpdateBlock(remoteName, keysHashmap, numPadState, changed, 1)
    }
}

/**
 * Builds the same column, display and two rows as renderNumPad, with 40f icons and
 * NumPadDisplay.renderCompact in place of render.
 */
fun renderNumPadCompact(
    remoteName: String,
    keysHashmap: Map<String, Any>,
    numPadState: (Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    // This variant's h constant is separate from renderNumPad's.
    val composerImpl: ComposerImpl = composer.h(
        -34101279
    )
    // Uses the same three terms and the same masks 147 and 146 as renderNumPad. All-false calls
    // give dirty 146.
    val dirty: Int = changed or (
        if (composerImpl.L(remoteName)) {
            4
        } else {
            2
        }) or (
        if (composerImpl.A(keysHashmap)) {
            32
        } else {
            16
        }) or (
            if (composerImpl.A(numPadState)) {
                256
            } else {
                128
        })

    if ((dirty and 147) != 146 || !composerImpl.i()) {
        val horizontalOrVertical: Arrangement.HorizontalOrVertical =
            Arrangement.f
        val alignmentCompanion: Alignment.Companion =
            Alignment.Companion
        // alignmentCompanion.n is the same alignment value that renderNumPad reads as
        // Alignment.Companion.n.
        val measurePolicy: ColumnMeasurePolicy =
            ColumnKt.a(
                horizontalOrVertical,
                alignmentCompanion.n,
                composerImpl,
                54
            )
        val keyHash: Int = composerImpl.P
        val locals: PersistentCompositionLocalMap = composerImpl.P()
        val rootModifier: Modifier = ComposedModifierKt.c(
            composerImpl,
            SizeKt.g(
                Modifier.Companion.a, 0.7f
            )
        )
        val nodeFactory = ComposeUiNode.Companion.b
        composerImpl.D()
        if(composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        val setPolicy = ComposeUiNode.Companion.f
        Updater.b(composerImpl, measurePolicy, setPolicy)
        val setLocals = ComposeUiNode.Companion.e
        Updater.b(composerImpl, locals, setLocals)
        val setHash = ComposeUiNode.Companion.g
        if (composerImpl.O || composerImpl.y() != keyHash) {
            androidx.compose.animation.a_2.v(keyHash, composerImpl, keyHash, setHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composerImpl, rootModifier, setModifier)
        // Infix calls evaluate left to right, so dirty shr 6 and 14 equals (dirty shr 6) and 14,
        // the same value renderNumPad passes.
        NumPadDisplay.renderCompact(numPadState, composerImpl, dirty shr 6 and 14)
        // baseModifier is reused for the spacer, both row modifiers and every icon size.
        val baseModifier: Modifier.Companion = Modifier.Companion.a
        // Row one's modifier uses the same 20f and 1.0f spacer helper as renderNumPad.
        val rowSpacer: Modifier = ComposeHelpers.spacerModifier(baseModifier, 20f, composerImpl, baseModifier, 1.0f)
        val rowArrangement: Arrangement.HorizontalOrVertical = Arrangement.f
        val verticalAlignment: BiasAlignment.Vertical = alignmentCompanion.j
        val rowMeasurePolicy: RowMeasurePolicy = RowKt.a(rowArrangement, verticalAlignment, composerImpl, 6)
        val rowKeyHash: Int = composerImpl.P
        val rowLocals: PersistentCompositionLocalMap = composerImpl.P()
        val rowModifier: Modifier = ComposedModifierKt.c(composerImpl, rowSpacer)
        composerImpl.D()
        if(composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(composerImpl, rowMeasurePolicy, setPolicy)
        Updater.b(composerImpl, rowLocals, setLocals)
        if(composerImpl.O || composerImpl.y() != rowKeyHash) {
            androidx.compose.animation.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setHash)
        }
        Updater.b(composerImpl, rowModifier, setModifier)
        // Icons in this variant are 40f, against 60f in renderNumPad.
        val iconSize = SizeKt.n(baseModifier, 40f)
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "37",
            modifier = iconSize,
            viewModel = keysHashmap["37"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "35",
            modifier = SizeKt.n(baseModifier, 40f),
            viewModel = keysHashmap["35"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "36",
            modifier = SizeKt.n(baseModifier, 40f),
            viewModel = keysHashmap["36"] as List<KeyItem>?
        )
        // The spacer call between the rows matches renderNumPad's, with 20f and true.
        ComposeHelpers.setSpacer(composerImpl, true, baseModifier, 20f, composerImpl)
        val fullWidth: Modifier = SizeKt.g(baseModifier, 1.0f)
        // Row two reuses row one's arrangement and vertical alignment, so both rows lay out their
        // icons the same way.
        val rowMeasurePolicy2 = RowKt.a(rowArrangement, verticalAlignment, composerImpl, 6)
        val rowKeyHash2 = composerImpl.P
        val rowLocals2: PersistentCompositionLocalMap = composerImpl.P()
        val rowModifier2 = ComposedModifierKt.c(composerImpl, fullWidth)
        composerImpl.D()
        if(composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(composerImpl, rowMeasurePolicy2, setPolicy)
        Updater.b(composerImpl, rowLocals2, setLocals)
        if(composerImpl.O || composerImpl.y() != rowKeyHash2) {
            androidx.compose.animation.a_2.v(rowKeyHash2, composerImpl, rowKeyHash2, setHash)
        }
        Updater.b(composerImpl, rowModifier2, setModifier)

        // Row two builds its own 40f size for icon 33 and new ones for 38 and 29.
        val iconSize2 = SizeKt.n(baseModifier, 40f)
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "33",
            modifier = iconSize2,
            viewModel = keysHashmap["33"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "38",
            modifier = SizeKt.n(baseModifier, 40f),
            viewModel = keysHashmap["38"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "29",
            modifier = SizeKt.n(baseModifier, 40f),
            viewModel = keysHashmap["29"] as List<KeyItem>?
        )
        // As in renderNumPad, two explicit T(true) calls close out the body.
        composerImpl.T(true)
        composerImpl.T(true)
    } else {
        // On the skip path this call makes only E().
        composerImpl.E()
    }

    val scopeUpdate: RecomposeScopeImpl? = composerImpl.V()

    // This compact variant stores selector 0; renderNumPad stores 1.
    if(scopeUpdate != null) {
        scopeUpdate.d = NumPadUpdateBlock(
            remoteName,
            keysHashmap,
            numPadState,
            changed,
            0
        )
    }
}
