// Stand-in for kotlinx.coroutines' heap node under the renamed name the priority heap orders: the
// heap it sits in and its index there, compared by the subclass.
package coroutines

abstract class HeapNode : Comparable<HeapNode> {
    @JvmField
    var heap: HeapQueue? = null

    @JvmField
    var index = -1
}
