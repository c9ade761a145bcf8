package app.state

import java.util.concurrent.atomic.AtomicReference

/** Holds the latest StateUpdate a collector (StateCollector's other kinds) has received. */
class StateUpdateHolder {
    @JvmField
    val current = AtomicReference<StateUpdate?>(null)
}
