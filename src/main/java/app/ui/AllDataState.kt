/*
 * Load state: loading and success flags plus a mutable error text.
 */
package app.ui

data class AllDataState(
    val isLoading: Boolean = false,
    val onSuccess: Boolean = false,
    var error: String = "",
)
