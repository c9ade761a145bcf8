// Stand-in for androidx.room.EntityInsertionAdapter (Room): binds entities into an INSERT and runs
// it. f is the short name of insertAndReturnIdsList.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    @Override
    public final String b() {
        return createQuery();
    }

    public final long insertAndReturnId(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final List<Long> insertAndReturnIdsList(Collection<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            List<Long> ids = new ArrayList<>(entities.size());
            for (T entity : entities) {
                bind(statement, entity);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            release(statement);
        }
    }

    public final List<Long> f(Collection<? extends T> entities) {
        return insertAndReturnIdsList(entities);
    }
}
