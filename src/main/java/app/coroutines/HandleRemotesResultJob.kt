/*
 * Maps a Result from the remotes flow onto the view model's TestingRemotesListState, reading the
 * remotes from the shared Ref.
 */
package app.coroutines

import app.model4.Remote
import app.model.Result
import kotlin.jvm.internal.Ref

class HandleRemotesResultJob(
    private val viewModel: RemoteViewModel2,
    private val remotes: Ref.ObjectRef<List<Remote>>
) {
    suspend operator fun invoke(value: Any?) {
        when (val result = value as Result<*>) {
            is Result.Success<*> -> {
                // A null or empty list sets the same state as a non-empty one: the remotes from
                // the Ref, with loading off.
                val data = result.value as List<*>?
                if (data != null && data.isNotEmpty()) {
                    viewModel.mutableState.value = TestingRemotesListState(
                        remotes = remotes.element,
                        isLoading = false
                    )
                } else {
                    viewModel.mutableState.value = TestingRemotesListState(
                        remotes = remotes.element,
                        isLoading = false
                    )
                }
            }

            is Result.Failure -> {
                // The failure state carries no remotes, so the list falls back to empty, and a
                // missing message gets the fallback text.
                viewModel.mutableState.value = TestingRemotesListState(
                    error = result.message ?: "An unexpected error occured",
                    isLoading = false
                )
            }

            is Result.Loading -> {
                viewModel.mutableState.value = TestingRemotesListState(isLoading = true)
            }
        }
    }
}
