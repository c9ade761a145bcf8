package app.bottomsheet

import app.model4.Company

/**
 * One small function per kind. Kinds 7 and 9 give a company's name, 8 and 12 its display order
 * (the brand list's popularity order sorts by these).
 */
class ComposableLambdaAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        7, 9 -> (p1 as Company).companyName
        8, 12 -> (p1 as Company).displayOrder
        else -> throw IllegalArgumentException("kind $kind")
    }
}
