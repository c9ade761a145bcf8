package connection

import com.github.kunal52.AndroidRemoteTv
import java.lang.ref.WeakReference

/**
 * The Android TV client of the current Wi-Fi remote session, held weakly.
 */
object TvConnection {
    @JvmField
    var remoteTv: WeakReference<AndroidRemoteTv>? = null
}
