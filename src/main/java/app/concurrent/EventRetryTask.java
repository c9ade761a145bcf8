/*
 * Holds one deferred action whose fields mean different things depending on which constructor
 * built it. Built from an AppComponent, schedule() hands data to the component's scheduler after
 * delayMillis in the stored TimeUnit, as a Runnable for kind 0 or a Callable for any other kind.
 * Built from a TransportContext (kind 2), execute() works in one SQLite transaction. It raises
 * num_attempts for the given event ids, then reports and deletes events at 16 or more attempts.
 * Last, it persists an EventPersistence carrying the clock's now plus delayMillis and the stored
 * Priority.
 */
package app.concurrent;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.bridge2.AppEventBridge;
import app.converter.EventPersistence;
import app.eventlog.RetryReason;
import app.persistence.SqliteEventStore;
import app.sync.Task2;
import app.transport.TransportContext;

import pipeline.Priority;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements ScheduleAction, Task2 {
    public final int kind;
    public final Object data;
    public final Object target;
    public final long delayMillis;
    /**
     * Typed Object because it holds a TimeUnit for the scheduling forms and a Priority for the
     * event-store form.
     */
    public final Object unit;

    public EventRetryTask(AppComponent appComponent, Object obj, long scheduleAutomapDeletion, TimeUnit timeUnit, int i) {
        this.kind = i;
        this.target = appComponent;
        this.data = obj;
        this.delayMillis = scheduleAutomapDeletion;
        this.unit = timeUnit;
    }

    @Override // app.concurrent.ScheduleAction
    public ScheduledFuture schedule(AppEventBridge handleHandshakeFailure) {
        switch (this.kind) {
            case 0:
                AppComponent appComponent = (AppComponent) this.target;
                // ScheduledRunnableDispatch kind 1 later wraps the task as GuardedRunnable kind 2,
                // which completes the future with null on success or with the exception on
                // failure.
                return appComponent.scheduler.schedule(new ScheduledRunnableDispatch(appComponent, (Runnable) this.data, handleHandshakeFailure, 1), this.delayMillis, (TimeUnit) this.unit);
            default:
                AppComponent appComponent2 = (AppComponent) this.target;
                return appComponent2.scheduler.schedule(new SubmitCallable(appComponent2, (Callable) this.data, handleHandshakeFailure), this.delayMillis, (TimeUnit) this.unit);
        }
    }

    @Override // app.sync.Task2
    public Object execute() {
        TransportContext transportContext = (TransportContext) this.target;
        SqliteEventStore jobQueue = (SqliteEventStore) transportContext.eventStore;
        Iterable streamSizeInBytes = (Iterable) this.data;
        jobQueue.getClass();
        // An empty iterable skips the whole transaction, but the persist below still runs.
        if (streamSizeInBytes.iterator().hasNext()) {
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SqliteEventStore.toInClause(streamSizeInBytes);
            SQLiteDatabase writableDatabase = jobQueue.getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                writableDatabase.compileStatement(query).execute();
                // Counts every event at 16 or more attempts, not only the ids just updated, with
                // one row per transport; e.g. three such events of one transport give
                // markFailed(3, MAX_RETRIES_REACHED, that transport name).
                Cursor rawQuery = writableDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        jobQueue.markFailed(rawQuery.getInt(0), RetryReason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    rawQuery.close();
                }
                // Deleting after counting keeps the reported counts equal to the rows removed. A
                // failure before setTransactionSuccessful makes endTransaction roll back the
                // increment as well.
                writableDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        }
        // E.g. a clock reading of 1000 and a delayMillis of 500 store 1500.
        long now = transportContext.clock.now() + this.delayMillis;
        Priority priority = (Priority) this.unit;
        jobQueue.persist(new EventPersistence(now, priority));
        return null;
    }

    public EventRetryTask(TransportContext transportContext, Iterable iterable, Priority priority, long j) {
        this.kind = 2;
        this.target = transportContext;
        this.data = iterable;
        this.unit = priority;
        this.delayMillis = j;
    }
}
