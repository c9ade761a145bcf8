package connection

import com.github.kunal52.AndroidRemoteTv
import java.lang.ref.WeakReference

/**
 * The Android TV client of the current Wi-Fi remote session. Callers read it through the weak
 * reference; setting it also holds the client strongly, so it is not collected while its session
 * runs.
 */
object TvConnection {
    private var client: AndroidRemoteTv? = null

    var remoteTv: WeakReference<AndroidRemoteTv>? = null
        set(value) {
            field = value
            client = value?.get()
        }
}
