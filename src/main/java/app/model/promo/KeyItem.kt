package app.model.promo

/**
 * One IR key as a remote screen shows and sends it: its name ("Power"), its IR code, the carrier
 * frequency (id) and the code the key buttons transmit (label). A key button with several codes
 * marks its first one as header/selected.
 */
data class KeyItem(
    val name: String? = null,
    val code: String? = null,
    val id: String? = null,
    val label: String? = null
) {
    var header: Boolean = false
    var isSelected: Boolean = false
}
