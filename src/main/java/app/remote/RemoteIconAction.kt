package app.remote

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.bridge2.AppEventBridge
import app.model.promo.KeyItem
import app.remote2.PulseToggleJob
import app.remote2.SendTertiaryCodeJob
import app.ui.dialog.AbstractEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Press of a labelled key icon. A key without codes raises isInvalidRemote. Otherwise the press is
 * logged, the phone buzzes, the key's code is sent on the IO dispatcher (a code the emitter cannot
 * take raises isInvalidPronto) and the icon flashes through isClicked.
 */
class RemoteIconAction(
    private val iconResName: String?,
    private val context: Context,
    private val keys: List<KeyItem>?,
    private val isInvalidRemote: MutableState<Boolean>,
    private val remoteName: String?,
    private val haptics: HapticFeedback,
    private val isInvalidPronto: MutableState<Boolean>,
    private val isClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (keys.isNullOrEmpty()) {
            isInvalidRemote.value = true
            return
        }
        val code = AbstractEncoder.selectNextTransmitCode(keys) ?: return
        AppEventBridge.getInstance().sendAnalytics("RemoteKey", "remote_${remoteName}_key_$iconResName")
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        CoroutineScope(Dispatchers.IO).launch { SendTertiaryCodeJob(code, isInvalidPronto)() }
        CoroutineScope(Dispatchers.Main).launch { PulseToggleJob(isClicked)() }
    }
}
