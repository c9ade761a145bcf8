// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (Room): binds an entity into an UPDATE
// or DELETE and runs it. e is the short name of handle.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    @Override
    public final String b() {
        return createQuery();
    }

    /** Returns the number of rows changed. */
    public final int handle(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final int handleMultiple(Iterable<? extends T> entities) {
        int changed = 0;
        for (T entity : entities) {
            changed += handle(entity);
        }
        return changed;
    }

    public final int e(T entity) {
        return handle(entity);
    }
}
