/*
 * Supplies the calling thread's ThreadLocalRandom whenever the provider asks for a Random.
 */
package app.random

import app.util.random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomProvider() {
    override fun createRandom(): Random = ThreadLocalRandom.current()
}
