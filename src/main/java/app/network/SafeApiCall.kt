/*
 * Turns one request for all keys into a short sequence of results sent to the given collector:
 * Loading first, then either Success with the response or one Failure whose message depends on the
 * exception type.
 */
package app.network

import app.model.Result.Failure
import app.model.Result.Loading
import app.model.Result.Success
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

class SafeApiCall(private val apiServiceHolder: ApiServiceHolder)  {
    suspend fun invoke(
        collector: FlowCollector<Any>
    ){
        collector.emit(Loading())
        val response = try {
          apiServiceHolder.allKeysRequest.requestAllKeys()
        } catch (e: HttpException) {
            // The exception's message can be null, so the generic text stands in for it.
            val errorMessage = e.localizedMessage ?: "An unexpected error occurred"
            println("API: ${e.localizedMessage}")
            collector.emit(Failure(errorMessage))
            // Returning here means a failed call never also emits Success.
            return
        } catch (e: IOException) {
            println("API: ${e.localizedMessage}")
            collector.emit(Failure("Couldn't reach server. Check your internet connection."))
            return
        } catch (e: IllegalStateException) {
            println("API: ${e.localizedMessage}")
            collector.emit(Failure("An unexpected error occurred"))
            return
        } catch (e: Exception) {
            println("API: ${e.localizedMessage}")
            collector.emit(Failure("Something went wrong!."))
            return
        }
        println("API")
        collector.emit(Success(response))
    }

}
