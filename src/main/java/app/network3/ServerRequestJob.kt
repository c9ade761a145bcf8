/*
 * Streams room data to a collector as Resource values: it emits Loading first, then forwards every
 * value from the database's room observation, and turns HTTP or I/O exceptions into a Failure
 * message.
 */
package app.network3

import data.AppDatabase2
import kotlinx.coroutines.flow.FlowCollector
import resource.Failure
import resource.Loading
import resource.Resource
import retrofit2.HttpException
import java.io.IOException

class ServerRequestJob(
    private val service: AppDatabase2
)  {

    suspend fun run(collector: FlowCollector<Resource<Any>>) {
        try {
            collector.emit(Loading(null, null))
            val roomDao = service.roomDao
            val channels = roomDao.observeRooms()
            // Collecting suspends while the source flow keeps emitting, so run returns only when
            // that flow ends or throws.
            channels.collect { collector.emit(it) }
        } catch (e: HttpException) {
            collector.emit(Failure(e.localizedMessage ?: "An unexpected error occured"))
        } catch (e: IOException) {
            collector.emit(Failure("Couldn't reach server. Check your internet connection."))
        }
    }


}
