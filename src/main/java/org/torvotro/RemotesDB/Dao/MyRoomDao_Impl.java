/*
 * Moves MyRoom objects to and from rows of the MyRoom table. The constructor builds three
 * statement adapters; insert and update share bindRoom, so both bind the five columns at the same
 * positions, and update binds the id again as parameter 6 for its WHERE. The one-item insert,
 * delete and update forward to insertRoom, deleteRoom and updateMyRoom. Single-value reads go
 * through query and then queryInteger or queryString, which close the cursor, while getAllMyRooms
 * wraps doFindAll in LiveData.
 */
package org.torvotro.RemotesDB.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.torvotro.RemotesDB.Entity.MyRoom;

/**
 * MyRoomDao over the MyRoom table (columns id, roomName, icon, iconBlack, date). Each write runs
 * in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoomDao_Impl extends MyRoomDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MyRoom> __insertionAdapterOfMyRoom;
    private final EntityDeletionOrUpdateAdapter<MyRoom> __deletionAdapterOfMyRoom;
    private final EntityDeletionOrUpdateAdapter<MyRoom> __updateAdapterOfMyRoom;

    public MyRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyRoom = new EntityInsertionAdapter<MyRoom>(__db) {
            public String createQuery() {
                // OR IGNORE skips a row whose id is already taken instead of throwing. A null id
                // is bound as NULL, so SQLite assigns the next id.
                return "INSERT OR IGNORE INTO `MyRoom` (`id`,`roomName`,`icon`,`iconBlack`,`date`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, MyRoom value) {
                bindRoom(stmt, value);
            }
        };
        this.__deletionAdapterOfMyRoom = new EntityDeletionOrUpdateAdapter<MyRoom>(__db) {
            public String createQuery() {
                // Matches by id alone: a room whose id is null binds NULL, id = NULL matches no
                // row, and 0 rows are deleted.
                return "DELETE FROM `MyRoom` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, MyRoom value) {
                bindNullable(stmt, 1, value.getId());
            }
        };
        this.__updateAdapterOfMyRoom = new EntityDeletionOrUpdateAdapter<MyRoom>(__db) {
            public String createQuery() {
                // OR ABORT undoes just this statement on a constraint conflict. Parameters 1 and 6
                // both take getId(), so the SET never changes a row's id, and a room with a null
                // id updates nothing.
                return "UPDATE OR ABORT `MyRoom` SET `id` = ?,`roomName` = ?,`icon` = ?,`iconBlack` = ?,`date` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, MyRoom value) {
                bindRoom(stmt, value);
                bindNullable(stmt, 6, value.getId());
            }
        };
    }

    // The entity's names differ from the columns: name goes to roomName, icon_white to icon,
    // icon_black to iconBlack and last_used to date. Positions 1 to 5 follow the column lists of
    // both the INSERT and the SET.
    private static void bindRoom(SupportSQLiteStatement stmt, MyRoom value) {
        bindNullable(stmt, 1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        bindNullable(stmt, 3, value.getIcon_white());
        bindNullable(stmt, 4, value.getIcon_black());
        if (value.getLast_used() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getLast_used());
        }
    }

    // Checking null first keeps the Integer from being unboxed, which would throw a
    // NullPointerException on null.
    private static void bindNullable(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    public long insert(MyRoom item) {
        return insertRoom(item);
    }

    // All items share one transaction: the ids come back in input order, and if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls every row back.
    public List<Long> insert(List<MyRoom> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertedIds = this.__insertionAdapterOfMyRoom.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
            return insertedIds;
        } finally {
            this.__db.endTransaction();
        }
    }

    public long insertRoom(MyRoom room) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertedId = this.__insertionAdapterOfMyRoom.insertAndReturnId(room);
            // Marked successful only after the adapter returns; endTransaction in the finally
            // block then commits, and rolls back otherwise.
            this.__db.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.__db.endTransaction();
        }
    }

    public void delete(MyRoom item) {
        deleteRoom(item);
    }

    public int deleteRoom(MyRoom room) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows the DELETE removed, 0 or 1 since id is the primary
            // key.
            int deletedRows = this.__deletionAdapterOfMyRoom.handle(room);
            this.__db.setTransactionSuccessful();
            return deletedRows;
        } finally {
            this.__db.endTransaction();
        }
    }

    public void update(MyRoom item) {
        updateMyRoom(item);
    }

    public void update(List<MyRoom> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // No count is returned here, and one failing item rolls back every update in the list.
            this.__updateAdapterOfMyRoom.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public int updateMyRoom(MyRoom myRoom) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int updatedRows = this.__updateAdapterOfMyRoom.handle(myRoom);
            this.__db.setTransactionSuccessful();
            return updatedRows;
        } finally {
            this.__db.endTransaction();
        }
    }

    // With argCount 0 the statement has no parameter and roomId is not bound; getRoomCount passes
    // 0 for both. The caller owns the returned cursor and must close it.
    private Cursor query(String sql, int roomId, int argCount) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, argCount);
        if (argCount > 0) {
            _statement.bindLong(1, roomId);
        }
        this.__db.assertNotSuspendingTransaction();
        return DBUtil.query(this.__db, _statement, false, null);
    }

    /** The first column of the first row, or null when there is no row or it holds NULL. */
    private Integer queryInteger(String sql, int roomId, int argCount) {
        Cursor _cursor = query(sql, roomId, argCount);
        try {
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
        } finally {
            _cursor.close();
        }
    }

    // Gives null when no room has that id.
    private String queryString(String sql, int roomId) {
        Cursor _cursor = query(sql, roomId, 1);
        try {
            return _cursor.moveToFirst() ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
        }
    }

    // count(*) always yields one row, so this gives 0 for an empty table, never null.
    public Integer getRoomCount() {
        return queryInteger("SELECT count(*) from MyRoom", 0, 0);
    }

    public String getRoomName(int roomId) {
        return queryString("SELECT roomName from MyRoom where id=?", roomId);
    }

    // Null both when the room is missing and when its icon is NULL, and callers cannot tell these
    // apart.
    public Integer getIconWhite(int roomId) {
        return queryInteger("SELECT icon from MyRoom where id=?", roomId, 1);
    }

    public Integer getIconBlack(int roomId) {
        return queryInteger("SELECT iconBlack from MyRoom where id=?", roomId, 1);
    }

    // Reads MyRemote, not MyRoom: it counts remotes whose roomId equals the given id. A room with
    // no remotes, or no such room, gives 0.
    public Integer getNoOfRemotes(int roomId) {
        return queryInteger("Select count(*) from MyRemote where roomId=?", roomId, 1);
    }

    public String getLastUsed(int roomId) {
        return queryString("Select date from MyRoom where id=?", roomId);
    }

    public LiveData<List<MyRoom>> getAllMyRooms() {
        // The statement is acquired once and reused by every re-query of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from MyRoom", 0);
        // Re-queries whenever the MyRoom table changes through this database.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"MyRoom"}, false, new Callable<List<MyRoom>>() {
            public List<MyRoom> call() {
                return doFindAll(_statement);
            }
        });
    }

    // Columns are looked up by name; one absent from the cursor leaves its field unset.
    protected List<MyRoom> doFindAll(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int colId = cursor.getColumnIndex("id");
            int colName = cursor.getColumnIndex("roomName");
            int colIcon = cursor.getColumnIndex("icon");
            int colIconBlack = cursor.getColumnIndex("iconBlack");
            int colDate = cursor.getColumnIndex("date");
            List<MyRoom> list = new ArrayList<>(cursor.getCount());
            // Each row gets its own MyRoom, and an empty table gives an empty list, not null.
            while (cursor.moveToNext()) {
                MyRoom item = new MyRoom();
                // isNull is checked before getInt, so a NULL id or icon stays null instead of
                // being turned into a number.
                if (colId != -1) item.setId(cursor.isNull(colId) ? null : cursor.getInt(colId));
                if (colName != -1) item.setName(cursor.getString(colName));
                if (colIcon != -1) item.setIcon_white(cursor.isNull(colIcon) ? null : cursor.getInt(colIcon));
                if (colIconBlack != -1) item.setIcon_black(cursor.isNull(colIconBlack) ? null : cursor.getInt(colIconBlack));
                if (colDate != -1) item.setLast_used(cursor.getString(colDate));
                list.add(item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
