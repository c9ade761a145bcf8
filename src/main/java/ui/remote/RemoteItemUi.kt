/*
 * Draws one remote as a clickable card, nesting an outer box, a column and a bordered box with
 * rounded corners. Inside is a row with the remote's icon, a spacer and a text column. That column
 * shows the upper-cased name and, when roomName is set, a bordered room tag with corner radius
 * 20f. The card's click is a RemoteClickLambda built from onItemClicked and the ScanResult, cached
 * by the composer. At the end the object returned by composerImpl.V(), if any, receives a
 * ComposeScreenLambda holding the same arguments. @file:JvmName exposes these functions to Java
 * under the class name RemoteItemUi.
 */
@file:JvmName("RemoteItemUi")

package ui.remote

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import app.model.promo.ScanResult
import app.model4.RemoteItem
import app.ads.nativead.ComposeScreenLambda
import app.ir.RemoteButtonUtils
import listeners.RemoteClickLambda
import app.theme.ColorPalette
import app.theme.FontFamilies

import java.util.Locale

fun RemoteItemCard(
    remote: ScanResult,
    onItemClicked: (RemoteItem) -> Unit,
    onOptionMenuClicked: (ScanResult) -> Unit,
    onDeleteItemClicked: (ScanResult) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.h(-487235075)
    // Only remote and onItemClicked feed dirty. Changed 0 with neither reported by A gives 2 or 16
    // = 18, while a reported remote gives 4 or 16 = 20.
    val dirty = changed or (if (composerImpl.A(remote)) 4 else 2) or (if (composerImpl.A(onItemClicked)) 32 else 16)
    // 0x13 keeps the bits worth 1, 2 and 16. The body is skipped only when they equal 18 and
    // composerImpl.i() is true. For example, 20 and 0x13 = 16, so a reported remote always
    // redraws.
    if ((dirty and 0x13) == 18 && composerImpl.i()) {
        composerImpl.E()
    } else {
        composerImpl.M(1849434622)
        // The MutableState from SnapshotStateKt.g(false) is created only while the slot holds
        // Composer.Companion.a and is reused on later passes, so its value is kept between them.
        var rememberedValue = composerImpl.y()
        val empty = Composer.Companion.a
        if (rememberedValue === empty) {
            rememberedValue = SnapshotStateKt.g(false)
            composerImpl.r(rememberedValue)
        }
        val showDropDownMenu = rememberedValue as MutableState<*>
        composerImpl.T(false)
        val isDarkMode = MaterialTheme.a(composerImpl).j()
        val base = Modifier.Companion.a
        val fillModifier = SizeKt.e(base, 1.0f)
        val spacing = 10f
        // spacing (10f) is used for the outer padding's second and fourth arguments, both corner
        // radii of the card and all four row paddings.
        val paddedModifier = PaddingKt.j(fillModifier, 0f, spacing, 0f, spacing, 5)
        val cardBackground = MaterialTheme.a(composerImpl).a()
        val rectangle = RectangleShapeKt.a
        val backgroundModifier = BackgroundKt.b(paddedModifier, cardBackground, rectangle)
        composerImpl.M(-1633490746)
        // The click is rebuilt when the 0x70 bits of dirty equal 32 or A(remote) is true. For
        // example, dirty 18 gives 18 and 0x70 = 16, so only A(remote) or an empty slot can rebuild
        // it.
        val clickChanged = ((dirty and 0x70) == 32) or composerImpl.A(remote)
        var itemClick = composerImpl.y()
        if (clickChanged || itemClick === empty) {
            itemClick = RemoteClickLambda(onItemClicked, remote, 1)
            composerImpl.r(itemClick)
        }
        val onClick = itemClick as () -> Unit
        composerImpl.T(false)
        val clickableModifier = ClickableKt.c(backgroundModifier, false, null, onClick, 7)
        val topStart = Alignment.Companion.a
        val outerPolicy = BoxKt.e(topStart, false)
        // Each nested node below repeats one sequence: read composerImpl.P and composerImpl.P(),
        // then materialize the modifier. Next, create the node with nodeFactory when
        // composerImpl.O is true, or call composerImpl.p(). Finally, apply policy, locals, key
        // hash and modifier with the four setters.
        val outerKeyHash = composerImpl.P
        val outerLocals = composerImpl.P()
        val outerMaterialized = ComposedModifierKt.c(composerImpl, clickableModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.b(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.e
        Updater.b(composerImpl, outerLocals, setLocals)
        val setKeyHash = ComposeUiNode.Companion.g
        // The key hash is rewritten when composerImpl.O is true or the value from composerImpl.y()
        // differs, leaving an equal hash untouched.
        if (composerImpl.O || composerImpl.y() != outerKeyHash) {
            androidx.compose.animation.a_2.v(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composerImpl, outerMaterialized, setModifier)
        val top = Arrangement.c
        val start = Alignment.Companion.m
        val columnPolicy = ColumnKt.a(top, start, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.P()
        val columnMaterialized = ComposedModifierKt.c(composerImpl, base)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(composerImpl, columnPolicy, setMeasurePolicy)
        Updater.b(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.y() != columnKeyHash) {
            androidx.compose.animation.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        Updater.b(composerImpl, columnMaterialized, setModifier)
        val widthModifier = SizeKt.g(base, 1.0f)
        val borderWidth = 1f
        val borderColor = ColorPalette.getBorderColor()
        // The card modifier applies BorderKt, then ClipKt with the same radius, then BackgroundKt
        // with MaterialTheme.a(composerImpl).i() and the rectangle shape, all on top of
        // SizeKt.g(base, 1.0f).
        val cardModifier = BackgroundKt.b(ClipKt.a(BorderKt.a(widthModifier, borderWidth, borderColor,
            RoundedCornerShapeKt.a(spacing)), RoundedCornerShapeKt.a(spacing)), MaterialTheme.a(composerImpl).i(),
            rectangle)
        val cardPolicy = BoxKt.e(topStart, false)
        val cardKeyHash = composerImpl.P
        val cardLocals = composerImpl.P()
        val cardMaterialized = ComposedModifierKt.c(composerImpl, cardModifier)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(composerImpl, cardPolicy, setMeasurePolicy)
        Updater.b(composerImpl, cardLocals, setLocals)
        if (composerImpl.O || composerImpl.y() != cardKeyHash) {
            androidx.compose.animation.a_2.v(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
        }
        Updater.b(composerImpl, cardMaterialized, setModifier)
        val rowModifier = PaddingKt.i(SizeKt.g(base, 1.0f), spacing, spacing, spacing, spacing)
        val centerVertically = Alignment.Companion.k
        // centerVertically is the row's second argument and is reused by the room tag row.
        val rowPolicy = RowKt.a(Arrangement.a, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.P()
        val rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(composerImpl, rowPolicy, setMeasurePolicy)
        Updater.b(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.y() != rowKeyHash) {
            androidx.compose.animation.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        Updater.b(composerImpl, rowMaterialized, setModifier)
        val item = remote.remote
        // The icon resource comes from RemoteButtonUtils.getRemoteIcon, which receives the text
        // forms of remoteType and deviceType; SizeKt.n gets 40f.
        ImageKt.b(VectorResources_androidKt.b(RemoteButtonUtils.getRemoteIcon(item.remoteType.toString(),
            item.deviceType.toString()), composerImpl, 6), "infrared_remote", SizeKt.n(base, 40f),
            Alignment.Companion.d, 0f, null, composerImpl, 3504, 112)
        SpacerKt.a(composerImpl, SizeKt.r(base, spacing))
        val textColumnPolicy = ColumnKt.a(top, start, composerImpl, 48)
        val textColumnKeyHash = composerImpl.P
        val textColumnLocals = composerImpl.P()
        val textColumnMaterialized = ComposedModifierKt.c(composerImpl, base)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(composerImpl, textColumnPolicy, setMeasurePolicy)
        Updater.b(composerImpl, textColumnLocals, setLocals)
        if (composerImpl.O || composerImpl.y() != textColumnKeyHash) {
            androidx.compose.animation.a_2.v(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
        }
        Updater.b(composerImpl, textColumnMaterialized, setModifier)
        // name must not be null: !! throws a NullPointerException while the card is being drawn.
        val name = item.name!!
        val locale = Locale.ROOT
        // Name and room tag are upper-cased with Locale.ROOT, so the device language does not
        // change the result.
        val nameLabel = name.uppercase(locale)
        val nameFont = FontFamilies.robotoMedium
        val nameSize = TextUnitKt.b(14)
        TextKt.b(nameLabel, null, MaterialTheme.a(composerImpl).f(), nameSize, null, null, nameFont, 0L, null,
            TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1575936, 0, 130482)
        val tagSpacing = 5f
        SpacerKt.a(composerImpl, SizeKt.i(base, tagSpacing))
        composerImpl.M(1067627658)
        // The tag row and its text are emitted only when roomName is not null; otherwise the text
        // column ends after the 5f spacer.
        val label = remote.roomName
        if (label != null) {
            // When isDarkMode is false the tag border and text use highlightMint; when true both
            // reuse the card's borderColor, so the two colours always match.
            val tagBorderColor = if (!isDarkMode) ColorPalette.highlightMint else borderColor
            val tagRadius = 20f
            val tagModifier = ClipKt.a(BorderKt.a(base, borderWidth, tagBorderColor, RoundedCornerShapeKt.a(tagRadius)),
                RoundedCornerShapeKt.a(tagRadius))
            val tagPolicy = RowKt.a(Arrangement.e, centerVertically, composerImpl, 54)
            val tagKeyHash = composerImpl.P
            val tagLocals = composerImpl.P()
            val tagMaterialized = ComposedModifierKt.c(composerImpl, tagModifier)
            composerImpl.D()
            if (composerImpl.O) {
                composerImpl.t(nodeFactory)
            } else {
                composerImpl.p()
            }
            Updater.b(composerImpl, tagPolicy, setMeasurePolicy)
            Updater.b(composerImpl, tagLocals, setLocals)
            if (composerImpl.O || composerImpl.y() != tagKeyHash) {
                androidx.compose.animation.a_2.v(tagKeyHash, composerImpl, tagKeyHash, setKeyHash)
            }
            Updater.b(composerImpl, tagMaterialized, setModifier)
            val tagLabel = label.uppercase(locale)
            val tagFont = FontFamilies.robotoRegular
            val tagSize = TextUnitKt.b(10)
            val tagColor = if (!isDarkMode) ColorPalette.highlightMint else borderColor
            TextKt.b(tagLabel, PaddingKt.g(base, 15f, tagSpacing), tagColor, tagSize, null, null, tagFont, 0L, null,
                TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1575984, 0, 130480)
            composerImpl.T(true)
        }
        androidx.compose.animation.a_2.z(composerImpl, false, true, true, true)
        composerImpl.T(true)
        composerImpl.T(true)
    }
    // composerImpl.V() may return null, in which case nothing is stored. Otherwise its d field
    // gets a ComposeScreenLambda with all four arguments and the original changed, not dirty.
    val endRestartGroup = composerImpl.V()
    if (endRestartGroup != null) {
        endRestartGroup.d = ComposeScreenLambda(
            remote, onItemClicked, onOptionMenuClicked, onDeleteItemClicked, changed, 8
        )
    }
}
