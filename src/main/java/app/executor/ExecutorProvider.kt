/*
 * Chooses a marker class from the integer id, asks the given container for the Executor registered
 * under that class, and wraps it in V_2. The four shared instances cover ids 0 through 3.
 */
package app.executor

import C4.V_2
import J2.b_2
import J2.d
import K2.f
import K2.t_2
import W2.c_2
import java.util.concurrent.Executor

class ExecutorProvider(@JvmField val id: Int) : f {

    override fun f(container: c_2): Any {
        val executor: Executor = container.b(
            t_2(
                when (id) {
                    0 -> J2.a_2::class.java
                    1 -> J2.c_2::class.java
                    2 -> b_2::class.java
                    else -> d::class.java
                },
                Executor::class.java
            )
        )
        return V_2(executor)
    }

    companion object {
        @JvmField
        val blockingInstance: ExecutorProvider = ExecutorProvider(0)
        @JvmField
        val lightweightInstance: ExecutorProvider = ExecutorProvider(1)
        @JvmField
        val backgroundInstance: ExecutorProvider = ExecutorProvider(2)
        @JvmField
        val uiInstance: ExecutorProvider = ExecutorProvider(3)
    }
}
