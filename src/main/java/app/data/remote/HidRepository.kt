package app.data.remote

import bluetooth.hid.HidDeviceManager

/**
 * The Bluetooth HID link to the connected host.
 */
class HidRepository(
    @JvmField val manager: HidDeviceManager
)
