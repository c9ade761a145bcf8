package app.bluetooth.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

/**
 * Routes of the main navigation graph the home screen opens.
 */
sealed class Screen(val route: String) {
    object DeviceList : Screen("device_selection")
}

/** Shows a short toast. */
fun ToastNotify(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Whether the app may connect to Bluetooth devices (BLUETOOTH_CONNECT from Android 12 on). */
fun hasBluetoothPermission(context: Context): Boolean {
    val permission = if (Build.VERSION.SDK_INT >= 31) Manifest.permission.BLUETOOTH_CONNECT else Manifest.permission.BLUETOOTH
    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

/** Opens the system Bluetooth settings. */
fun openBluetoothSettings(context: Context) {
    context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens this app's page in the system settings. */
fun openAppSettings(context: Context) {
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
