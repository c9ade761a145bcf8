// Stand-in for kotlin.text.StringsKt.endsWith(suffix, ignoreCase) under the obfuscated name the code
// imports (A4.V): ClimateScreen matches its "R_F_<temperature>" key names against a temperature
// with it. It hands on to the real library.
package A4

fun String?.V(suffix: String, ignoreCase: Boolean): Boolean = this?.endsWith(suffix, ignoreCase) ?: false
