/*
 * Provides two shared instances, kindZero and kindOne, that accept any argument, null included,
 * and return without effect.
 */
package ui.remote

import app.model4.RemoteItem

// Both variants ignore the item.
class NoOpAction(val kind: Int) : (Any?) -> Unit {

    override fun invoke(remote: Any?) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField val kindZero = NoOpAction(0)
        @JvmField val kindOne = NoOpAction(1)
    }
}
