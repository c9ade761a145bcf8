/*
 * Exposes one of two composables as a two-argument lambda, with the composable chosen by
 * constructor. Kind 0 renders MainScreen with two view models, a billing client, a theme mode and
 * a boolean callback. Kind 1 renders PadPointerInput with a float ref, a click-type callback, a
 * two-float callback, a one-float callback and a modifier. Fields change meaning with kind, and
 * the changed argument of both public constructors is dropped.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import billing.BillingClient
import app.nativead.DeviceConnectionViewModel
import app.theme.ThemeMode
import app.ui.ScreenViewModel
import mousepad.PadPointerInput
import input.event.ClickType
import kotlin.jvm.internal.Ref

/**
 * Any kind other than 0 takes the PadPointerInput branch, though only 0 and 1 are ever built.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda4 private constructor(
    private val kind: Int,
    private val viewModel: Any?,
    private val onClick: (Any?) -> Any?,
    private val content: Any?,
    private val header: Any?,
    private val modifier: Any?
) : (Any?, Any?) -> Any? {

    constructor(
        viewModel: DeviceConnectionViewModel,
        screenViewModel: ScreenViewModel,
        billing: BillingClient,
        themeMode: ThemeMode,
        onClick: (Any?) -> Any?,
        changed: Int
    ) : this(0, viewModel, onClick, screenViewModel, billing, themeMode)

    constructor(
        state: Ref.FloatRef,
        onClick: (Any?) -> Any?,
        content: (Any?, Any?) -> Any?,
        header: (Any?) -> Any?,
        modifier: Modifier,
        changed: Int
    ) : this(1, state, onClick, content, header, modifier)

    /**
     * p1 must be the Composer; the composables find it themselves.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                // In kind 0, content holds the ScreenViewModel, header the BillingClient and
                // modifier the ThemeMode.
                MainScreen(viewModel as DeviceConnectionViewModel, content as ScreenViewModel, header as BillingClient, modifier as ThemeMode, onClick as (Boolean) -> Unit)
                Unit
            }
            else -> {
                PadPointerInput(viewModel as Ref.FloatRef, onClick as (ClickType) -> Unit, content as (Float, Float) -> Unit, header as (Float) -> Unit, modifier as Modifier)
                Unit
            }
        }
}
