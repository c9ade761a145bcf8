/*
 * Shared data access for one entity type T. It declares insert, update and delete operations,
 * where inserts ignore conflicting rows. Two upsert methods are built on those operations, and
 * findAll builds a raw select from a table name read by reflection. Subclasses supply the entity
 * through the type argument. Upsert relies on insert returning -1 for each row it skipped, so only
 * those rows are then updated.
 */
package org.torvotro.RemotesDB.Dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(T item);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract List<Long> insert(List<T> items);

    @Update
    public abstract void update(T item);

    @Update
    public abstract void update(List<T> item);

    @Delete
    public abstract void delete(T item);

    @Transaction
    public void upsert(T item) {
        // An ignored insert returns -1, so an item whose key already exists is written by update
        // instead. A new item is inserted once and never updated.
        if (insert(item) == -1) update(item);
    }

    @Transaction
    public void upsert(List<T> itemList) {

        // Returned ids line up with itemList by index. For example, items [a, b, c] giving [5, -1,
        // 7] leaves only b to update.
        List<Long> insertResultList = insert(itemList);
        List<T> updateItems = new ArrayList<>();

        for (int i = 0; i < insertResultList.size(); i++) {
            if (insertResultList.get(i) == -1) {
                updateItems.add(itemList.get(i));
            }

        }

        // When nothing conflicted, no update call is made at all.
        if (!updateItems.isEmpty()) {
            update(updateItems);
        }

    }


    public List<T> findAll() {
        // With MyRemoteDao_Impl as the runtime class this becomes "select * from MyRemote".
        return doFindAll(new SimpleSQLiteQuery("select * from " + getTableName()));
    }


    // The entity's simple class name, taken from the type argument of the DAO that the generated implementation extends
    public String getTableName() {
        // getClass() is the concrete class, and its superclass must be declared as BaseDao<X>. For
        // MyRemoteDao_Impl this yields BaseDao<MyRemote> and the name MyRemote. A class extending
        // BaseDao directly gets Object here, which is not a ParameterizedType, so the cast throws.
        final Type superclass = getClass().getSuperclass().getGenericSuperclass();
        final Class<?> genericClass = (Class<?>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        return genericClass.getSimpleName();
    }

    /**
     * A raw query lets findAll pass SQL built at runtime. The implementation maps the resulting
     * rows to T.
     */
    @RawQuery
    protected abstract List<T> doFindAll(SupportSQLiteQuery query);


}
