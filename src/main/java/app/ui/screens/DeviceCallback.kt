/*
 * Turns a one-argument UI callback into an action on bleManager, with kind picking both the action
 * and the argument type. Kinds 0 and 5 connect to a DeviceEntity's macAddress. Kinds 2 and 4, and
 * every kind above 8 or below 0, connect to a given MAC string. Kinds 1, 3 and 8 call
 * ReleasableHandle.openSettings with a Context, and kinds 6 and 7 pass the bytes to sendReport
 * with 2 or 1 first. With a null bleManager every kind does nothing, and a connect is also skipped
 * when bleHandle is null.
 */
package app.ui.screens

import android.content.Context
import app.bluetooth.ReleasableHandle
import app.model4.DeviceEntity

class DeviceCallback(
    private val bleManager: ReleasableHandle?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val device = p1 as DeviceEntity
                bleManager?.bleHandle?.connect(device.macAddress)
                return Unit
            }

            1 -> {
                val context = p1 as Context
                if (bleManager != null) {
                    // openSettings is called on the class rather than on bleManager, so the null
                    // check is the only tie to the handle here.
                    ReleasableHandle.openSettings(context)
                }
                return Unit
            }

            2 -> {
                val macAddress = p1 as String
                bleManager?.bleHandle?.connect(macAddress)
                return Unit
            }

            3 -> {
                val context = p1 as Context
                if (bleManager != null) {
                    ReleasableHandle.openSettings(context)
                }
                return Unit
            }

            4 -> {
                val macAddress = p1 as String
                bleManager?.bleHandle?.connect(macAddress)
                return Unit
            }

            5 -> {
                val device = p1 as DeviceEntity
                bleManager?.bleHandle?.connect(device.macAddress)
                return Unit
            }

            6 -> {
                val bytes = p1 as ByteArray
                bleManager?.sendReport(2, bytes)
                return Unit
            }

            7 -> {
                val bytes = p1 as ByteArray
                bleManager?.sendReport(1, bytes)
                return Unit
            }

            8 -> {
                val context = p1 as Context
                if (bleManager != null) {
                    ReleasableHandle.openSettings(context)
                }
                return Unit
            }

            else -> {
                val macAddress = p1 as String
                bleManager?.bleHandle?.connect(macAddress)
                return Unit
            }
        }
    }
}
