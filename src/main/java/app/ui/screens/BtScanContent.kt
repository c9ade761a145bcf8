/*
 * Draws the body of the Bluetooth scan scaffold: a column laid out with the scaffold's padding,
 * holding ScanScreen. BtScanScaffold builds a new instance on each of its runs, carrying its four
 * state values, and hands it to ComposableLambdaKt.c as the scaffold content. invoke expects
 * PaddingValues, a Composer and an Int of change flags, in that order, and an argument of the
 * wrong type fails its cast. The column node is set up through the composer before ScanScreen is
 * called, and the two callbacks given to ScanScreen are kept in the composer between runs.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.devicescan.ui.ScanScreen
import app.ui.screens.NullableReleaseAction as NumPadRecompose
import app.model4.DeviceHidConnectionState
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTScanActivity

class BtScanContent(
    private val activity: BTScanActivity,
    private val viewModel: DeviceConnection,
    private val bleManager: ReleasableHandle?,
    private val showDevices: Boolean,
    private val showConnect: Boolean,
    private val showPermission: Boolean,
    private val hidState: DeviceHidConnectionState
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val paddingValues = first as PaddingValues
        val composer = second as Composer
        val changed = (third as Number).toInt()
        // The bits in mask 6 are filled from the padding check only when the caller left them at
        // zero; otherwise the caller's flags stand as given. For example, changed = 16 with a
        // false check gives flags = 18.
        val flags = if (changed and 6 == 0) changed or (if (composer.L(paddingValues)) 4 else 2) else changed

        // This branch needs bits 0x10 and 0x2 set and bit 0x1 clear. 18 and 0x13 = 18 matches, but
        // 20 (padding check true) and 0x13 = 16 does not, so a changed padding always reaches the
        // else branch.
        if (flags and 0x13 == 18 && composer.i()) {
            composer.E()
        } else {
            val modifier = PaddingKt.e(Modifier.Companion.a, paddingValues)
            val alignment = Arrangement.c
            val columnLayout = ColumnKt.a(alignment, Alignment.Companion.m, composer, 0)
            val compositeKey = composer.H()

            val columnLayout2 = composer.o()
            val layoutModifier = ComposedModifierKt.c(composer, modifier)

            val factory = ComposeUiNode.Companion.b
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

            Updater.b(composer, columnLayout, ComposeUiNode.Companion.f)
            Updater.b(composer, columnLayout2, ComposeUiNode.Companion.e)

            val setKeyHash = ComposeUiNode.Companion.g
            if (composer.f() || composer.y() != compositeKey) {
                androidx.compose.animation.a_2.u(compositeKey, composer, compositeKey, setKeyHash)
            }
            Updater.b(composer, layoutModifier, ComposeUiNode.Companion.d)

            val callingPkg = activity.scanMode

            // Remembered callbacks, recreated only when the handle changes
            composer.M(5004770)
            val handleChanged = composer.A(bleManager)
            var currentValue = composer.y()
            // Besides a changed handle, a slot that still holds Composer.Companion.a also leads to
            // a new callback being stored.
            if (handleChanged || currentValue == Composer.Companion.a) {
                currentValue = NumPadRecompose(bleManager, 0)
                composer.r(currentValue)
            }
            val onBack = currentValue as () -> Any?
            composer.G()

            composer.M(5004770)
            val handleChangedAgain = composer.A(bleManager)
            var nextValue = composer.y()
            if (handleChangedAgain || nextValue == Composer.Companion.a) {
                // DeviceCallback kind 0 connects to a DeviceEntity's macAddress through
                // bleManager.bleHandle, so ScanScreen's device clicks reach the handle this
                // content was built with.
                nextValue = DeviceCallback(bleManager, 0)
                composer.r(nextValue)
            }
            val onScanClick = nextValue as (Any?) -> Any?
            composer.G()

            // The second argument is always null; the three Booleans and hidState are passed on
            // exactly as BtScanScaffold received them.
            ScanScreen(
                callingPkg,
                null,
                viewModel,
                bleManager,
                showDevices,
                showConnect,
                showPermission,
                hidState,
                onBack,
                onScanClick
            )

            composer.s()
        }
        return Unit
    }
}
