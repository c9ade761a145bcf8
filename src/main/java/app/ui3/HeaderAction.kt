package app.ui3

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartTVScanActivity

/**
 * The Smart-TV tile: on Wi-Fi it opens the smart-TV scan; otherwise it sets [state], which shows
 * the "Wi-Fi not connected" dialog.
 */
class HeaderAction(
    private val kind: Int,
    private val context: Context,
    private val state: MutableState<*>
) : () -> Any? {
    override fun invoke(): Any? {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            context.startActivity(Intent(context, SmartTVScanActivity::class.java))
        } else {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = true
        }
        return Unit
    }
}
