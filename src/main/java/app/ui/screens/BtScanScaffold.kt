/*
 * Runs once per composition of the scan screen's scaffold. It reads the three Booleans and
 * hidState passed in, works out change flags for them, and then either calls composer.E() or
 * builds a scaffold whose content is a BtScanContent. activity, viewModel and bleManager are fixed
 * at construction and passed down unchanged, so each run's content gets the latest state values
 * together with the same handles.
 */
package app.ui.screens

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.model4.DeviceHidConnectionState
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTScanActivity

class BtScanScaffold(
    private val activity: BTScanActivity,
    private val viewModel: DeviceConnection,
    private val bleManager: ReleasableHandle?
) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?
    ): Any? {
        val showDevices = p1 as Boolean
        val showConnect = p2 as Boolean
        val showPermission = p3 as Boolean
        val hidState = p4 as DeviceHidConnectionState
        val composer = p5 as Composer
        val changed = (p6 as Number).toInt()

        // Change flags for each argument, as the compose runtime expects
        var flags = if (changed and 6 == 0) (if (composer.a(showDevices)) 4 else 2) or changed else changed
        if (changed and 0x30 == 0) {
            flags = flags or (if (composer.a(showConnect)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            flags = flags or (if (composer.a(showPermission)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            flags = flags or (if (composer.L(hidState)) 2048 else 1024)
        }

        // Each argument's lower flag (2, 16, 128, 1024) plus 0x2000 from the caller makes 9362.
        // changed = 0x2000 with all four checks false gives 0x2000 + 2 + 16 + 128 + 1024 = 9362,
        // which matches; any true check breaks the match.
        if (flags and 0x2493 == 9362 && composer.i()) {
            composer.E()
        } else {
            val windowInsets = WindowInsets_androidKt.a(composer)
            val modifier = SizeKt.e(Modifier.Companion.a, 1.0f)
            val content = ComposableLambdaKt.c(
                -2123519241,
                BtScanContent(activity, viewModel, bleManager, showDevices, showConnect, showPermission, hidState),
                composer
            )
            ScaffoldKt.b(
                windowInsets, modifier, null, null, null,
                null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                content, composer, 48, 100663296, 262140
            )
        }
        return Unit
    }
}
