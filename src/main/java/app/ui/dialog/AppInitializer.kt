package app.ui.dialog

import android.content.Context
import android.net.ConnectivityManager
import app.model.ConnectivityChecker

/**
 * Starts the checker listening for the default network, so a regained connection refreshes the
 * remote it points at. A checker that already listens is stopped first, so it is never registered
 * twice.
 */
fun AppInitializer(checker: ConnectivityChecker) {
    checker.release()
    val context = checker.activity as Context
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    connectivityManager.registerDefaultNetworkCallback(checker)
}
