// Stand-in for Compose's HapticFeedback: performs the view's haptic feedback.
package androidx.compose.ui.hapticfeedback

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)

    /** performHapticFeedback under its obfuscated name. */
    fun a(hapticFeedbackType: Int) = performHapticFeedback(HapticFeedbackType(hapticFeedbackType))
}

class HapticFeedbackType(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(0)
        val TextHandleMove = HapticFeedbackType(9)
    }
}
