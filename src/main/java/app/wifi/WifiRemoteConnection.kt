package app.wifi

import connection.TvConnection

/** The Wi-Fi remote's link to the connected Android TV, for what is not a key press. */
object WifiRemoteConnection {

    /** Opens an app on the TV by its app link; without a connected TV nothing is sent. */
    @JvmStatic
    fun launchApp(appLink: String) {
        TvConnection.remoteTv?.get()?.sendAppLink(appLink)
    }
}
