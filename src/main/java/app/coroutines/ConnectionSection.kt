package app.coroutines

import app.model4.Remote
import app.model4.RemoteEntry
import kotlin.jvm.internal.Ref
import resource.Failure
import resource.Resource
import resource.Success

/**
 * Takes the stored keys of the first candidate remote: once they are read, the candidates held in
 * state are shown; a Failure shows its message. Loading changes nothing.
 */
class ConnectionSection(
    private val viewModel: RemoteViewModel2,
    private val state: Ref.ObjectRef<List<Remote>>
) : suspend (Resource<List<RemoteEntry?>?>?) -> Unit {
    override suspend fun invoke(result: Resource<List<RemoteEntry?>?>?) {
        when (result) {
            is Success -> viewModel.mutableState.value =
                TestingRemotesListState(isLoading = false, remotes = state.element)
            is Failure -> viewModel.mutableState.value =
                TestingRemotesListState(isLoading = false, remotes = state.element, error = result.message ?: "")
            else -> Unit
        }
    }
}
