/*
 * Handles a screen callback chosen by kind. Kinds 0 and 1 open an email draft to support with the
 * given app name in the body. Kinds 2 and 3 show the Brands_nb native ad in the given ComposeView,
 * and any other kind shows the TestRemote_nb ad.
 */
package app.remote

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.ads2.AdManager2
import app.model.RemoteImporter
import app.ui.toast.ToastHelper
import app.support.buildEmailBody

class ScreenActionHandler(private val activity: Activity, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> {
                // For kinds 0 and 1 the argument must be a String, or the cast throws.
                val appName = p1 as String
                try {
                    // ACTION_SENDTO with a mailto: URI offers only apps that handle email.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                        putExtra(Intent.EXTRA_SUBJECT, "Universal Remote: Remote Problem")
                        putExtra(Intent.EXTRA_TEXT, buildEmailBody(activity, appName))
                    }
                    activity.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    ToastHelper.makeErrorToast(
                        activity, "There are no email clients installed", 0, true
                    ).show()
                } catch (_: Exception) {
                    ToastHelper.makeErrorToast(activity, "Something went wrong", 0, true).show()
                }
            }

            2, 3 -> {
                // For every other kind the argument must be a ComposeView.
                val composeContainer = p1 as ComposeView
                // If AdManager2 has no instance, no ad is shown.
                AdManager2.getInstance()?.showNativeAd(
                    activity, "Brands_nb", Modifier.fillMaxSize(), composeContainer
                )
            }

            else -> {
                val composeContainer = p1 as ComposeView
                // This branch passes the activity found by RemoteImporter.findActivity rather than
                // the stored one.
                AdManager2.getInstance()?.showNativeAd(
                    RemoteImporter.findActivity(activity),
                    "TestRemote_nb",
                    Modifier.fillMaxSize(),
                    composeContainer
                )
            }
        }
    }
}
