/*
 * Keeps ad references and a Compose state holder, checks for a cellular or Wi-Fi connection, and
 * shows an interstitial. showInterstitial only shows the ad already held in interstitialAd and
 * loads nothing itself. The shared instance slot starts as null.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.example.admob_ads_manager.data.utils.PreferenceStore
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdManager {

    var logTag = "AdmobManagerCompose"
    var adHelper: PreferenceStore? = null
    var adView: AdView? = null
    var interstitialAd: InterstitialAd? = null
    var contextWrapper: ContextWrapper? = null

    val loadState = mutableStateOf<Any?>(null)



    companion object {
        var instance: AdManager? = null

        fun isNetworkAvailable(context: Context?): Boolean {
            if (context != null) {
                try {
                    val connectivityManager = context
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // A null active network means there is no default connection, so control falls
                    // through to return false.
                    val activeNetwork = connectivityManager.activeNetwork
                    if (activeNetwork != null) {
                        // If the capabilities come back null, the !! throws, the catch logs it,
                        // and the method returns false.
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)!!
                        // Only cellular and Wi-Fi count, so a network on another transport, such
                        // as Ethernet, gives false.
                        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("TAG", "isNetworkAvailable: " + e.message)
                }
            }
            return false
        }

    }

    fun showInterstitial(activity: Activity?, adUnitId: String) {
        // Copying the mutable property into a local lets the null check below smart-cast it.
        val mInterstitialAd = interstitialAd
        // A null activity makes isNetworkAvailable return false, so activity!! further down is
        // reached only with a non-null activity.
        if (!isNetworkAvailable(activity)) return
        if (mInterstitialAd != null) {
            Log.d(logTag, "showInterstitial: ")
            mInterstitialAd.show(activity!!)
        }
    }

}
