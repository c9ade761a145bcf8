/*
 * Orders Comparable values in a direction fixed by an int flag, and reversed() swaps between two
 * shared instances instead of wrapping the comparator.
 */
package app.util.order

// Order 0 compares in natural order, any other value in reverse order
class OrderComparator(val order: Int) : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return when (order) {
            0 -> {
                a.compareTo(b)
            }

            else -> {
                // Swapping the operands flips the sign: with order 1, compare(1, 2) returns
                // 2.compareTo(1) > 0, so 2 sorts first.
                b.compareTo(a)
            }
        }
    }

    /**
     * Any non-zero order, for example 5, reverses to ASCENDING.
     */
    override fun reversed(): Comparator<Comparable<Any?>> {
        return when (order) {
            0 -> {
                DESCENDING
            }

            else -> {
                ASCENDING
            }
        }
    }

    companion object {
        val ASCENDING = OrderComparator(0)
        val DESCENDING = OrderComparator(1)
    }
}
