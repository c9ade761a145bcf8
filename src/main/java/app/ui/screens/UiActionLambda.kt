/*
 * Maps kind to a no-argument action on target: kinds 0 to 3 go back from or finish an activity,
 * with analytics for 0 and 2, and return Unit, while 4, 5 and any other kind return an array
 * iterator, an int state's value or the target itself.
 */
package app.ui.screens

import app.bridge2.AppEventBridge
import androidx.compose.runtime.MutableIntState
import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.PremiumActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity

class UiActionLambda(private val target: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                AppEventBridge.getInstance().sendAnalytics("IRDeviceTypesActivity", "ir_device_back")
                (target as IRRemoteTypesActivity).onBackPressed()
            }
            1 -> (target as PremiumActivity).onBackPressed()
            2 -> {
                val activity = target as RemoteBrandsActivity
                // A null deviceType yields the event "null_brand_back", since toString on null
                // gives "null".
                AppEventBridge.getInstance().sendAnalytics("Brands", activity.deviceType?.deviceType.toString() + "_brand_back")
                activity.onBackPressed()
            }
            3 -> (target as SelectLanguageActivity).finish()
            4 -> return (target as Array<*>).iterator()
            5 -> return (target as MutableIntState).value
            else -> return target
        }
        return Unit
    }
}
