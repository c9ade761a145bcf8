package glyphs

import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** The keyboard's glyph table: an accented letter is typed as its plain letter; an unknown one as no key. */
class GlyphSourceTest {
    @Test
    fun accentedGlyphsTakeTheirPlainLettersReport() {
        val glyphs = GlyphSource()
        assertArrayEquals(glyphs.keyGlyphForSlot('e'), glyphs.keyGlyphForSlot('é'))
        assertArrayEquals(byteArrayOf(2, 0x04), glyphs.keyGlyphForSlot('Å'))
        assertArrayEquals(byteArrayOf(0, 0), glyphs.keyGlyphForSlot('☃'))
    }
}
