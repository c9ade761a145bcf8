package app.common

/** Helpers of the Bluetooth device lists. */
object AndroidUtils {
    /** Orders device names alphabetically, ignoring case; a missing name sorts first. */
    @JvmStatic
    fun compareNames(first: String?, second: String?): Int =
        compareValues(first?.lowercase(), second?.lowercase())
}
