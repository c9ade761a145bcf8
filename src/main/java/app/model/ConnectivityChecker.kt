/*
 * Listens for network availability. When a network appears and the system also reports a connected
 * active network, it launches fetchApiKey on an IO coroutine for the RemoteActivity held in the
 * RemoteTask's extra slot. The host carries all the state: target is the context that looks up the
 * ConnectivityManager, holder is the manager that release unregisters from, and extra is the
 * activity. One checker is cached in the companion.
 */
package app.model

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import app.remote.task.RemoteTask
import app.ui.screens.fetchApiKey
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectivityChecker(
    private val host: RemoteTask,
) : ConnectivityManager.NetworkCallback() {

    /** The RemoteActivity that a regained connection refreshes; kept in host.extra. */
    var activity: Any?
        get() = host.extra
        set(value) {
            host.extra = value
        }

    /** Stops listening for networks; a checker that never listened has nothing to stop. */
    fun release() {
        try {
            (host.holder as ConnectivityManager).unregisterNetworkCallback(this)
        } catch (e: IllegalArgumentException) {
            Log.d("ConnectivityChecker", "release: not registered")
        }
    }

    companion object {
        /** The process-wide checker. */
        @JvmField
        var instance: ConnectivityChecker? = null

        /**
         * Creates and caches a checker on the first call only; later calls return it whatever
         * context they pass, and a non-ContextWrapper context throws ClassCastException.
         */
        fun getInstance(context: Context): ConnectivityChecker =
            instance ?: ConnectivityChecker(RemoteTask(context as ContextWrapper)).also { instance = it }
    }

    override fun onAvailable(p0: Network) {
        Log.d("ConnectivityChecker", "NetworkCallback block")
        super.onAvailable(p0)
        val context = host.target as ContextWrapper
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, so the refresh is skipped.
        if (activeNetwork != null && activeNetwork.isConnected) {
            val activity = host.extra as RemoteActivity?
            activity?.let {
                Log.d(it.tag, "onConnectionAvailable: ")
                CoroutineScope(Dispatchers.IO).launch { it.fetchApiKey() }
            }
        }
    }
}
