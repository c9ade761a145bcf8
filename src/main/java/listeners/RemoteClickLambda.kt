package listeners

import app.model.promo.ScanResult
import app.model4.RemoteItem

/**
 * The click of a remote card: hands the card's remote to onClick.
 */
class RemoteClickLambda(
    private val onClick: (RemoteItem) -> Unit,
    private val item: ScanResult,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick(item.remote)
    }
}
