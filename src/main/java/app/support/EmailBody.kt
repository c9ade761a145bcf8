package app.support

import android.content.Context
import android.os.Build

/**
 * The text of a support e-mail: the user's text, then the app version and the device, so a
 * report can be matched to a build and a phone.
 */
fun buildEmailBody(context: Context, text: String): String {
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    return text + "\n\n" +
        "App version: " + version + "\n" +
        "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n" +
        "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
}
