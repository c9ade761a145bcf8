// Stand-in for kotlinx.coroutines' Unconfined dispatcher as the renamed dispatcher base tests for
// it: the one kind of DispatcherBase that needs no dispatch.
package coroutines

abstract class UnconfinedDispatcher : DispatcherBase()
