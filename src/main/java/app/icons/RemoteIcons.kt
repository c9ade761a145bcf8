package app.icons

import glyphs.GlyphSource
import app.keypad.RemoteButtonRecompose

/**
 * The Bluetooth remote's key reports, each built once on first use by its RemoteButtonRecompose
 * kind. Consumer keys (report 2) carry one 16-bit usage, low byte first; keyboard keys (report 1) a
 * modifier byte, then the key usage. The numbered keys follow the remote's button ids ("8" up, "9"
 * down, "10" left, "11" right, "12" OK, "33" info, "35" play/pause, "36" forward, "37" rewind,
 * "38" home).
 */
object RemoteIcons {
    @JvmField val volumeUpIcon: Lazy<Any> = lazy(RemoteButtonRecompose(23))
    @JvmField val volumeDownIcon: Lazy<Any> = lazy(RemoteButtonRecompose(24))
    @JvmField val channelUpIcon: Lazy<Any> = lazy(RemoteButtonRecompose(28))
    @JvmField val channelDownIcon: Lazy<Any> = lazy(RemoteButtonRecompose(29))
    @JvmField val muteIcon: Lazy<Any> = lazy(RemoteButtonRecompose(25))

    private val releaseKey: Lazy<Any> = lazy(RemoteButtonRecompose(13))

    val icon8: ByteArray by lazy { RemoteButtonRecompose(16)() as ByteArray }
    val icon9: ByteArray by lazy { RemoteButtonRecompose(17)() as ByteArray }
    val icon10: ByteArray by lazy { RemoteButtonRecompose(18)() as ByteArray }
    val icon11: ByteArray by lazy { RemoteButtonRecompose(19)() as ByteArray }
    val icon12: ByteArray by lazy { RemoteButtonRecompose(15)() as ByteArray }
    val icon33: ByteArray by lazy { RemoteButtonRecompose(26)() as ByteArray }
    val icon35: ByteArray by lazy { RemoteButtonRecompose(20)() as ByteArray }
    val icon36: ByteArray by lazy { RemoteButtonRecompose(22)() as ByteArray }
    val icon37: ByteArray by lazy { RemoteButtonRecompose(21)() as ByteArray }
    val icon38: ByteArray by lazy { RemoteButtonRecompose(14)() as ByteArray }

    /** The consumer report with no key down: sent when a key is let go. */
    @JvmStatic
    fun defaultBytes(): ByteArray = releaseKey.value as ByteArray

    /** The keyboard report with no key down: sent when a typed key is let go. */
    @JvmStatic
    fun buildSpaceRelease(): ByteArray = GlyphSource.defaults.value as ByteArray
}
