package app.devices

/**
 * The smart-TV scan's dialog dismissals, by kind. Kind 4 closes the pairing-code dialog without a
 * code: nothing is sent, and the TV's pairing request goes unanswered.
 */
class DismissAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
