package serialization

import com.google.gson.Gson

/**
 * Turns a remote into the JSON that a pinned shortcut's intent carries, and that JSON back into
 * the remote.
 */
class RemoteJsonSerializer {
    private val gson = Gson()

    fun <T> deserialize(type: Class<T>, json: String): T? = gson.fromJson(json, type)

    fun serialize(value: Any?): String = gson.toJson(value)
}
