/*
 * Serves getRandom by taking a Random from an InstanceStore built with argument 4.
 */
package app.util.random

import lottie.util.InstanceStore
import java.util.Random

/**
 * Non-cryptographic random values.
 */
class PooledRandom : RandomProvider() {
    private val randomPool: InstanceStore<Random?> = InstanceStore(4)

    override fun getRandom(): Random {
        return randomPool.get() as Random
    }


}
