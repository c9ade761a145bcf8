/*
 * Emits a box-style layout node whose content first picks SheetLayouts.compact or
 * SheetLayouts.wide by comparing maxWidth with 720, then adds a second, bottom-aligned node
 * holding an AndroidView. Each layout choice gets a close handler (SheetLauncher on scope and
 * sheetState) and a select handler (RemoteTestSelector on title and isExpanded), both stored in
 * the composer and rebuilt only when their keys change. Both nodes follow the same order: open,
 * create or reuse, then write measure policy, locals, key hash and modifier.
 */
package app.remote.ui2

import android.content.Context
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import app.ads.open.SwitchLambda
import kotlinx.coroutines.CoroutineScope
import app.nativead.DeviceConnectionViewModel
import remote.RemoteTestSelector
import views.ViewFactory

/**
 * maxWidth only drives the 720 threshold; the other fields are either passed through to
 * SheetLayouts or captured by the handlers and the view update lambda.
 */
class SheetLayoutContent(
    val maxWidth: Float,
    val title: String,
    val visible: MutableState<*>,
    val content: DeviceConnectionViewModel,
    val context: Context,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val isExpanded: MutableState<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val composer = a as Composer
        // Only bits 0-1 of the changed Int are tested: a value whose low bits are 2 (such as 2 or
        // 6) lets composer.i() decide whether to skip, while 0, 1 or 3 in those bits compose.
        if (((b as Number).toInt() and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            val base: Modifier = Modifier
            val boxModifier = SizeKt.e(base, 1.0f)
            val policy = BoxKt.e(Alignment.Companion.a, false)
            val keyHash = composer.H()
            val localMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, boxModifier)
            val constructor = ComposeUiNode.Companion.b
            // A null from composer.j() calls ComposablesKt.b() and then throws
            // NullPointerException, so the node setup below does not run in that case.
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            // composer.f() selects between passing the node constructor to composer.t and calling
            // composer.p; the Updater writes that follow run in both cases.
            if (composer.f()) {
                composer.t(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, policy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            // The key hash is written only when composer.f() is true or the stored slot differs
            // from keyHash, so an unchanged hash costs no write.
            if (composer.f() || composer.y() != keyHash) {
                androidx.compose.animation.a_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, materialized, setModifier)
            val boxScope = BoxScopeInstance
            // Example: 700 gives a negative compare and the compact sheet; 720 itself, or NaN,
            // goes wide. This threshold is 720, unlike the 650 used in BoxConstraintsContent.
            val compare = java.lang.Float.compare(maxWidth, 720f)
            val empty = Composer.Companion.a
            // Narrow screens get the compact sheet, wider ones the wide sheet
            if (compare < 0) {
                composer.M(-365354567)
                composer.M(-1633490746)
                // Both scope and sheetState are keys, so a new SheetLauncher is built when either
                // changes; the compact branch uses variant 2 and the wide branch variant 3.
                val closeChanged = composer.A(scope) or composer.A(sheetState)
                var onClose = composer.y()
                if (closeChanged || onClose === empty) {
                    onClose = SheetLauncher(scope, sheetState, 2)
                    composer.r(onClose)
                }
                val closeHandler = onClose as Function0<*>
                composer.G()
                composer.M(-1633490746)
                val titleChanged = composer.L(title)
                var onSelect = composer.y()
                if (titleChanged || onSelect === empty) {
                    // Keyed on title only, so a different isExpanded state with the same title
                    // keeps the stored selector; the wide branch uses variant 4 instead of 3.
                    onSelect = RemoteTestSelector(title, isExpanded, 3)
                    composer.r(onSelect)
                }
                val selectHandler = onSelect as Function1<*, *>
                composer.G()
                SheetLayouts.compact(title, visible, content, context, closeHandler, selectHandler, composer, 560)
                composer.G()
            } else {
                composer.M(-364886529)
                composer.M(-1633490746)
                val closeChanged = composer.A(scope) or composer.A(sheetState)
                var onClose = composer.y()
                if (closeChanged || onClose === empty) {
                    onClose = SheetLauncher(scope, sheetState, 3)
                    composer.r(onClose)
                }
                val closeHandler = onClose as Function0<*>
                composer.G()
                composer.M(-1633490746)
                val titleChanged = composer.L(title)
                var onSelect = composer.y()
                if (titleChanged || onSelect === empty) {
                    onSelect = RemoteTestSelector(title, isExpanded, 4)
                    composer.r(onSelect)
                }
                val selectHandler = onSelect as Function1<*, *>
                composer.G()
                SheetLayouts.wide(title, visible, content, context, closeHandler, selectHandler, composer, 560)
                composer.G()
            }
            // Bottom-aligned box hosting the Android view
            val bottomModifier = PaddingKt.j(
                boxScope.a(SizeKt.g(base, 1.0f), Alignment.Companion.h), 0.0f, 0.0f, 0.0f, 5.0f, 7,
            )
            val bottomPolicy = BoxKt.e(Alignment.Companion.e, false)
            val bottomKeyHash = composer.H()
            val bottomLocalMap = composer.o()
            val bottomMaterialized = ComposedModifierKt.c(composer, bottomModifier)
            // The bottom node repeats the outer node's steps with its own policy, locals, key hash
            // and modifier, reusing the constructor and Updater setters fetched for the outer
            // node.
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.D()
            if (composer.f()) {
                composer.t(constructor)
            } else {
                composer.p()
            }
            Updater.b(composer, bottomPolicy, setMeasurePolicy)
            Updater.b(composer, bottomLocalMap, setLocals)
            if (composer.f() || composer.y() != bottomKeyHash) {
                androidx.compose.animation.a_2.u(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
            }
            Updater.b(composer, bottomMaterialized, setModifier)
            composer.M(1849434622)
            var factory = composer.y()
            // No key is checked, so ViewFactory(14) is built only when the slot reads as empty and
            // the stored one is reused on later passes.
            if (factory === empty) {
                factory = ViewFactory(14)
                composer.r(factory)
            }
            val viewFactory = factory as Function1<*, *>
            composer.G()
            composer.M(5004770)
            val contextChanged = composer.A(context)
            var update = composer.y()
            // The update lambda SwitchLambda(context, 8) is rebuilt when contextChanged is true or
            // the slot is empty, so a new Context replaces the captured one.
            if (contextChanged || update === empty) {
                update = SwitchLambda(context, 8)
                composer.r(update)
            }
            val viewUpdate = update as Function1<*, *>
            composer.G()
            AndroidView_androidKt.a(viewFactory, null, viewUpdate, composer, 6, 2)
            // No composer.s() is called between the two node setups, so the outer node is still
            // open while the bottom node is built; one call follows for each node.
            composer.s()
            composer.s()
        }
        return Unit
    }
}
