package app.exception

/**
 * The item key of a lazy list in compiled form: kind 1 hands the item at the given index to the
 * key selector (e.g. a language's id).
 */
class CallbackAdapter(
    private val kind: Int,
    private val keySelector: (Any?) -> Any?,
    private val items: List<*>
) : (Any?) -> Any {
    override fun invoke(index: Any?): Any = keySelector(items[index as Int])!!
}
