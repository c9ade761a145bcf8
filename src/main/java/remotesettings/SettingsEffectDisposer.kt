package remotesettings

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import app.bluetooth.ReleasableHandle
import app.ui.screens.ClickActionHandler

/**
 * What the Bluetooth remote's effect returns: leaving the composition releases the HID handle and
 * stops the HID service, as the remote's close action (ClickActionHandler kind 6) does.
 */
class SettingsEffectDisposer(
    private val handle: ReleasableHandle,
    private val context: Context,
) : DisposableEffectResult {
    override fun a() {
        ClickActionHandler(6, handle, context).invoke()
    }
}
