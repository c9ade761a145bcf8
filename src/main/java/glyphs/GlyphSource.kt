package glyphs

import app.keypad.RemoteButtonRecompose

/**
 * The Bluetooth keyboard's glyph table: each character to its two-byte key report (modifier byte,
 * then key usage). entries() is the plain table; lazyMap holds the accented and special glyphs, each
 * typed as its plain counterpart. The remote's screens create one and keep it for the keyboard.
 */
class GlyphSource {
    private val plain: Lazy<Any> = lazy(RemoteButtonRecompose(10))

    @JvmField
    val lazyMap: Lazy<Any?> = lazy(GlyphTableLoader(this, 1))

    private val table: Lazy<Any?> = lazy(GlyphTableLoader(this, 0))

    @Suppress("UNCHECKED_CAST")
    fun entries(): Map<Char, ByteArray> = plain.value as Map<Char, ByteArray>

    /** The report that types [c]; a character the table lacks gets the report with no key. */
    @Suppress("UNCHECKED_CAST")
    fun keyGlyphForSlot(c: Char): ByteArray = (table.value as Map<Char, ByteArray>)[c] ?: defaults.value as ByteArray

    companion object {
        @JvmField
        val defaults: Lazy<Any> = lazy(RemoteButtonRecompose(3))

        @JvmField
        val spaceGlyph: Lazy<Any> = lazy(RemoteButtonRecompose(7))
    }
}
