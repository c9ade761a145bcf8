/*
 * Immutable keys-list UI state; callers replace it or copy one field.
 */
package app.coroutines

data class KeysListState(
    val isLoading: Boolean = false,
    val keys: List<RemoteKey> = emptyList(),
    val error: String = "",
    val showNetworkDialog: Boolean = false
)
