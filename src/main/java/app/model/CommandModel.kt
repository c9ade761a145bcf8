/*
 * Immutable record of frequency, code and name, defaulting to zero and empty strings.
 */
package app.model

data class CommandModel(
    val frequency: Int = 0,
    val code: String = "",
    val name: String = "",
)
