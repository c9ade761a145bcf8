package app.bluetooth

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.domain.BluetoothUseCase
import app.model4.DeviceEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Bluetooth scan screen model: the bonded devices (devices) and the devices a discovery finds
 * (scannedDevices); uiState is true while a discovery runs. Connecting goes through the HID link
 * model (ReleasableHandle) of the same screen owner.
 */
class DeviceConnection(
    @JvmField val controller: BluetoothUseCase
) : ViewModel() {

    @JvmField
    val devicesState = MutableStateFlow<List<DeviceEntity>>(emptyList())
    val devices: StateFlow<List<DeviceEntity>> get() = devicesState

    private val found = MutableStateFlow<List<DeviceEntity>>(emptyList())
    val scannedDevices: StateFlow<List<DeviceEntity>> get() = found

    private val scanning = MutableStateFlow(false)
    val uiState: StateFlow<Boolean> get() = scanning

    /** Whether this device has Bluetooth at all (the home's Bluetooth tile tells when it has none). */
    @JvmField
    val supported = controller.manager.environment.context.getSystemService(BluetoothManager::class.java)?.adapter != null

    private var receiverContext: Context? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
                    if (found.value.none { it.macAddress == device.address }) {
                        found.value = found.value + device.toEntity()
                    }
                }
                "android.bluetooth.adapter.action.DISCOVERY_FINISHED" -> scanning.value = false
            }
        }
    }

    /**
     * Lists the bonded devices and starts a discovery. The HID app of [handle] is registered first,
     * so a host that pairs with the phone sees it as a keyboard and mouse.
     */
    fun startScan(context: Context? = null, handle: ReleasableHandle? = null, showBackArrow: Boolean = false) {
        val environment = controller.manager.environment
        val adapter = environment.bluetoothAdapter
        handle?.bleHandle?.start()
        loadBondedDevices()
        if (receiverContext == null) {
            val ctx = (context ?: environment.context).applicationContext
            val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
            filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED")
            ctx.registerReceiver(receiver, filter)
            receiverContext = ctx
        }
        found.value = emptyList()
        scanning.value = adapter.startDiscovery()
    }

    /** Publishes the adapter's bonded devices, by name, to devices. */
    fun loadBondedDevices() {
        val adapter = controller.manager.environment.bluetoothAdapter
        devicesState.value = adapter.bondedDevices.orEmpty().map { it.toEntity() }.sortedBy { it.name }
    }

    /** Scans, and reconnects the HID link to the saved remote's host when its address is given. */
    fun scanDevices(context: Context, mac: String?) {
        startScan(context)
        if (mac != null) {
            connectDevice(context, mac)
        }
    }

    fun connectDevice(context: Context, mac: String) {
        var owner: Context? = context
        while (owner !is ViewModelStoreOwner && owner is ContextWrapper) {
            owner = owner.baseContext
        }
        ViewModelProvider(owner as ViewModelStoreOwner)[ReleasableHandle::class.java].bleHandle.connect(mac)
    }

    /** Scans when the Bluetooth permissions are held, else asks for them through the launcher. */
    fun requestScan(context: Context, permissionLauncher: ManagedActivityResultLauncher<*, *>) {
        if (hasPermissions(context)) {
            startScan(context)
        } else {
            @Suppress("UNCHECKED_CAST")
            (permissionLauncher as ManagedActivityResultLauncher<Array<String>, *>).launch(requiredPermissions())
        }
    }

    fun requiredPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 31) {
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION)
        }

    @JvmOverloads
    fun hasPermissions(context: Context = controller.manager.environment.context): Boolean =
        requiredPermissions().all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /** Whether Bluetooth is on. */
    fun isConnected(): Boolean = controller.manager.environment.bluetoothAdapter.isEnabled

    fun stopScan() {
        if (hasPermissions()) {
            controller.manager.environment.bluetoothAdapter.cancelDiscovery()
        }
        receiverContext?.unregisterReceiver(receiver)
        receiverContext = null
        scanning.value = false
    }

    fun dispose() = stopScan()

    override fun onCleared() = stopScan()

    private fun BluetoothDevice.toEntity() =
        DeviceEntity(name ?: "null", address ?: "null", bluetoothClass?.majorDeviceClass ?: 0)
}
