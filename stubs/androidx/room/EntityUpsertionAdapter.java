// Stand-in for androidx.room.EntityUpsertionAdapter (Room): inserts an entity and, when its key is
// already taken, updates the row instead. a is the short name of upsertAndReturnId.
package androidx.room;

import android.database.sqlite.SQLiteConstraintException;

public final class EntityUpsertionAdapter<T> {
    private final EntityInsertionAdapter<T> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<T> updateAdapter;

    public EntityUpsertionAdapter(EntityInsertionAdapter<T> insertionAdapter,
            EntityDeletionOrUpdateAdapter<T> updateAdapter) {
        this.insertionAdapter = insertionAdapter;
        this.updateAdapter = updateAdapter;
    }

    /** Returns the new row id, or -1 when an existing row was updated. */
    public long a(T entity) {
        try {
            return insertionAdapter.insertAndReturnId(entity);
        } catch (SQLiteConstraintException e) {
            String message = String.valueOf(e.getMessage());
            if (!message.toLowerCase().contains("unique") && !message.contains("2067") && !message.contains("1555")) {
                throw e;
            }
            updateAdapter.handle(entity);
            return -1;
        }
    }
}
