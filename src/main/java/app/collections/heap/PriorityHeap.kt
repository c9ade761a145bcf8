/*
 * Keeps HeapNode elements in a binary min-heap stored in a growable array and ordered by their
 * compareTo, with each node recording its own slot index and owning heap so it can be removed
 * directly. insert places a node after the last element and sifts it up. removeAt swaps the target
 * with the last element, restores order by sifting up or down, then detaches and returns the
 * target. The element count lives in _size and is changed through SIZE_UPDATER, while swap keeps
 * every node's index equal to its array slot, which remove relies on.
 */
package app.collections.heap

import coroutines.HeapNode
import coroutines.HeapQueue
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class  PriorityHeap {

    @Volatile
    private var _size = 0

    /**
     * Null until the first insert; slots at or beyond the current size hold null, which lets peek
     * return null on an empty heap.
     */
    @JvmField
    var heap: Array<HeapNode?>? = null

    /**
     * Inserts a new element into the heap.
     */
    fun insert(p: HeapNode) {
        p.heap = this as HeapQueue
        val a = heap
        var curHeap: Array<HeapNode?>
        if (a == null) {
            curHeap = arrayOfNulls(4)
            heap = curHeap
        } else if (SIZE_UPDATER.get(this) >= a.size) {
            curHeap = a.copyOf(SIZE_UPDATER.get(this) * 2)
            heap = curHeap
        } else {
            curHeap = a
        }
        val j = SIZE_UPDATER.getAndIncrement(this)
        curHeap[j] = p
        p.index = j
        siftUp(j)
    }

    /**
     * Returns the top element without removing it.
     */
    fun peek(): HeapNode? = synchronized(this) {
        heap?.get(0)
    }

    /**
     * Removes a specific element.
     */
    fun remove(p: HeapNode) {
    synchronized(this){
        // removeAt sets a detached node's heap to null and its index to -1, so removing the same
        // node again does nothing.
        if (p.heap != null) removeAt(p.index)
    }
    }

    fun removeAt(index: Int): HeapNode {
        val a = heap!!
        var i = index
        SIZE_UPDATER.decrementAndGet(this)
        if (i < SIZE_UPDATER.get(this)) {
            swap(i, SIZE_UPDATER.get(this))
            var j = (i - 1) / 2
            // If the moved last element is smaller than its new parent, it can only need to go up;
            // otherwise it can only need to go down.
            if (i > 0 && (a[i]!!.compareTo(a[j]!!)) < 0) {
                swap(i, j)
                siftUp(j)
            } else {
                while (true) {
                    // The children of slot i sit at 2i+1 and 2i+2, and the smaller child is chosen
                    // so the parent ends up no larger than either.
                    var k = i * 2 + 1
                    if (k >= SIZE_UPDATER.get(this)) break
                    val arr = heap!!
                    if ((k + 1) < SIZE_UPDATER.get(this) && (arr[k + 1]!!.compareTo(arr[k]!!) < 0)) k++
                    if ((arr[i]!!.compareTo(arr[k]!!)) <= 0) break
                    swap(i, k)
                    i = k
                }
            }
        }
        // After the decrement the count equals the old last slot, which holds the target once the
        // earlier swap has run.
        val result = a[SIZE_UPDATER.get(this)]!!
        result.heap = null
        result.index = -1
        a[SIZE_UPDATER.get(this)] = null
        return result
    }

    fun siftUp(index: Int) {
        var k = index
        while ( k > 0) {
            val arr = heap!!
            val parent = (k - 1) / 2
            if (arr[parent]!!.compareTo(arr[k]!!) <= 0) break
            swap(k, parent)
            k = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val arr = heap!!
        val tmpJ = arr[j]!!
        val tmpI = arr[i]!!
        arr[i] = tmpJ
        arr[j] = tmpI
        tmpJ.index = i; tmpI.index = j
    }

    companion object {
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<PriorityHeap> =
            AtomicIntegerFieldUpdater.newUpdater(PriorityHeap::class.java, "_size")
    }
}
