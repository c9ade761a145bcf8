package glyphs

/**
 * The Bluetooth keyboard's glyph table (each character to its two-byte key report). The remote's
 * screens create one and keep it for the keyboard.
 */
class GlyphSource
