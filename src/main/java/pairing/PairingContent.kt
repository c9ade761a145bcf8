package pairing

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * A compiled-form content lambda around another one; kind 1 (the surface of ShadowCard's card)
 * draws the card's content as it is.
 */
class PairingContent(private val content: ComposableLambdaImpl, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, changed)
}
