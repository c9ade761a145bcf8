package connection

import com.github.kunal52.AndroidRemoteTv
import java.lang.ref.WeakReference

/**
 * The Android TV client of the current Wi-Fi remote session. Callers read it through the weak
 * reference; client holds it strongly, so it is not collected while its session runs.
 */
object TvConnection {
    @JvmField
    var remoteTv: WeakReference<AndroidRemoteTv>? = null

    @JvmField
    var client: AndroidRemoteTv? = null
}
