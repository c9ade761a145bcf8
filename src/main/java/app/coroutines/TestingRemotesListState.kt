/*
 * Screen state that defaults to not loading, no remotes and an empty error.
 */
package app.coroutines

import app.model4.Remote

data class TestingRemotesListState(
    val isLoading: Boolean = false,
    @JvmField val remotes: List<Remote> = emptyList(),
    val error: String = ""
)
