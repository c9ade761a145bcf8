// Stand-in for kotlinx.coroutines' delayed-task queue under the renamed name: the priority heap
// its nodes point back to.
package coroutines

import app.collections.heap.PriorityHeap

open class HeapQueue : PriorityHeap()
