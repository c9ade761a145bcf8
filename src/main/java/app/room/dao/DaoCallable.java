/*
 * Runs one of eight DAO operations as a Callable: kind picks the branch, owner is the DAO it runs
 * against, and argument is that operation's input. call switches on kind and casts both fields to
 * what the branch needs. The write branches share one order: c on the owner's database first, then
 * the write, then m only if the write returned, and j in a finally block on every path. The two
 * query branches, kinds 2 and 5, map every cursor row into a new list and close the cursor; their
 * query is released only from finalize. RemoteTransactionDao builds kind 4 and RoomDao builds kind
 * 5.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.remote.CompanyDao;
import app.data.remote.DeviceTypeDao;
import app.data.remote.RemoteDao;
import app.model4.DeviceItem;
import app.model4.Remote;
import app.model4.RemoteItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and call consumes none of them, so the same instance can be called more
 * than once.
 */
public final class DaoCallable implements Callable {
    // Selects which DAO operation this task runs on owner with argument.
    public final int kind;
    /**
     * Must be the class the kind casts to: CompanyDao for 0, DeviceTypeDao for 1, RemoteDao for 2
     * and 3, RemoteTransactionDao for 4, RoomDao for 5, and UserRoomDao for 6 or any other value.
     * A mismatch throws ClassCastException inside call.
     */
    public final Object owner;
    /**
     * Its type is also fixed by kind: a Collection for 0, 1 and 3, a List for 4, a RoomSQLiteQuery
     * for 2 and 5, a String for 6, and a RemoteItem for every other kind.
     */
    public final Object argument;

