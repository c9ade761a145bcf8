// Stand-in for kotlin.text.StringsKt.equals(other, ignoreCase) under the obfuscated name the code
// imports (A4.V); it hands on to the real library.
package A4

fun String?.V(other: String?, ignoreCase: Boolean): Boolean = this.equals(other, ignoreCase)
