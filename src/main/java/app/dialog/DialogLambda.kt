package app.dialog


/**
 * A dialog button action. Kind 1 (the exit dialog's ok) first closes the dialog through onClose,
 * then runs the confirmed action.
 */
class DialogLambda(
    @JvmField val action: () -> Any?,
    @JvmField val onClose: (Any?) -> Any?,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any {
        onClose.invoke(false)
        action.invoke()
        return Unit
    }
}
