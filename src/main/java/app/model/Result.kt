package app.model

/**
 * The state of a request: still loading, answered with a value, or failed with a message.
 */
sealed class Result<out T> {
    class Loading : Result<Nothing>()

    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val message: String?) : Result<Nothing>()
}
