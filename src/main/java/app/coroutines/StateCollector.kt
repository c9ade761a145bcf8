/*
 * Acts as one FlowCollector whose kind picks the handler: kind 0 turns Results into
 * RemoteViewModel.uiState, and kind 1 captures the first value into a Ref and stops the flow. Kind
 * 2 updates a ScreenViewModel and stores fetched data, and any other kind stores a StateUpdate in
 * a holder. The owner's type must match the kind, because each branch casts owner and a mismatch
 * throws ClassCastException. The suppression lets the file use kotlinx's internal
 * AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import app.model.Result
import app.remote.dto.AllDataDto
import app.state.StateUpdate
import app.state.StateUpdateHolder
import app.model.RemoteImporter as DateUtil
import app.ui.AllDataState as DataUiState
import app.ui.ScreenViewModel
import app.ui.UiStateHolder.loadingState as isDataLoading
import app.prefs.AppPrefs.putString as savePreference
import app.util.toBrandEntities
import app.util.toCategoryEntities
import app.util.toRemoteEntities
import android.util.Log
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector shared by several flows; [kind] selects how an emitted value is handled.
 */
class StateCollector(
    val owner: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null Success value becomes an empty list, and a Failure with no message gets the
            // fallback text.
            0 -> {
                val result = value as Result<*>
                val uiState = (owner as RemoteViewModel).uiState
                when (result) {
                    is Result.Success<*> -> uiState.value =
                        AllDataState(isLoading = false, all = (result.value as List<*>?) ?: emptyList<Any?>())

                    is Result.Failure -> uiState.value =
                        AllDataState(isLoading = false, error = result.message ?: "An unexpected error occured")

                    is Result.Loading -> uiState.value = AllDataState(isLoading = true)
                }
            }

            1 -> {
                // Keep the first value and stop collecting the upstream flow.
                (owner as Ref.ObjectRef<Any?>).element = value
                // Throwing ends collection after one value, and the exception records this
                // collector as its owner.
                throw AbortFlowException(this)
            }

            // Kind 2 requires the owner to be a ScreenViewModel.
            2 -> handleState(value as Result<*>)

            else -> (owner as StateUpdateHolder).current.set(value as StateUpdate)
        }
    }

    /**
     * Handles a kind-2 Result by updating the ScreenViewModel's uiState and the shared loading
     * flag, and on success writes the fetched data to the database.
     */
    suspend fun handleState(value: Result<*>) {
        val uiStateHolder = owner as ScreenViewModel
        when (val result = value) {
            is Result.Success<*> -> {
                val data = result.value as AllDataDto?
                if (data != null) {
                    // This interim state is replaced below by the isLoading = false state once the
                    // inserts and the saved date finish.
                    uiStateHolder.uiState.value = DataUiState(onSuccess = false)
                    // When AppDatabase.instance is null these inserts are skipped, but the date
                    // below is still saved.
                    AppDatabase.instance?.deviceTypeDao()?.insertAll(data.toCategoryEntities())
                    AppDatabase.instance?.companyDao()?.insertAll(data.toBrandEntities())
                    AppDatabase.instance?.remoteDao()?.insertAll(data.toRemoteEntities())
                    // The saved value is the formatted current day with a fixed _00:00:00 suffix
                    // appended.
                    savePreference(
                        "date",
                        DateUtil.formatDate(Calendar.getInstance().time) + "_00:00:00"
                    )
                }
                // Logs the remote count, or null when the value or its remotes list is null.
                Log.d("DataViewModel", "responseData: ${(result.value as AllDataDto?)?.remotes?.size}")
                isDataLoading.value = false
                uiStateHolder.uiState.value = DataUiState(isLoading = false)
            }

            is Result.Failure -> {
                Log.d("DataViewModel", "onCreate: ${result.message}")
                isDataLoading.value = false
                uiStateHolder.uiState.value = DataUiState(
                    isLoading = false,
                    error = result.message ?: "An unexpected error occured"
                )
            }

            is Result.Loading -> {
                Log.d("DataViewModel", "onCreate: Loading")
                isDataLoading.value = true
                uiStateHolder.uiState.value = DataUiState(isLoading = true)
            }
        }
    }
}
