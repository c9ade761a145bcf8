/*
 * Reads the user's saved remotes from user_remotes, either alone or joined with rooms.
 * getAllUserRemotes runs on the calling thread and returns a plain list. The three Flow methods
 * each build a QueryTask of kind 1 or 2 and pass it, with the tables it reads, to
 * CoroutinesRoom.a. DaoCallable uses deleteStatement and upsertAdapter, for kind 6 and for its
 * default branch; this class does not call them itself.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model4.RemoteItem;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public final class UserRoomDao {
    public final AppDatabase_Impl database;
    /**
     * Kind 3 statement, DELETE FROM user_remotes WHERE id==?, which DaoCallable kind 6 binds with
     * a String id.
     */
    public final ParameterizedStatement deleteStatement;
    /**
     * Built from a RoomInsertAdapter of kind 9 and an EntityUpdateDeleteAdapter of kind 12;
     * DaoCallable's default branch calls its a with a RemoteItem.
     */
    public final EntityUpsertionAdapter upsertAdapter;

    public UserRoomDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 11);
        this.deleteStatement = new ParameterizedStatement(appDatabase_Impl, 3);
        new ParameterizedStatement(appDatabase_Impl, 4);
        this.upsertAdapter = new EntityUpsertionAdapter(new RoomInsertAdapter(appDatabase_Impl, 9), new EntityUpdateDeleteAdapter(appDatabase_Impl, 12));
    }

    public final ArrayList getAllUserRemotes() {
        UserRoomDao helper = this;
        // SQLite treats NULL as smaller than any value, so remotes with no lastUsed come last in
        // this DESC order.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "SELECT * FROM user_remotes ORDER BY lastUsed DESC");
        RoomDatabase roomDatabase = helper.database;
        roomDatabase.b();
        // Runs on the calling thread; the finally below closes the cursor and then releases the
        // query.
        Cursor cursor = DBUtil.query(roomDatabase, query, false);

        ArrayList remotes;
        try {
            int idIndex = CursorUtil.a(cursor, "id");
            int remoteIdIndex = CursorUtil.a(cursor, "remoteId");
            int roomIdIndex = CursorUtil.a(cursor, "roomId");
            int nameIndex = CursorUtil.a(cursor, "name");
            int remoteTypeIndex = CursorUtil.a(cursor, "remoteType");
            int deviceTypeIndex = CursorUtil.a(cursor, "deviceType");
            int brandIndex = CursorUtil.a(cursor, "brand");
            int lastUsedIndex = CursorUtil.a(cursor, "lastUsed");
            int pinnedIndex = CursorUtil.a(cursor, "isPinned");
            int lastTempIndex = CursorUtil.a(cursor, "lastTemp");
            int macIndex = CursorUtil.a(cursor, "bluetoothMAC");
            int ipIndex = CursorUtil.a(cursor, "networkIp");
            // Sized to the row count; no rows give an empty list.
            remotes = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                Integer id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    // getInt is autoboxed to Integer, and the isNull branch keeps SQL NULL as null
                    // rather than 0.
                    id = cursor.getInt(idIndex);
                }

                Integer remoteId;
                if (cursor.isNull(remoteIdIndex)) {
                    remoteId = null;
                } else {
                    remoteId = cursor.getInt(remoteIdIndex);
                }

                Integer roomId;
                if (cursor.isNull(roomIdIndex)) {
                    roomId = null;
                } else {
                    roomId = cursor.getInt(roomIdIndex);
                }

                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                String remoteType;
                if (cursor.isNull(remoteTypeIndex)) {
                    remoteType = null;
                } else {
                    remoteType = cursor.getString(remoteTypeIndex);
                }

                String deviceType;
                if (cursor.isNull(deviceTypeIndex)) {
                    deviceType = null;
                } else {
                    deviceType = cursor.getString(deviceTypeIndex);
                }

                String brand;
                if (cursor.isNull(brandIndex)) {
                    brand = null;
                } else {
                    brand = cursor.getString(brandIndex);
                }

                Long lastUsed;
                if (cursor.isNull(lastUsedIndex)) {
                    lastUsed = null;
                } else {
                    // The same null rule applies to the Long: a stored 0 stays 0, and only NULL
                    // becomes null.
                    lastUsed = cursor.getLong(lastUsedIndex);
                }

                Integer pinnedValue;
                if (cursor.isNull(pinnedIndex)) {
                    pinnedValue = null;
                } else {
                    pinnedValue = cursor.getInt(pinnedIndex);
                }

                Boolean isPinned;
                if (pinnedValue == null) {
                    isPinned = null;
                } else {
                    // 0 becomes false and any other stored integer becomes true; a NULL column has
                    // already given null above.
                    isPinned = pinnedValue != 0;
                }

                String lastTemp;
                if (cursor.isNull(lastTempIndex)) {
                    lastTemp = null;
                } else {
                    lastTemp = cursor.getString(lastTempIndex);
                }

                String bluetoothMac;
                if (cursor.isNull(macIndex)) {
                    bluetoothMac = null;
                } else {
                    bluetoothMac = cursor.getString(macIndex);
                }

                String networkIp;
                if (cursor.isNull(ipIndex)) {
                    networkIp = null;
                } else {
                    networkIp = cursor.getString(ipIndex);
                }

                // Uses the same twelve-field RemoteItem mapping as QueryTask kind 0.
                remotes.add(new RemoteItem(id, remoteId, roomId, name, remoteType, deviceType, brand, lastUsed, isPinned, lastTemp, bluetoothMac, networkIp));
            }
        } finally {
            cursor.close();
            query.release();
        }

        // Returned after the finally, so by this point the cursor is closed and the query
        // released.
        return remotes;
    }

    public final Flow observeUserRemotesWithRoom() {
        UserRoomDao helper = this;
        // The LEFT JOIN keeps remotes whose roomId matches no room, and gives them a null
        // roomName.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "Select ur.*, r.name as roomName from user_remotes ur LEFT JOIN rooms r on ur.roomId = r.id");
        // Both tables are listed because the rows depend on both: a change to rooms can alter
        // roomName.
        String[] tables = new String[]{"user_remotes", "rooms"};
        // Kind 2 maps each row to a ScanResult holding the RemoteItem and its roomName.
        QueryTask task = new QueryTask(helper, query, 2);
        return CoroutinesRoom.a(helper.database, tables, task);
    }

    /**
     * Every room with the number of the user's remotes in it; emitted again whenever either table
     * changes.
     */
    public final Flow observeRoomsWithCount() {
        // A room with no remotes still appears, joined to a NULL user_remotes row, and
        // COUNT(user_remotes.id) gives 0 for it; a room with two remotes gives 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "SELECT rooms.*, COUNT(user_remotes.id) AS count FROM rooms LEFT JOIN user_remotes ON user_remotes.roomId = rooms.id GROUP BY rooms.id");
        String[] tables = new String[]{"rooms", "user_remotes"};
        return CoroutinesRoom.a(this.database, tables, new QueryTask(this, query, 1));
    }

    /**
     * The user's remotes in one room, each with the room's name.
     */
    public final Flow getUserRemotesByRoomId(int roomId) {
        // Every row carries the same roomName, which is null when no rooms row has this id.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "Select ur.*, r.name as roomName from user_remotes ur LEFT JOIN rooms r on ur.roomId = r.id WHERE ur.roomId = ?");
        // roomId fills the single placeholder; the query is released only when the QueryTask is
        // finalized.
        query.bindLong(1, roomId);
        String[] tables = new String[]{"user_remotes", "rooms"};
        // Reuses kind 2, so the result is a list of ScanResult, as in observeUserRemotesWithRoom.
        return CoroutinesRoom.a(this.database, tables, new QueryTask(this, query, 2));
    }
}
