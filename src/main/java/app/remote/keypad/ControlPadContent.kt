/*
 * Draws a control card of five labelled key icons for one remote, in a full-size and a compact
 * variant. Both functions build three nested box nodes by hand: an outer box padded 50f, a card
 * with a rounded clip and the theme's i() colour, and a centre panel with the theme's a() colour
 * inside the card. Icons 8, 10, 11 and 9 sit in the card, each placed by its own alignment member,
 * and icon 12 alone sits in the centre panel. Each icon's key list is read from keysHashmap under
 * the same string as its iconResName. Each function ends by storing a ControlPadUpdateBlock, built
 * from its own arguments, in the scope that V() returns.
 */
package app.remote.keypad

import app.model.promo.KeyItem
import app.remote2.LabeledIcon
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Builds the full-size pad. The caller's changed value is ORed with one term per argument to make
 * dirty, and only dirty decides whether the body runs. The restart block at the end gets changed
 * unaltered.
 */
fun renderControlPad(
    remoteName: String,
    keysHashmap: Map<String, Any>,
    composer: Composer,
    changed: Int
) {
    // The constant passed to h differs from the one in renderControlPadCompact, so each function
    // keeps its own.
    val composerImpl: ComposerImpl = composer.h(
        -245947611
    )
    // remoteName adds 4 when L returns true and 2 otherwise, and keysHashmap adds 32 or 16
    // depending on A. For example, changed = 0 with both calls false gives 2 or 16 = 18.
    val dirty = changed or (
            if (composerImpl.L(remoteName)) {
                4
            } else {
                2
        }) or (
        if(composerImpl.A(keysHashmap)) {
            32
        } else {
            16
        })
    // Skipped when no argument changed and the composer allows skipping
    if ((dirty and 19) != 18 || !composerImpl.i()) {
        // The body runs unless dirty and 19 equals 18 while i() returns true. With dirty 18, 18
        // and 19 = 18, so this block is passed over for E(). If L returns true, dirty = 4 or 16 =
        // 20, and 20 and 19 = 16, so the body runs. A 1 bit in changed also forces the body,
        // because then the masked value includes 1.
        val container: Modifier = PaddingKt.f(
            Modifier.Companion.a,
            50f
        )
        val alignment: Alignment.Companion = Alignment.Companion
        // The outer box and the card both use alignment.a with false, and the centre panel uses
        // alignment.e instead.
        val boxPolicy: MeasurePolicy = BoxKt.e(
            alignment.a,
            false
        )
        // keyHash and locals are read before D() opens the node. They are written into that node
        // afterwards through Updater.b and the hash check.
        val keyHash: Int = composerImpl.P
        val locals: PersistentCompositionLocalMap = composerImpl.P()
        val containerModifier: Modifier = ComposedModifierKt.c(
            composerImpl,
            container
        )
        val nodeFactory = ComposeUiNode.Companion.b
        // Every node block here follows one order: D(), then t(nodeFactory) when O is true or p()
        // otherwise, then Updater.b for the policy and locals, the conditional hash step and
        // finally the modifier. The card and centre blocks repeat this with their own values.
        // setPolicy, setLocals, setHash and setModifier are captured once in this first block and
        // reused by the later ones.
        composerImpl.D()

        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        val setPolicy = ComposeUiNode.Companion.f
        Updater.b(
            composerImpl,
            boxPolicy,
            setPolicy
        )
        val setLocals = ComposeUiNode.Companion.e
        Updater.b(
            composerImpl,
            locals,
            setLocals
        )
        val setHash =
            ComposeUiNode.Companion.g
        // The hash is written when O is true, or when y() no longer equals the keyHash that was
        // read before D().
        if (composerImpl.O || composerImpl.y() != keyHash) {
            androidx.compose.animation.a_2.v(
                keyHash,
                composerImpl,
                keyHash,
                setHash
            )
        }
        val setModifier =
            ComposeUiNode.Companion.d
        Updater.b(
            composerImpl,
            containerModifier,
            setModifier
        )
        // The card chain, read innermost first, is SizeKt.e with 1.0f, then AspectRatioKt.a, then
        // ClipKt.a with RoundedCornerShapeKt.a, then BackgroundKt.b with the theme's i() colour
        // and RectangleShapeKt.a. The card's 10f padding is added outside this chain when
        // cardModifier is built.
        val cardBackground: Modifier = BackgroundKt.b(
            ClipKt.a(
                AspectRatioKt.a(
                    SizeKt.e(
                        Modifier.Companion.a,
                        1.0f
                    )
                ),
                RoundedCornerShapeKt.a
            ),
            MaterialTheme.a(composerImpl).i(),
            RectangleShapeKt.a
        )
        val cardPolicy: MeasurePolicy = BoxKt.e(
            alignment.a,
            false
        )
        val cardKeyHash = composerImpl.P
        val cardLocals: PersistentCompositionLocalMap = composerImpl.P()
        // Card padding is 10f here and 8f in the compact variant.
        val cardModifier = ComposedModifierKt.c(composerImpl, PaddingKt.f(cardBackground, 10f))
        // This second node block opens before any T(true) call, so the card is nested inside the
        // outer box.
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(
            composerImpl,
            cardPolicy,
            setPolicy
        )
        Updater.b(
            composerImpl,
            cardLocals,
            setLocals
        )
        if (composerImpl.O || composerImpl.y() != cardKeyHash) {
            androidx.compose.animation.a_2.v(
                cardKeyHash,
                composerImpl,
                cardKeyHash,
                setHash
            )
        }
        Updater.b(
            composerImpl,
            cardModifier,
            setModifier
        )
        // Icons 8 and 10 are 50f here and 40f in the compact variant. They are emitted inside the
        // card block before the centre block opens.
        val iconSize = SizeKt.n(Modifier.Companion.a, 50f)
        // Each icon's alignment member goes through BoxScopeInstance.a.a, so where it sits is set
        // by that member, not by call order. As in the number pad, a missing key gives a null key
        // list, and a non-List value throws ClassCastException.
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "8",
            modifier = BoxScopeInstance.a.a(iconSize, alignment.b),
            viewModel = keysHashmap["8"] as List<KeyItem>?
        )
        // This icon builds its own size modifier instead of reusing iconSize. The value is the
        // same 50f.
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "10",
            modifier = BoxScopeInstance.a.a(SizeKt.n(Modifier.Companion.a, 50f), alignment.d),
            viewModel = keysHashmap["10"] as List<KeyItem>?
        )
        // The centre panel is clipped with RoundedCornerShapeKt.a and filled with the theme's a()
        // colour rather than the card's i() colour. Its 20f padding wraps outside the background,
        // and the compact variant uses the same 20f.
        val centerBackground = PaddingKt.f(
            BackgroundKt.b(
                ClipKt.a(
                    Modifier.Companion.a,
                    RoundedCornerShapeKt.a
                ),
                MaterialTheme.a(
                    composerImpl
                ).a(),
                RectangleShapeKt.a
            ),
            20f
        )
        val centerPolicy: MeasurePolicy = BoxKt.e(
            alignment.e,
            false
        )
        val centerKeyHash: Int = composerImpl.P
        val centerLocals: PersistentCompositionLocalMap = composerImpl.P()
        // The centre panel takes alignment.e twice: once as its own box policy and once through
        // BoxScopeInstance for its place within the card.
        val centerModifier = ComposedModifierKt.c(
            composerImpl,
            BoxScopeInstance.a.a(centerBackground, alignment.e)
        )
        // The third node block opens while the card block is still open, so the centre panel is
        // nested inside the card.
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(
            composerImpl,
            centerPolicy,
            setPolicy
        )
        Updater.b(
            composerImpl,
            centerLocals,
            setLocals
        )
        if (composerImpl.O || composerImpl.y() != centerKeyHash) {
            androidx.compose.animation.a_2.v(
                centerKeyHash,
                composerImpl,
                centerKeyHash,
                setHash
            )
        }
        Updater.b(
            composerImpl,
            centerModifier,
            setModifier
        )
        // Icon 12 is the only child of the centre panel. It is 80f here and 60f in the compact
        // variant.
        val iconSize2 = SizeKt.n(Modifier.Companion.a, 80f)
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "12",
            modifier = BoxScopeInstance.a.a(iconSize2, alignment.e),
            viewModel = keysHashmap["12"] as List<KeyItem>?
        )
        // This is the first of three T(true) calls, matching the three node blocks. Because it
        // follows icon 12, icons 11 and 9 below are emitted into the card rather than the centre
        // panel.
        composerImpl.T(true)
        // Icon 11 is placed with alignment.f and icon 9 with alignment.h, both at 50f.
        val iconSize3 = SizeKt.n(Modifier.Companion.a, 50f)
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "11",
            modifier = BoxScopeInstance.a.a(iconSize3, alignment.f),
            viewModel = keysHashmap["11"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "9",
            modifier = BoxScopeInstance.a.a(SizeKt.n(Modifier.Companion.a, 50f), alignment.h),
            viewModel = keysHashmap["9"] as List<KeyItem>?
        )
        // These last two T(true) calls pair with the card and outer blocks, in the reverse of the
        // order they were opened.
        composerImpl.T(true)
        composerImpl.T(true)
    } else {
        // When the skip condition holds, this call makes only E() and emits no nodes or icons.
        composerImpl.E()
    }
    // Register the restart block used for recomposition
    val scopeUpdate: RecomposeScopeImpl? = composerImpl.V()
    // V() is called on both paths. When it returns a scope, its d field gets a
    // ControlPadUpdateBlock carrying the caller's changed value (not dirty) and selector 0.
    // renderControlPadCompact passes 1 instead.
    if (scopeUpdate != null) {
        scopeUpdate.d =
            ControlPadUpdateBlock(
                remoteName,
                keysHashmap,
                changed,
                0
            )
    }
}

