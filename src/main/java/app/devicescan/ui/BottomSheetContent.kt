/*
 * Composes the body of a modal bottom sheet as a callable that takes a composer and a change mask.
 * An outer full-size column holds an inner column. That inner column holds a weighted lazy list
 * fed by a DeviceListContent built from the constructor's state, then a fixed spacer, then two
 * nested boxes hosting an Android view. Each layout node is emitted through the same sequence of
 * composer calls, and all four node blocks are closed together at the end. Stored lambdas are
 * reused unless their keyed inputs report a change or the stored value equals
 * Composer.Companion.a.
 */
package app.devicescan.ui

import app.ads.open.SwitchLambda
import app.bluetooth.DeviceConnection
import app.ui.screens.ScreenActionHandler
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.pairing.PairingItem
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView_androidKt

/**
 * Bottom sheet body: a weighted lazy list of items, a spacer, and an embedded Android view
 * anchored at the bottom.
 */
class BottomSheetContent(
    val openState: State<Boolean>?,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val density: DeviceConnection?,
    val content: (Any?) -> Any?,
    val cancelable: Boolean,
    val items: SnapshotStateList<PairingItem>,
    val selectedState: MutableState<Any?>,
    val context: Context
) : (Any?, Any?) -> Unit {
    /**
     * p1 must be a Composer and p2 a Number, otherwise the casts at the top throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val result = p2 as Number
        // Only the low two bits of the mask are tested. A mask of 6 gives 6 and 3 = 2, so
        // composer.i() decides between composer.E() and building. A mask of 7 gives 3 and always
        // builds.
        if ((result.toInt() and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            val modifier = Modifier
            val fillMaxSize = SizeKt.e(modifier, 1.0f)
            val verticalArrangement = Arrangement.c
            val horizontalAlignment = Alignment.Companion.m

            // Outer column filling the sheet
            val columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
            // The hash and local map are captured before the node is started so they can be
            // applied after it; the same capture, start and update sequence repeats for each of
            // the four nodes.
            val currentCompositeKeyHash = composer.H()
            val currentCompositionLocalMap = composer.o()
            val modifier1 = ComposedModifierKt.c(composer, fillMaxSize)
            val factory = ComposeUiNode.Companion.b
            // A null composer.j() ends composition of the sheet with a NullPointerException after
            // ComposablesKt.b() runs.
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            // composer.f() chooses between handing the node factory to composer.t and calling
            // composer.p; the same value also forces the key-hash update below.
            if (composer.f()) {
                composer.t(factory)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            // Properties are applied in a fixed order: measure policy, composition local map, key
            // hash, modifier. Every node block below keeps this order.
            Updater.b(composer, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = ComposeUiNode.Companion.e
            Updater.b(composer, currentCompositionLocalMap, setCompositionLocalMap)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash is pushed when composer.f() holds or composer.y() differs from the
            // captured hash; for example, a captured 42 against a read of 41 triggers the update.
            if (composer.f() || composer.y() != currentCompositeKeyHash) {
                androidx.compose.animation.a_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, modifier1, setModifier)

            // Inner column
            val columnMeasurePolicy2 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKey1 = composer.H()
            val composition1 = composer.o()
            // Unlike the outer column, the inner column gets the bare Modifier rather than the
            // fill-size one.
            val modifier2 = ComposedModifierKt.c(composer, modifier)
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.t(factory)
            } else {
                composer.p()
            }
            Updater.b(composer, columnMeasurePolicy2, setMeasurePolicy)
            Updater.b(composer, composition1, setCompositionLocalMap)
            if (composer.f() || composer.y() != compositeKey1) {
                androidx.compose.animation.a_2.u(compositeKey1, composer, compositeKey1, setCompositeKeyHash)
            }
            Updater.b(composer, modifier2, setModifier)

            // Lazy list taking the remaining height
            val businessAdapter = ColumnScopeInstance.b(modifier, 1.0f, true)
            composer.M(-1224400529)
            // Six inputs are checked and OR-ed, so a change in any one rebuilds the list content.
            // items and selectedState are passed in but not checked, so replacing only those does
            // not by itself cause a rebuild.
            var changed = composer.L(openState)
            changed = changed or composer.A(scope)
            changed = changed or composer.A(sheetState)
            changed = changed or composer.A(density)
            changed = changed or composer.L(content)
            changed = changed or composer.a(cancelable)
            var itemsContent = composer.y()
            val empty = Composer.Companion.a
            // A rebuild also happens when the stored value equals Composer.Companion.a, held here
            // as empty.
            if (changed || itemsContent === empty) {
                itemsContent = DeviceListContent(
                    items,
                    openState,
                    scope,
                    sheetState,
                    density,
                    content,
                    selectedState,
                    cancelable
                )
                composer.r(itemsContent)
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = itemsContent as (Any?) -> Unit
            // Pairs with composer.M(-1224400529) above, bracketing the keyed lookup of the list
            // content.
            composer.G()
            LazyDslKt.a(businessAdapter, null, null, false, null, null, null, false, listContent, composer, 0, 254)

            // The same 10f feeds both the spacer and the padding call of the box below, keeping
            // the two gaps equal.
            val spacing = 10f
            SpacerKt.a(composer, SizeKt.i(modifier, spacing))

            // Bottom box holding the embedded view
            val paddedModifier = PaddingKt.j(modifier, 0.0f, 0.0f, 0.0f, spacing, 7)
            val boxMeasurePolicy = BoxKt.e(Alignment.Companion.a, false)
            val compositeKey2 = composer.H()
            val composition2 = composer.o()
            val modifier3 = ComposedModifierKt.c(composer, paddedModifier)
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.t(factory)
            } else {
                composer.p()
            }
            Updater.b(composer, boxMeasurePolicy, setMeasurePolicy)
            Updater.b(composer, composition2, setCompositionLocalMap)
            if (composer.f() || composer.y() != compositeKey2) {
                androidx.compose.animation.a_2.u(compositeKey2, composer, compositeKey2, setCompositeKeyHash)
            }
            Updater.b(composer, modifier3, setModifier)

            // A second box nested inside the padded one; the embedded view is placed in this inner
            // box.
            val businessAdapter2 = BoxScopeInstance.a(SizeKt.g(modifier, 1.0f), Alignment.Companion.h)
            val boxMeasurePolicy2 = BoxKt.e(Alignment.Companion.e, false)
            val compositeKey3 = composer.H()
            val composition3 = composer.o()
            val modifier4 = ComposedModifierKt.c(composer, businessAdapter2)
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.t(factory)
            } else {
                composer.p()
            }
            Updater.b(composer, boxMeasurePolicy2, setMeasurePolicy)
            Updater.b(composer, composition3, setCompositionLocalMap)
            if (composer.f() || composer.y() != compositeKey3) {
                androidx.compose.animation.a_2.u(compositeKey3, composer, compositeKey3, setCompositeKeyHash)
            }
            Updater.b(composer, modifier4, setModifier)

            composer.M(1849434622)
            var viewFactory = composer.y()
            // The view factory has no keyed inputs, so a new SwitchLambda(16) is created only when
            // the stored value equals empty; otherwise the stored one is reused.
            if (viewFactory === empty) {
                viewFactory = SwitchLambda(16)
                composer.r(viewFactory)
            }
            @Suppress("UNCHECKED_CAST")
            val factoryFunction = viewFactory as (Context) -> View
            composer.G()

            composer.M(5004770)
            val viewContext = context
            // The update callback is keyed on context alone. A different context instance creates
            // a new ScreenActionHandler, while the same context reuses the stored one.
            val contextChanged = composer.A(viewContext)
            var viewUpdate = composer.y()
            if (contextChanged || viewUpdate === empty) {
                viewUpdate = ScreenActionHandler(viewContext, 10)
                composer.r(viewUpdate)
            }
            @Suppress("UNCHECKED_CAST")
            val updateFunction = viewUpdate as (View) -> Unit
            composer.G()
            AndroidView_androidKt.a(factoryFunction, null, updateFunction, composer, 6, 2)
            // One composer.s() for each of the four node blocks opened above, matching their
            // nesting: inner box, outer box, inner column, outer column.
            composer.s()
            composer.s()
            composer.s()
            composer.s()
        }
    }
}
