/*
 * Gets the User Messaging Platform consent information for the splash activity and keeps a
 * class-name tag for logging.
 */
package app.ads2

import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentHelper(activity: SplashActivity) {
    @JvmField val tag: String = ConsentHelper::class.java.simpleName
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
}
