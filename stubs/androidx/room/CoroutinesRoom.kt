// Stand-in for androidx.room.CoroutinesRoom (Room's coroutine helpers). b is the short name the
// app's generated code calls for execute, a for createFlow outside a transaction.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    /** Runs the callable off the caller's thread and returns its result. */
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, callable: Callable<R>): R =
        withContext(Dispatchers.IO) { callable.call() }

    @JvmStatic
    fun <R> a(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        createFlow(db, false, tableNames, callable)

    /**
     * A flow that runs the callable when it is collected and again each time a write transaction
     * changes one of the tables.
     */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> = flow {
        val signals = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                signals.trySend(Unit)
            }
        }
        signals.trySend(Unit)
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in signals) {
                emit(withContext(Dispatchers.IO) {
                    if (!inTransaction) {
                        callable.call()
                    } else {
                        db.c()
                        try {
                            callable.call().also { db.m() }
                        } finally {
                            db.j()
                        }
                    }
                })
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
