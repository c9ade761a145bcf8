/*
 * Immutable HID connection snapshot whose defaults let it be built with no arguments.
 */
package app.model4

data class DeviceHidConnectionState(
    val state: Int = 0,
    val deviceName: String = ""
)
