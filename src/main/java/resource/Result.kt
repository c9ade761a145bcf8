package resource

/**
 * The state of a load: Loading first, then Success with its data or Failure with a message.
 * Resource and ApiResult are other names the callers give it.
 */
sealed class Result<out T>(@JvmField val data: T?, @JvmField val message: String?)

class Success<out T>(data: T?, message: String? = null) : Result<T>(data, message)

class Failure(message: String?, data: Nothing? = null) : Result<Nothing>(data, message)

class Loading(data: Nothing? = null, message: String? = null) : Result<Nothing>(data, message)

typealias Resource<T> = Result<T>

typealias ApiResult<T> = Result<T>
