/*
 * Starts the Mobile Ads SDK and, once initialization completes, logs each mediation adapter's
 * name, description and latency, using appId as the log tag.
 */
package app.ads2

import android.content.ContextWrapper
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus

internal fun AdsInitCoroutine(context: ContextWrapper, appId: String) {
    MobileAds.initialize(context as ContextWrapper) { status: InitializationStatus ->
        val statusMap = status.adapterStatusMap
        for ((key, value) in statusMap) {
            Log.d(appId, "Adapter name: $key, Description: ${value.description}, Latency: ${value.latency}")
        }
    }
}
