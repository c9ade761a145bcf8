// Stand-in for kotlin's mapOf(vararg pairs) under the renamed holder the code calls
// (app.tables.GlyphTables.of).
package app.tables

object GlyphTables {
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
