package sorting

import app.model4.DeviceEntity

/**
 * Orders Bluetooth devices by their major device class; ButtonOrderComparator breaks ties by name.
 */
class SortKeySelector(private val kind: Int) : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int =
        (left as DeviceEntity).category.compareTo((right as DeviceEntity).category)
}
