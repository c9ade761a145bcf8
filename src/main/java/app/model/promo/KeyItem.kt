package app.model.promo

/**
 * One IR key as a remote screen shows and sends it: its name ("Power"), its IR code, the carrier
 * frequency (id) and the code the key buttons transmit (label). A key button with several codes
 * marks its first one as header/selected.
 */
data class KeyItem(
    @JvmField val name: String? = null,
    @JvmField val code: String? = null,
    @JvmField val id: String? = null,
    @JvmField val label: String? = null
) {
    @JvmField var header: Boolean = false
    @JvmField var isSelected: Boolean = false
}