/**
 * Builds the same three-box tree as renderControlPad but with smaller numbers: card padding 8f
 * instead of 10f, side icons 40f instead of 50f and the centre icon 60f instead of 80f. The outer
 * padding of 50f and centre padding of 20f are the same in both.
 */
fun renderControlPadCompact(
    remoteName: String,
    keysHashmap: Map<String, Any>,
    composer: Composer,
    changed: Int
) {
    // This variant's h constant is separate from renderControlPad's.
    val composerImpl: ComposerImpl =
        composer.h(
            -604958160
        )
    // Uses the same terms as the full-size variant. With changed = 0 and both calls false, dirty =
    // 18, and the body is skipped only if i() also returns true.
    val dirty: Int =
        changed or (
                if (composerImpl.L(remoteName)) {
                    4
                } else {
                    2
                }) or (
                if (composerImpl.A(keysHashmap)) {
                    32
                } else {
                    16
                })
    if ((dirty and 19) != 18 || !composerImpl.i()) {
        val container: Modifier =
            PaddingKt.f(
                Modifier.Companion.a, 50f
            )
        val alignment: Alignment.Companion = Alignment.Companion
        val boxPolicy: MeasurePolicy =
            BoxKt.e(
                alignment.a, false
            )
        // As in the full-size variant, the hash and locals are read before D() and applied after
        // the node is created or reused.
        val keyHash: Int = composerImpl.P

        val locals: PersistentCompositionLocalMap = composerImpl.P()
        val containerModifier: Modifier =
            ComposedModifierKt.c(
                composerImpl,
                container
            )
        val nodeFactory =
            ComposeUiNode.Companion.b
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        val setPolicy =
            ComposeUiNode.Companion.f
        Updater.b(
            composerImpl,
            boxPolicy,
            setPolicy
        )
        val setLocals =
            ComposeUiNode.Companion.e
        Updater.b(
            composerImpl,
            locals,
            setLocals
        )
        val setHash =
            ComposeUiNode.Companion.g
        if (composerImpl.O || composerImpl.y() != keyHash) {
            androidx.compose.animation.a_2.v(
                keyHash,
                composerImpl,
                keyHash,
                setHash
            )
        }
        val setModifier =
            ComposeUiNode.Companion.d
        Updater.b(
            composerImpl,
            containerModifier,
            setModifier
        )
        // This card chain matches the full-size one: SizeKt.e with 1.0f, then aspect ratio, then
        // rounded clip, then a background in the theme's i() colour.
        val cardBackground: Modifier =
            BackgroundKt.b(
                ClipKt.a(
                    AspectRatioKt.a(
                        SizeKt.e(
                            Modifier.Companion.a,
                            1.0f
                        )
                    ),
                    RoundedCornerShapeKt.a
                ),
                MaterialTheme.a(
                    composerImpl
                ).i(),
                RectangleShapeKt.a
            )
        val cardPolicy: MeasurePolicy =
            BoxKt.e(
                alignment.a,
                false
            )
        val cardKeyHash: Int = composerImpl.P

        val cardLocals: PersistentCompositionLocalMap = composerImpl.P()
        // Card padding here is 8f, against 10f in renderControlPad.
        val cardModifier: Modifier =
            ComposedModifierKt.c(
                composerImpl,
                PaddingKt.f(
                    cardBackground, 8f
                )
            )
        // The card block nests inside the outer box because no T(true) has been called yet.
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(
            composerImpl,
            cardPolicy,
            setPolicy
        )
        Updater.b(
            composerImpl,
            cardLocals,
            setLocals
        )
        if (composerImpl.O || composerImpl.y() != cardKeyHash) {
            androidx.compose.animation.a_2.v(
                cardKeyHash,
                composerImpl,
                cardKeyHash,
                setHash
            )
        }
        Updater.b(
            composerImpl,
            cardModifier,
            setModifier
        )
        // Side icons 8 and 10 are 40f in this variant and keep alignments b and d.
        val iconSize: Modifier =
            SizeKt.n(
                Modifier.Companion.a, 40f
            )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "8",
            modifier = BoxScopeInstance.a.a(
                iconSize, alignment.b
            ),
            viewModel = keysHashmap["8"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "10",
            modifier = BoxScopeInstance.a.a(
                SizeKt.n(
                    Modifier.Companion.a, 40f
                ), alignment.d
            ),
            viewModel = keysHashmap["10"] as List<KeyItem>?
        )
        // The centre panel keeps the same colour a() and 20f padding as the full-size variant.
        val centerBackground: Modifier =
            PaddingKt.f(
                BackgroundKt.b(
                    ClipKt.a(
                        Modifier.Companion.a,
                        RoundedCornerShapeKt.a
                    ),
                    MaterialTheme.a(
                        composerImpl
                    ).a(),
                    RectangleShapeKt.a
                ),
                20f
            )
        val centerPolicy: MeasurePolicy =
            BoxKt.e(
                alignment.e,
                false
            )
        val centerKeyHash: Int = composerImpl.P
        val centerLocals: PersistentCompositionLocalMap = composerImpl.P()
        val centerModifier: Modifier =
            ComposedModifierKt.c(
                composerImpl,
                BoxScopeInstance.a.a(
                    centerBackground,
                    alignment.e
                )
            )
        // The centre block opens inside the card, and icon 12 is its only child.
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.t(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.b(
            composerImpl,
            centerPolicy,
            setPolicy
        )
        Updater.b(
            composerImpl,
            centerLocals,
            setLocals
        )
        if (composerImpl.O || composerImpl.y() != centerKeyHash) {
            androidx.compose.animation.a_2.v(
                centerKeyHash,
                composerImpl,
                centerKeyHash,
                setHash
            )
        }
        Updater.b(
            composerImpl,
            centerModifier,
            setModifier
        )
        // The centre icon is 60f here, against 80f in renderControlPad.
        val iconSize2: Modifier =
            SizeKt.n(
                Modifier.Companion.a, 60f
            )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "12",
            modifier = BoxScopeInstance.a.a(
                iconSize2, alignment.e
            ),
            viewModel = keysHashmap["12"] as List<KeyItem>?
        )
        // The first T(true) follows icon 12, so icons 11 and 9 below are emitted into the card.
        composerImpl.T(true)
        val iconSize3: Modifier =
            SizeKt.n(
                Modifier.Companion.a, 40f
            )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "11",
            modifier = BoxScopeInstance.a.a(
                iconSize3, alignment.f
            ),
            viewModel = keysHashmap["11"] as List<KeyItem>?
        )
        LabeledIcon(
            remoteName = remoteName,
            iconResName = "9",
            modifier = BoxScopeInstance.a.a(
                SizeKt.n(
                    Modifier.Companion.a, 40f
                ), alignment.h
            ),
            viewModel = keysHashmap["9"] as List<KeyItem>?
        )
        // These two T(true) calls pair with the card and outer blocks; there are three T(true)
        // calls in all, for three node blocks.
        composerImpl.T(true)
        composerImpl.T(true)
    } else {
        // On the skip path this call makes only E().
        composerImpl.E()
    }
    val scopeUpdate: RecomposeScopeImpl? =
        composerImpl.V()

    // Selector 1 is stored here; renderControlPad stores 0. Both pass the caller's changed value,
    // not dirty.
    if (scopeUpdate != null) {
        scopeUpdate.d =
            ControlPadUpdateBlock(
                remoteName,
                keysHashmap,
                changed,
                1
            )
    }
}
