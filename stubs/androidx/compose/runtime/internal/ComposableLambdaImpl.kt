// Stand-in for Compose's ComposableLambdaImpl: wraps a composable lambda of compiled form, with
// (Composer, changed) as its last two arguments, and hands every call on to it.
package androidx.compose.runtime.internal

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(
    @JvmField val key: Int,
    @JvmField val tracked: Boolean,
    block: Any?,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    @JvmField var block: Any? = block

    /** The (key, block, tracked) argument order the app's holders call. */
    constructor(key: Int, block: Any?, tracked: Boolean) : this(key, tracked, block)

    fun update(block: Any?) { this.block = block }

    override fun invoke(p1: Any?, p2: Any?): Any? = Lambdas.invoke2(block, p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Lambdas.invoke3(block, p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Lambdas.invoke4(block, p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6)
}
