// Stand-in for androidx.room.SharedSQLiteStatement (Room): one compiled statement shared by the
// calls of a DAO method; a second caller while it is in use gets a fresh one. b() is the short
// name of createQuery, a() of acquire and c() of release.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SupportSQLiteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String b();

    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(b());
            }
            return statement;
        }
        return database.compileStatement(b());
    }

    public SupportSQLiteStatement a() {
        return acquire();
    }

    public void release(SupportSQLiteStatement used) {
        if (used == statement) {
            lock.set(false);
        }
    }

    public void c(SupportSQLiteStatement used) {
        release(used);
    }
}
