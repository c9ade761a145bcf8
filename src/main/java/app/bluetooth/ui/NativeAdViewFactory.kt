/*
 * Turns a ComposeView into a native-ad host. Each invoke finds the Activity behind the
 * NavController's context and asks the AdManager2 singleton to show a full-width native ad, keyed
 * by a placement name chosen from screenIndex. screenIndex is fixed at construction, so one
 * instance always requests the same placement.
 */
package app.bluetooth.ui

import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import app.ads2.AdManager2
import app.function.OneArgFunction
import app.model.RemoteImporter

// Shows a native ad in the given ComposeView.
//
// screenIndex values:
//   0    = "Home_nb"
//   1, 2 = "RemoteList_nb"
//   3    = "RoomList_nb"
class NativeAdViewFactory(
    private val navController: NavController,
    private val screenIndex: Int
) : OneArgFunction {

    /**
     * The argument must be a ComposeView; anything else throws a ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        val view = o as ComposeView
        when (screenIndex) {
            0 -> {
                Log.i("NativeAd", "NativeAdCalled ")
                // When getInstance returns null the call is skipped and no ad is shown.
                AdManager2.getInstance()?.showNativeAdWithCallback(
                    RemoteImporter.findActivity(navController.context),
                    "Home_nb", Modifier.fillMaxWidth(1f), view, null
                )
            }
            1 -> {
                AdManager2.getInstance()?.showNativeAdWithCallback(
                    RemoteImporter.findActivity(navController.context),
                    "RemoteList_nb", Modifier.fillMaxWidth(1f), view, null
                )
            }
            // Index 2 asks for the same placement as index 1.
            2 -> {
                AdManager2.getInstance()?.showNativeAdWithCallback(
                    RemoteImporter.findActivity(navController.context),
                    "RemoteList_nb", Modifier.fillMaxWidth(1f), view, null
                )
            }
            else -> {
                // Any index above 2, and any negative index, falls through to the room list
                // placement.
                AdManager2.getInstance()?.showNativeAdWithCallback(
                    RemoteImporter.findActivity(navController.context),
                    "RoomList_nb", Modifier.fillMaxWidth(1f), view, null
                )
            }
        }
        return Unit
    }
}
