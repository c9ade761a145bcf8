// Stand-in for kotlin.text's isBlank under the renamed name the code calls (app.parsing.isEmptyText).
@file:JvmName("TextChecks")
package app.parsing

fun CharSequence.isEmptyText(): Boolean = isBlank()
