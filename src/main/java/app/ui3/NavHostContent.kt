/*
 * Builds the navigation host from four values passed at call time and five objects fixed at
 * construction. Each of the first four arguments adds a pair of bits to dirty. Those bits,
 * together with A() on each constructor field, decide whether a new AppNavGraph is built or the
 * stored one is reused. The chosen builder then goes to NavHostKt.b along with navController.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import billing.BillingClient
import app.model4.DeviceHidConnectionState
import app.nativead.DeviceConnectionViewModel

/**
 * The five fields are passed unchanged into each AppNavGraph this instance builds.
 */
class NavHostContent(
    @JvmField val navController: NavHostController,
    @JvmField val navGraph: DeviceConnection,
    @JvmField val viewModel: ReleasableHandle,
    @JvmField val settings: DeviceConnectionViewModel,
    @JvmField val preferences: BillingClient
) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, arg6: Any?): Any {
        val isConnected = arg1 as Boolean

        val isBluetoothEnabled = arg2 as Boolean

        val isHidAvailable = arg3 as Boolean

        val bluetoothDeviceHidConnectionState = arg4 as DeviceHidConnectionState

        val composer = arg5 as Composer

        val changed = (arg6 as Number).toInt()

        // Each argument is tested only if the caller left its bits clear: 0x6, 0x30, 0x180 and
        // 0xc00, giving 4/2, 32/16, 256/128 and 2048/1024.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.a(isConnected)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.a(isBluetoothEnabled)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.a(isHidAvailable)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            // The connection state goes through L(), while the three booleans go through a().
            dirty = dirty or if (composer.L(bluetoothDeviceHidConnectionState)) 2048 else 1024
        }
        // 0x2493 covers bits 0, 1, 4, 7, 10 and 13, and 9362 is 2 + 16 + 128 + 1024 + 8192.
        // Because this method never sets 8192 itself, skipping is possible only when changed
        // already carries that bit.
        if ((dirty and 0x2493) == 9362 && composer.i()) {
            composer.E()
        } else {
            // M(-1224400529) is paired with the G() that follows the cast.
            composer.M(-1224400529)
            val controller = navController
            // The graph builder is rebuilt only when one of its inputs changed
            val invalid = composer.A(controller) or composer.A(navGraph) or ((dirty and 0xe) == 4) or
                // Each mask is compared with the higher value of its pair (4, 32, 256 and 2048).
                // For example, isBluetoothEnabled reporting 32 forces a new AppNavGraph even when
                // every A() call is false.
                composer.A(viewModel) or ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048) or
                ((dirty and 0x380) == 256) or composer.A(settings) or composer.A(preferences)
            var remembered = composer.y()
            if (invalid || remembered == Composer.Companion.a) {
                val created = AppNavGraph(
                    navController,
                    navGraph,
                    isConnected,
                    viewModel,
                    isBluetoothEnabled,
                    bluetoothDeviceHidConnectionState,
                    isHidAvailable,
                    settings,
                    preferences
                )
                composer.r(created)
                remembered = created
            }
            // The stored value must be a (Any?) -> Any?, or this cast throws.
            val graphBuilder = remembered as (Any?) -> Any?
            composer.G()
            NavHostKt.b(controller, graphBuilder, composer, 0)
        }
        return Unit
    }
}
