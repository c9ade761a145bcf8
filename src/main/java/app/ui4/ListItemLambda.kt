package app.ui4

import app.ads2.ComposeAdLambda
import app.model4.Company

/**
 * One cell of the brand grid: the company at the cell's index, drawn by CompanyItem with the
 * click action.
 */
class ListItemLambda(
    private val items: List<*>,
    private val action: ComposeAdLambda,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        CompanyItem(items[(index as Number).toInt()] as Company, action)
        return Unit
    }
}
