package app.lists

/**
 * The item content type of a lazy list in compiled form: kind 1 is the default one, null for
 * every item, so all rows of the list are alike.
 */
class ListKeyLambda(private val items: List<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
