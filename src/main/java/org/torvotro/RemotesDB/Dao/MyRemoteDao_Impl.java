/*
 * Concrete MyRemoteDao that runs every operation against one RoomDatabase. Writes go through three
 * statement adapters built once in the constructor, each binding MyRemote fields to SQL
 * placeholders. Each write runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads bind arguments to pooled
 * RoomSQLiteQuery statements, map cursor rows to MyRemote objects, and release cursor and
 * statement when done. getAllMyRemote instead keeps its statement for a LiveData that re-queries
 * after the MyRemote table changes.
 */
package org.torvotro.RemotesDB.Dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.torvotro.RemotesDB.Entity.MyRemote;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRemoteDao_Impl extends MyRemoteDao {
    // All adapters and queries run on this database. Its transactions nest, so the transaction
    // opened by upsert contains the inserts and updates it calls.
    private final RoomDatabase __db;

    // OR IGNORE statement shared by both insert overloads and insertRemote.
    private final EntityInsertionAdapter<MyRemote> __insertionAdapterOfMyRemote;

    // Deletes by id alone; the other fields of the passed item play no part.
    private final EntityDeletionOrUpdateAdapter<MyRemote> __deletionAdapterOfMyRemote;

    // Shared by both update overloads and updateMyRemote.
    private final EntityDeletionOrUpdateAdapter<MyRemote> __updateAdapterOfMyRemote;


    @SuppressLint("RestrictedApi")
    public MyRemoteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyRemote = new EntityInsertionAdapter<MyRemote>(__db) {
            public String createQuery() {
                // Column order here fixes the bind indexes 1 to 5 used below.
                return "INSERT OR IGNORE INTO `MyRemote` (`id`,`deviceName`,`deviceType`,`icon`,`roomId`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, MyRemote value) {
                // Each boxed field binds NULL when unset, because passing a null to bindLong would
                // fail on unboxing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceName());
                }
                if (value.getDeviceType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceType());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getIcon());
                }
                if (value.getRoomId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getRoomId());
                }
            }
        };
        this.__deletionAdapterOfMyRemote = new EntityDeletionOrUpdateAdapter<MyRemote>(__db) {
            public String createQuery() {
                return "DELETE FROM `MyRemote` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, MyRemote value) {
                // A null id binds NULL, and `id` = NULL is never true in SQL, so nothing is
                // deleted.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfMyRemote = new EntityDeletionOrUpdateAdapter<MyRemote>(__db) {
            public String createQuery() {
                // SET and WHERE both take the item's current id, so the id is left unchanged and
                // the row is found by it. A null id therefore matches no row.
                return "UPDATE OR ABORT `MyRemote` SET `id` = ?,`deviceName` = ?,`deviceType` = ?,`icon` = ?,`roomId` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, MyRemote value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceName());
                }
                if (value.getDeviceType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceType());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getIcon());
                }
                if (value.getRoomId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getRoomId());
                }
                // Index 6 is the WHERE id, bound apart from the SET id at index 1.
                if (value.getId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getId());
                }
            }
        };
    }

    public long insert(MyRemote item) {
        // Checked before the transaction opens, so a call in the wrong context fails without
        // leaving one open.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long insertedId;
        try {
            // Yields the new rowid, or -1 when OR IGNORE skipped the row on a conflict; upsert
            // depends on this value.
            insertedId = this.__insertionAdapterOfMyRemote.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
        } finally {
            // Ending without the success flag rolls back, which is what happens when the insert
            // throws.
            this.__db.endTransaction();
        }

        return insertedId;
    }

    public List<Long> insert(List<MyRemote> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        List<Long> insertedIds;
        try {
            // One id per item in the order of items, -1 for each skipped row. All of these inserts
            // share this one transaction.
            insertedIds = this.__insertionAdapterOfMyRemote.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return insertedIds;
    }

    public long insertRemote(MyRemote remote) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        long insertedId;
        try {
            // Same statement and result as insert(MyRemote).
            insertedId = this.__insertionAdapterOfMyRemote.insertAndReturnId(remote);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return insertedId;
    }

    public void delete(MyRemote item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle returns a row count, which is dropped here. deleteRemote returns it.
            this.__deletionAdapterOfMyRemote.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public int deleteRemote(MyRemote remote) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        int deletedRows;
        try {
            // The number of rows whose id matched, 0 when none did.
            deletedRows = this.__deletionAdapterOfMyRemote.handle(remote) + 0;
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return deletedRows;
    }

    public void update(MyRemote item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // An item whose id matches no row changes nothing and raises no error.
            this.__updateAdapterOfMyRemote.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void update(List<MyRemote> item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handleMultiple runs the statement once per item inside this transaction. An ABORT
            // failure on any item throws past setTransactionSuccessful and rolls back every item's
            // update.
            this.__updateAdapterOfMyRemote.handleMultiple(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public int updateMyRemote(MyRemote remote) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        int updatedRows;
        try {
            // 0 means no row had this id.
            updatedRows = this.__updateAdapterOfMyRemote.handle(remote) + 0;
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return updatedRows;
    }

    public void upsert(MyRemote item) {
        // No suspending-transaction check here, because the insert and update called inside make
        // it themselves and nest in this transaction.
        this.__db.beginTransaction();

        try {
            super.upsert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void upsert(List<MyRemote> itemList) {
        // The inserts of new items and the update of conflicting ones form one unit, so a failing
        // update also undoes the new inserts.
        this.__db.beginTransaction();

        try {
            super.upsert(itemList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public Integer getRemoteCount(int room_id) {
        String sql = "select count(*) from MyRemote where roomId=?";
        // The second argument is the placeholder count. The statement may come from a pool, which
        // is why it is released in the finally block after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, room_id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            Integer _result;
            // count(*) always yields exactly one row, so a room with no remotes gives 0 rather
            // than null.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public String getRemoteName(int remote_id, int room_id) {
        String sql = "Select deviceName from MyRemote where id=? AND id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindLong(1, remote_id);
        _statement.bindLong(2, room_id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            String _result;
            // Only the first matching row is read; with no match the result is null.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public Integer getIcon(int remote_id, int room_id) {
        String sql = "Select icon from MyRemote where id=? AND id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindLong(1, remote_id);
        _statement.bindLong(2, room_id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            Integer _result;
            // A missing row and a NULL icon both give null, so callers cannot tell them apart.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public LiveData<List<MyRemote>> getAllMyRemote(int room_id) {

        // Nothing runs yet; the LiveData runs call() when it becomes active and again after
        // changes to MyRemote.
        final String _sql = "Select * from MyRemote where roomId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, room_id);
        // The table list tells the invalidation tracker which writes trigger a re-query. false
        // means call() is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"MyRemote"}, false, new Callable<List<MyRemote>>() {
            public List<MyRemote> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // A missing column throws here, unlike the converter used by doFindAll, which
                    // skips it.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
                    int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
                    // getCount only sizes the list up front, and moveToNext then walks the rows
                    // from before the first one.
                    List<MyRemote> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        MyRemote _item = new MyRemote();
                        Integer _tmpId;
                        // isNull is checked first so a NULL id stays null instead of becoming a
                        // primitive int.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }

                        _item.setId(_tmpId);
                        String _tmpDeviceName;
                        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        _item.setDeviceName(_tmpDeviceName);
                        String _tmpDeviceType;
                        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
                        _item.setDeviceType(_tmpDeviceType);
                        Integer _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                        }

                        _item.setIcon(_tmpIcon);
                        Integer _tmpRoomId;
                        if (_cursor.isNull(_cursorIndexOfRoomId)) {
                            _tmpRoomId = null;
                        } else {
                            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
                        }

                        _item.setRoomId(_tmpRoomId);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Every re-query reuses the statement, so it is released only when this callable is
            // finalized, not after each run.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Runs the raw query from findAll and maps every row through the converter below.
    protected List<MyRemote> doFindAll(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        List<MyRemote> result;
        try {
            List<MyRemote> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                list.add(this.__entityCursorConverter_orgTorvotroRemotesDBEntityMyRemote(cursor));
            }

            result = list;
        } finally {
            cursor.close();
        }

        return result;
    }

    // getColumnIndex gives -1 for a column the query did not select. Such a field keeps the value
    // a new MyRemote has, so a narrower query still produces objects.
    private MyRemote __entityCursorConverter_orgTorvotroRemotesDBEntityMyRemote(Cursor cursor) {
        int colId = cursor.getColumnIndex("id");
        int colDeviceName = cursor.getColumnIndex("deviceName");
        int colDeviceType = cursor.getColumnIndex("deviceType");
        int colIcon = cursor.getColumnIndex("icon");
        int colRoomId = cursor.getColumnIndex("roomId");
        MyRemote item = new MyRemote();
        if (colId != -1) {
            Integer idTmp;
            if (cursor.isNull(colId)) {
                idTmp = null;
            } else {
                idTmp = cursor.getInt(colId);
            }

            item.setId(idTmp);
        }

        if (colDeviceName != -1) {
            String deviceNameTmp;
            deviceNameTmp = cursor.getString(colDeviceName);
            item.setDeviceName(deviceNameTmp);
        }

        if (colDeviceType != -1) {
            String deviceTypeTmp;
            deviceTypeTmp = cursor.getString(colDeviceType);
            item.setDeviceType(deviceTypeTmp);
        }

        if (colIcon != -1) {
            Integer iconTmp;
            if (cursor.isNull(colIcon)) {
                iconTmp = null;
            } else {
                iconTmp = cursor.getInt(colIcon);
            }

            item.setIcon(iconTmp);
        }

        if (colRoomId != -1) {
            Integer roomIdTmp;
            if (cursor.isNull(colRoomId)) {
                roomIdTmp = null;
            } else {
                roomIdTmp = cursor.getInt(colRoomId);
            }

            item.setRoomId(roomIdTmp);
        }

        return item;
    }
}