    public DaoCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object arg = this.argument;
        Object target = this.owner;
        // Any kind outside 0 to 6 reaches default, so both 7 and -1 run the UserRoomDao upsert.
        switch (this.kind) {
            case 0: {
                CompanyDao remoteQueries = (CompanyDao) target;
                RoomDatabase database = remoteQueries.database;
                // m is reached only after f returns normally, while j sits in finally and runs
                // even when f throws; cases 1, 3, 4 and default keep the same order.
                database.c();
                try {
                    // The list that f returns becomes the call result unchanged.
                    List result = remoteQueries.insertAdapter.f((Collection) arg);
                    database.m();
                    return result;
                } finally {
                    database.j();
                }
            }
            case 1: {
                DeviceTypeDao userRemoteDao = (DeviceTypeDao) target;
                RoomDatabase database = userRemoteDao.database;
                database.c();
                try {
                    List result = userRemoteDao.insertAdapter.f((Collection) arg);
                    database.m();
                    return result;
                } finally {
                    database.j();
                }
            }
            case 2: {
                // No c/m/j bracket here, unlike the writes; the finally below still closes the
                // cursor if a row fails to map.
                Cursor cursor = DBUtil.b(((RemoteDao) target).database, (RoomSQLiteQuery) arg, false);
                try {
                    // Each column position is looked up by name once, before the loop, and not
                    // again for every row.
                    int ridIndex = CursorUtil.a(cursor, "RID");
                    int dtidIndex = CursorUtil.a(cursor, "DTID");
                    int cidIndex = CursorUtil.a(cursor, "CID");
                    int remoteNameIndex = CursorUtil.a(cursor, "remoteName");
                    int displayOrderIndex = CursorUtil.a(cursor, "displayOrder");
                    int isActiveIndex = CursorUtil.a(cursor, "isActive");
                    int lastUpdatedIndex = CursorUtil.a(cursor, "lastUpdated");
                    int testKeyLastUpdatedIndex = CursorUtil.a(cursor, "testKeyLastUpdated");
                    int tempTypeIndex = CursorUtil.a(cursor, "tempType");
                    int fanTypeIndex = CursorUtil.a(cursor, "fanType");
                    // Sized to the row count so the list does not grow during the loop; zero rows
                    // give an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The isNull check turns SQL NULL into Java null. RID is the only column
                        // read as a number here; the others come back as Strings.
                        Integer rid = cursor.isNull(ridIndex) ? null : Integer.valueOf(cursor.getInt(ridIndex));
                        String dtid = cursor.isNull(dtidIndex) ? null : cursor.getString(dtidIndex);
                        String cid = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                        String remoteName = cursor.isNull(remoteNameIndex) ? null : cursor.getString(remoteNameIndex);
                        String displayOrder = cursor.isNull(displayOrderIndex) ? null : cursor.getString(displayOrderIndex);
                        String isActive = cursor.isNull(isActiveIndex) ? null : cursor.getString(isActiveIndex);
                        String lastUpdated = cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex);
                        String testKeyLastUpdated = cursor.getString(testKeyLastUpdatedIndex);
                        String tempType = cursor.isNull(tempTypeIndex) ? null : cursor.getString(tempTypeIndex);
                        arrayList.add(new Remote(rid, dtid, cid, remoteName, displayOrder, isActive, lastUpdated, testKeyLastUpdated, tempType, cursor.isNull(fanTypeIndex) ? null : cursor.getString(fanTypeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 3: {
                RemoteDao remoteRoomDao = (RemoteDao) target;
                RoomDatabase database = remoteRoomDao.database;
                database.c();
                try {
                    List result = remoteRoomDao.insertAdapter.f((Collection) arg);
                    database.m();
                    return result;
                } finally {
                    database.j();
                }
            }
            case 4: {
                RemoteTransactionDao remoteTransactionDao = (RemoteTransactionDao) target;
                RoomDatabase database = remoteTransactionDao.database;
                database.c();
                try {
                    // Unlike cases 0, 1 and 3, the argument is cast to List; upsertRemotes passes
                    // its list straight through to here.
                    List result = remoteTransactionDao.insertAdapter.f((List) arg);
                    database.m();
                    return result;
                } finally {
                    database.j();
                }
            }
            case 5: {
                // RoomDao.observeRooms builds this kind with SELECT * FROM rooms.
                Cursor cursor = DBUtil.b(((RoomDao) target).database, (RoomSQLiteQuery) arg, false);
                try {
                    int idIndex = CursorUtil.a(cursor, "id");
                    int nameIndex = CursorUtil.a(cursor, "name");
                    int iconIndex = CursorUtil.a(cursor, "icon");
                    int roomTypeIndex = CursorUtil.a(cursor, "roomType");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only id goes through isNull; name, icon and roomType are read directly,
                        // and icon is read as a primitive int.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        arrayList.add(new DeviceItem(id, cursor.getString(nameIndex), cursor.getInt(iconIndex), cursor.getString(roomTypeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 6: {
                UserRoomDao userRoomDao = (UserRoomDao) target;
                RoomDatabase database = userRoomDao.database;
                // This is the statement UserRoomDao builds with kind 3, whose text in
                // ParameterizedStatement.b is DELETE FROM user_remotes WHERE id==?. The String
                // argument fills its single placeholder at position 1.
                ParameterizedStatement parameterizedStatement = userRoomDao.deleteStatement;
                SupportSQLiteStatement statement = parameterizedStatement.a();
                statement.o(1, (String) arg);
                // Once the statement is obtained and bound, the outer finally hands it back
                // through c whether the write succeeds or throws.
                try {
                    database.c();
                    try {
                        // The int from F is boxed into an Integer so that call can return it as
                        // Object.
                        Integer affectedRows = Integer.valueOf(statement.F());
                        database.m();
                        return affectedRows;
                    } finally {
                        database.j();
                    }
                } finally {
                    parameterizedStatement.c(statement);
                }
            }
            default: {
                UserRoomDao userRoomDao = (UserRoomDao) target;
                RoomDatabase database = userRoomDao.database;
                database.c();
                // Declared outside the try so that the value can be returned after the finally has
                // run j.
                Long upsertedId;
                try {
                    // The argument must be a RemoteItem; the Long result is whatever
                    // upsertAdapter.a returns.
                    upsertedId = userRoomDao.upsertAdapter.a((RemoteItem) arg);
                    database.m();
                } finally {
                    database.j();
                }
                return upsertedId;
            }
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        // Only kinds 2 and 5 hold a RoomSQLiteQuery, so only they release it; call never releases
        // it, and the query stays usable for repeated calls until this object is collected. Every
        // other kind defers to Object.finalize.
        switch (this.kind) {
            case 2:
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.argument;
                roomSQLiteQuery.release();
                return;
            case 5:
                RoomSQLiteQuery roomSQLiteQuery2 = (RoomSQLiteQuery) this.argument;
                roomSQLiteQuery2.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
