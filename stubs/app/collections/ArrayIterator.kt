// Stand-in for the R8-merged kotlin array iterator under the renamed name the code calls: kind 3
// walks a LongArray as ULongWrapper values, kind 4 a ShortArray as UShortWrapper values (the
// unsigned array views' iterators).
package app.collections

import app.unsigned.ULongWrapper
import app.unsigned.UShortWrapper

class ArrayIterator(private val array: Any, private val kind: Int) : Iterator<Any> {
    private var index = 0

    override fun hasNext(): Boolean =
        index < if (kind == 3) (array as LongArray).size else (array as ShortArray).size

    override fun next(): Any {
        if (!hasNext()) throw NoSuchElementException(index.toString())
        return if (kind == 3) ULongWrapper((array as LongArray)[index++]) else UShortWrapper((array as ShortArray)[index++])
    }
}
