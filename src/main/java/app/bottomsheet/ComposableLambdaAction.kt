package app.bottomsheet

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import app.model4.Company
import connection.TvConnection

/**
 * One small function per kind. Kinds 7 and 9 give a company's name, 8 and 12 its display order
 * (the brand list's popularity order sorts by these); 14 and 15 give the room screen's native-ad
 * view (ui/remote/RemoteListContent2.kt: under the list, and in the empty-room panel); 16 and 17
 * serve the smart-TV scan.
 */
class ComposableLambdaAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        7, 9 -> (p1 as Company).companyName
        8, 12 -> (p1 as Company).displayOrder
        // 14, 15: the view the room screen's native ad ("RoomView_nb") is shown in
        14, 15 -> ComposeView(p1 as Context)
        // 16: the smart-TV pairing code typed in, sent to the TV being paired (none held: dropped)
        16 -> TvConnection.remoteTv?.get()?.sendSecret(p1 as String)
        // 17: the view the smart-TV scan's native ad is shown in
        17 -> ComposeView(p1 as Context)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
