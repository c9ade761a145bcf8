/*
 * Function object over a list; invoking it reads the element at the given index, which throws when
 * the index is out of range.
 */
package app.ui.screens

internal class ListIndexLambda(
    @JvmField
    val caseIndex: Int,
    @JvmField
    val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        when (caseIndex) {else ->
                items[index]
    
            }
        return null
    }
    
}
