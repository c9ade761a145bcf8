/*
 * Draws one entry of the remote list: the remote's icon, its name in upper case, the ic_pin_1 icon
 * when isPinned is true, and a more-dots image tied to a dropdown menu. RemoteItem folds A()
 * checks on its parameters into dirty bits, then either builds six nested layout nodes or calls
 * E(). A remembered MutableState<Boolean> links the parts: its value is the menu's first argument,
 * the dots image and the menu each get a StateSetAction over it, and MenuContentLambda receives it
 * too. A restart lambda stored at the end reruns RemoteItem with the same arguments, and
 * setMenuOpen writes into such a state.
 */
package app.remote.home

import app.model4.RemoteItem
import app.function.OneArgFunction
import app.ir.RemoteButtonUtils
import androidx.compose.runtime.RecomposeScopeImplKt
import app.bluetooth.ui.MenuContentLambda
import app.ui.screens.ClickActionHandler
import app.ui.screens.StateSetAction
import app.theme.FontFamilies
import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import com.calverel.universal.remote.control.R

/** Row of the remote list: icon, name, pin marker and an options menu. */
fun RemoteItem(
    remote: RemoteItem,
    onItemClicked: OneArgFunction,
    onOptionMenuClicked: OneArgFunction,
    onDeleteItemClicked: OneArgFunction,
    snapshot: Composer,
    changed: Int,
) {
    // Every later call goes through impl, the ComposerImpl returned by h() with this function's
    // fixed key; the restart scope at the end is read from the same object.
    val impl: ComposerImpl = snapshot.h(-274378883)
    // remote adds 4 when impl.A(remote) is true and 2 otherwise, and 48 is always set; no A()
    // check is made for onDeleteItemClicked.
    val remoteBits = if (impl.A(remote)) 4 else 2
    val baseDirty = remoteBits or changed or 48
    // onItemClicked is checked only while the 384 bits of changed are clear, adding 256 if A() is
    // true and 128 if not. onOptionMenuClicked follows below with the 3072 bits, adding 2048 or
    // 1024.
    val itemDirty = if ((changed and 384) == 0) {
        baseDirty or (if (impl.A(onItemClicked)) 256 else 128)
    } else {
        baseDirty
    }
    val dirty = if ((changed and 3072) == 0) {
        itemDirty or (if (impl.A(onOptionMenuClicked)) 2048 else 1024)
    } else {
        itemDirty
    }
    // Mask 9363 keeps bits 1, 2, 16, 128, 1024 and 8192, and 9362 is all of them but 1. With
    // changed = 0 and every A() false, dirty is 1202 and masks to 1170, so the body runs. With
    // changed = 8192, dirty is 9394 and masks to 9362, so E() is taken when impl.i() is true. A
    // true A() on onItemClicked or onOptionMenuClicked sets 256 or 2048, which lie outside the
    // mask, and leaves out 128 or 1024, so the body always runs.
    if ((dirty and 9363) != 9362 || !impl.i()) {
        // The Context read through impl.k is narrowed to its applicationContext, which is later
        // handed to MenuContentLambda; a value that is not a Context fails the cast.
        val applicationContext = (impl.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
        impl.M(1849434622)
        var rememberedValue = impl.y()
        // The MutableState<Boolean> from SnapshotStateKt.g(false) is created and stored with r()
        // only when y() returns Composer.Companion.a. Every later pass reuses the stored object,
        // so the menu flag is kept between passes.
        if (rememberedValue == Composer.Companion.a) {
            rememberedValue = SnapshotStateKt.g(false)
            impl.r(rememberedValue)
        }
        val mutableState = rememberedValue as MutableState<Boolean>
        impl.T(false)
        val modifier = BackgroundKt.b(
            PaddingKt.h(SizeKt.g(Modifier.Companion.a, 1f), 0f, 5f, 1),
            MaterialTheme.a(impl).a(),
            RectangleShapeKt.a
        )
        impl.M(-1633490746)
        // The item click handler is rebuilt when onItemClicked was checked as changed, meaning
        // (dirty and 896) == 256, or when A(remote) is true. With 128 in dirty instead, 128 and
        // 896 = 128, and only the remote check counts.
        val itemChanged = ((dirty and 896) == 256) or impl.A(remote)
        var rememberedValue2 = impl.y()
        if (itemChanged || rememberedValue2 == Composer.Companion.a) {
            // ClickActionHandler captures both onItemClicked and remote, which is why a change in
            // either replaces the stored handler.
            rememberedValue2 = ClickActionHandler(9, onItemClicked, remote)
            impl.r(rememberedValue2)
        }
        impl.T(false)
        val modifier2 = ClickableKt.c(modifier, false, null, rememberedValue2 as () -> Any?, 7)
        val boxMeasurePolicy: MeasurePolicy = BoxKt.e(Alignment.Companion.a, false)
        // Each of the six nodes follows the same sequence: read impl.P and impl.P(), compose the
        // modifier, call D(), call t(constructor) when O is true and p() otherwise, then run the
        // Updater and a_2.v steps. Keep each node's sequence whole when moving or removing one.
        val otherValue = impl.P
        val currentCompositionLocalMap = impl.P()
        val composed: Modifier = ComposedModifierKt.c(impl, modifier2)
        val constructor = ComposeUiNode.Companion.b
        impl.D()
        if (impl.O) {
            impl.t(constructor)
        } else {
            impl.p()
        }
        Updater.b(impl, boxMeasurePolicy, ComposeUiNode.Companion.f)
        Updater.b(impl, currentCompositionLocalMap, ComposeUiNode.Companion.e)
        val setCompositeKeyHash = ComposeUiNode.Companion.g
        // otherValue goes to a_2.v only when O is true or the value from y(), compared as an
        // Integer, differs from it.
        if (impl.O || !(impl.y() == Integer.valueOf(otherValue))) {
            androidx.compose.animation.a_2.v(otherValue, impl, otherValue, setCompositeKeyHash)
        }
        Updater.b(impl, composed, ComposeUiNode.Companion.d)
        val arrangement = Arrangement.c
        val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(arrangement, Alignment.Companion.m, impl, 0)
        val targetActivity = impl.P
        val currentCompositionLocalMap2 = impl.P()
        val composed2: Modifier = ComposedModifierKt.c(impl, Modifier.Companion.a)
        impl.D()
        if (impl.O) {
            impl.t(constructor)
        } else {
            impl.p()
        }
        Updater.b(impl, columnMeasurePolicy, ComposeUiNode.Companion.f)
        Updater.b(impl, currentCompositionLocalMap2, ComposeUiNode.Companion.e)
        if (impl.O || !(impl.y() == Integer.valueOf(targetActivity))) {
            androidx.compose.animation.a_2.v(targetActivity, impl, targetActivity, setCompositeKeyHash)
        }
        Updater.b(impl, composed2, ComposeUiNode.Companion.d)
        val modifier3 = SizeKt.g(Modifier.Companion.a, 1f)
        // spacing = 10 goes to RoundedCornerShapeKt.a, to the last three PaddingKt.i values after
        // 20, and to the SizeKt.r spacer after the icon, so changing it changes all five uses
        // together.
        val spacing = 10f
        val modifier4 = BackgroundKt.b(
            ClipKt.a(modifier3, RoundedCornerShapeKt.a(spacing)),
            MaterialTheme.a(impl).i(),
            RectangleShapeKt.a
        )
        val boxMeasurePolicy2 = BoxKt.e(Alignment.Companion.a, false)
        val rememberedValue3 = impl.P
        val currentCompositionLocalMap3 = impl.P()
        val modifier5 = ComposedModifierKt.c(impl, modifier4)
        impl.D()
        if (impl.O) {
            impl.t(constructor)
        } else {
            impl.p()
        }
        Updater.b(impl, boxMeasurePolicy2, ComposeUiNode.Companion.f)
        Updater.b(impl, currentCompositionLocalMap3, ComposeUiNode.Companion.e)
        if (impl.O || !(impl.y() == Integer.valueOf(rememberedValue3))) {
            androidx.compose.animation.a_2.v(rememberedValue3, impl, rememberedValue3, setCompositeKeyHash)
        }
        Updater.b(impl, modifier5, ComposeUiNode.Companion.d)
        val modifier6 = PaddingKt.i(
            SizeKt.g(Modifier.Companion.a, 1f),
            20f,
            spacing,
            spacing,
            spacing
        )
        val rowMeasurePolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, impl, 48)
        val rememberedValue4 = impl.P
        val currentCompositionLocalMap4 = impl.P()
        val modifier7 = ComposedModifierKt.c(impl, modifier6)
        impl.D()
        if (impl.O) {
            impl.t(constructor)
        } else {
            impl.p()
        }
        Updater.b(impl, rowMeasurePolicy, ComposeUiNode.Companion.f)
        Updater.b(impl, currentCompositionLocalMap4, ComposeUiNode.Companion.e)
        if (impl.O || !(impl.y() == Integer.valueOf(rememberedValue4))) {
            androidx.compose.animation.a_2.v(rememberedValue4, impl, rememberedValue4, setCompositeKeyHash)
        }
        Updater.b(impl, modifier7, ComposeUiNode.Companion.d)
        val rowScopeInstance = RowScopeInstance.a
        // The icon comes from RemoteButtonUtils.getRemoteIcon using the string forms of remoteType
        // and deviceType; a null value there would be passed on as the text "null" by toString().
        val imageVector = RemoteButtonUtils.getRemoteIcon(remote.remoteType.toString(), remote.deviceType.toString())
        val painter: ImageVector = VectorResources_androidKt.b(imageVector, impl, 6)
        // The literal "infrared_remote" is passed for every remote, whatever icon getRemoteIcon
        // returned.
        ImageKt.b(painter, "infrared_remote", SizeKt.n(Modifier.Companion.a, 30f), Alignment.Companion.d, 0f, null, impl, 3504, 112)
        SpacerKt.a(impl, SizeKt.r(Modifier.Companion.a, spacing))
        val columnMeasurePolicy2: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, impl, 48)
        val rememberedValue5 = impl.P
        val scaleXSubX = impl.P()
        val composed3: Modifier = ComposedModifierKt.c(impl, Modifier.Companion.a)
        impl.D()
        if (impl.O) {
            impl.t(constructor)
        } else {
            impl.p()
        }
        Updater.b(impl, columnMeasurePolicy2, ComposeUiNode.Companion.f)
        Updater.b(impl, scaleXSubX, ComposeUiNode.Companion.e)
        if (impl.O || !(impl.y() == Integer.valueOf(rememberedValue5))) {
            androidx.compose.animation.a_2.v(rememberedValue5, impl, rememberedValue5, setCompositeKeyHash)
        }
        Updater.b(impl, composed3, ComposeUiNode.Companion.d)
        // A null name shows as an empty string; any other name is upper-cased by uppercase(),
        // which uses the root locale rather than the device's.
        val name = remote.name
        TextKt.b(if (name != null) name.uppercase() else "", null, MaterialTheme.a(impl).f(), TextUnitKt.b(14), null, null, FontFamilies.robotoBold, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, impl, 1575936, 0, 130482)
        impl.T(true)
        // This spacer, built with rowScopeInstance.a and 1, sits between the name column and the
        // row holding the pin and dots.
        SpacerKt.a(impl, rowScopeInstance.a(Modifier.Companion.a, 1f))
        impl.M(1681040231)
        val rowMeasurePolicy2: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, impl, 0)
        val rememberedValue6 = impl.P
        val scaleXSubX2 = impl.P()
        val composed4: Modifier = ComposedModifierKt.c(impl, Modifier.Companion.a)
        impl.D()
        if (impl.O) {
            impl.t(constructor)
        } else {
            impl.p()
        }
        Updater.b(impl, rowMeasurePolicy2, ComposeUiNode.Companion.f)
        Updater.b(impl, scaleXSubX2, ComposeUiNode.Companion.e)
        if (impl.O || !(impl.y() == Integer.valueOf(rememberedValue6))) {
            androidx.compose.animation.a_2.v(rememberedValue6, impl, rememberedValue6, setCompositeKeyHash)
        }
        Updater.b(impl, composed4, ComposeUiNode.Companion.d)
        impl.M(466567132)
        // Mended (was pinned!!): RemoteActivity saves an opened remote without isPinned (stored
        // NULL), which counts as not pinned. The pin icon is drawn only when it is true.
        val pinned = remote.isPinned == true
        if (pinned) {
            IconKt.b(VectorResources_androidKt.b(R.drawable.ic_pin_1, impl, 54), "pin", Modifier.Companion.a, MaterialTheme.a(impl).g(), impl, 432, 0)
        }
        impl.T(false)
        val painter2: ImageVector = VectorResources_androidKt.b(R.drawable.ic_more_dots, impl, 54)
        val modifier8 = SizeKt.n(Modifier.Companion.a, 20f)
        impl.M(5004770)
        var rememberedValue7 = impl.y()
        // The dots and menu handlers capture only mutableState, which is the same object on every
        // pass, so each is created once when y() returns Composer.Companion.a and never rebuilt.
        if (rememberedValue7 == Composer.Companion.a) {
            rememberedValue7 = StateSetAction(mutableState, 12)
            impl.r(rememberedValue7)
        }
        impl.T(false)
        ImageKt.b(painter2, "popup_menu", ClickableKt.c(modifier8, false, null, rememberedValue7 as () -> Any?, 7), null, 0f, null, impl, 48, 120)
        val modifier10 = BackgroundKt.b(
            Modifier.Companion.a,
            MaterialTheme.a(impl).a(),
            RectangleShapeKt.a
        )
        // The flag is read on each pass and passed as the menu's first argument, while
        // StateSetAction(mutableState, 13) is the second.
        val boolValue = mutableState.value
        impl.M(5004770)
        var rememberedValue8 = impl.y()
        if (rememberedValue8 == Composer.Companion.a) {
            rememberedValue8 = StateSetAction(mutableState, 13)
            impl.r(rememberedValue8)
        }
        impl.T(false)
        // ComposableLambdaKt.c wraps MenuContentLambda (kind 1) under key 1771112469; apart from
        // the restart lambda, this is the only use of onDeleteItemClicked and applicationContext.
        AndroidMenu_androidKt.a(
            boolValue,
            rememberedValue8 as () -> Any?,
            modifier10,
            0L,
            null,
            null,
            ComposableLambdaKt.c(
                1771112469,
                MenuContentLambda(onOptionMenuClicked, remote, onDeleteItemClicked, applicationContext, mutableState, 1),
                impl
            ),
            impl,
            1572912,
            56
        )
        androidx.compose.animation.a_2.z(impl, true, false, true, true)
        impl.T(true)
        impl.T(true)
    } else {
        impl.E()
    }
    // V() is called on both paths, after the body or after E(). If it returns a scope, its d field
    // gets a lambda that reruns RemoteItem with the same arguments, with c cast to Composer, and
    // with changed or 1 passed through RecomposeScopeImplKt.a.
    val endRestartGroup: RecomposeScopeImpl? = impl.V()
    if (endRestartGroup != null) {
        endRestartGroup.d = { c: Any?, _: Any? -> RemoteItem(remote, onItemClicked, onOptionMenuClicked, onDeleteItemClicked, c as Composer, RecomposeScopeImplKt.a(changed or 1)) }
    }
}

/**
 * Writes z into state with no comparison; for the state remembered in RemoteItem, this is the
 * value read into boolValue and given to the menu.
 */
fun setMenuOpen(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}
