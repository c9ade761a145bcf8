/*
 * Looks up Throwable's public addSuppressed(Throwable) once by reflection when the object is first
 * initialized, and keeps it in a static field that is null if the runtime has no such method.
 */
package reflect.support

import java.lang.reflect.Method

object SuppressedExceptionSupport {
    /**
     * With JvmField, Java callers read this as a plain static field, with no getter.
     */
    @JvmField
    val addSuppressedMethod: Method?

    init {
        var add: Method? = null

        // getMethods lists public methods, including inherited ones.
        val methods = Throwable::class.java.methods
        // First public addSuppressed(Throwable), or null when the runtime does not provide it
        for (m in methods) {
            if (m.name == "addSuppressed" && m.parameterTypes.size == 1 && m.parameterTypes[0] == Throwable::class.java) {
                add = m
                break
            }
        }
        for (m in methods) {
            if (m.name == "getSuppressed") {
                break
            }
        }

        addSuppressedMethod = add
    }
}
