package app.ui3

// Shared handler that ignores the given string
object NoOpStringHandler : (String) -> Unit {
    /**
     * Discards the string. Fits any (String) -> Unit callback, such as onThemeChange.
     */
    override fun invoke(it: String) {
        // no-op
    }
}
