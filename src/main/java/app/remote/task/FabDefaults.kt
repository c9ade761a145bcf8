package app.remote.task

/**
 * One entry of the named value chain RemoteTask's toString() prints: a value and the next entry.
 * The chain's head carries no value.
 */
class FabDefaults(kind: Int, omitNull: Boolean) {
    @JvmField
    var value: Any? = null

    @JvmField
    var next: Any? = null
}
