/*
 * Handles rooms and the user remotes assigned to them. observeRooms hands a DaoCallable of kind 5
 * and the rooms table to CoroutinesRoom.a, while deleteRoom and countRemotes run synchronously on
 * the calling thread. DaoCallable, DeleteRoomTask and UserRemoteWriteTask read the adapters and
 * statements built in the constructor and perform the other writes.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

import kotlinx.coroutines.flow.Flow;

public final class RoomDao {
    public final AppDatabase_Impl database;
    public final EntityUpdateDeleteAdapter deleteAdapter;
    /**
     * Kind 1 statement, the DELETE of user_remotes by roomId; DeleteRoomTask uses it.
     */
    public final ParameterizedStatement deleteStatement;
    public final EntityUpdateDeleteAdapter insertAdapter;
    /**
     * Kind 2 statement, which sets roomId to -1 for every user remote in the given room;
     * deleteRoom uses it.
     */
    public final ParameterizedStatement clearStatement;
    public final EntityUpsertionAdapter upsertAdapter;

    public RoomDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new EntityUpdateDeleteAdapter(appDatabase_Impl, 8);
        this.deleteAdapter = new EntityUpdateDeleteAdapter(appDatabase_Impl, 9);
        this.deleteStatement = new ParameterizedStatement(appDatabase_Impl, 1);
        this.clearStatement = new ParameterizedStatement(appDatabase_Impl, 2);
        this.upsertAdapter = new EntityUpsertionAdapter(new RoomInsertAdapter(appDatabase_Impl, 8), new EntityUpdateDeleteAdapter(appDatabase_Impl, 10));
    }

    public final Flow observeRooms() {
        RoomDao helper = this;
        RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "SELECT * FROM rooms");
        String[] tables = new String[]{"rooms"};
        DaoCallable callable = new DaoCallable(5, helper, query);
        return CoroutinesRoom.a(helper.database, tables, callable);
    }

    /**
     * Runs clearStatement, so it moves the room's remotes to roomId -1 and returns how many rows
     * changed; a room holding 3 remotes returns 3. The rooms row itself is left as it is.
     */
    public final Integer deleteRoom(int roomId) {
        RoomDao helper = this;
        RoomDatabase roomDatabase = helper.database;
        roomDatabase.b();
        SharedSQLiteStatement sharedStatement = helper.clearStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, roomId);

        int updatedRows;
        try {
            roomDatabase.c();

            try {
                updatedRows = statement.executeUpdateDelete();
                roomDatabase.m();
            } finally {
                roomDatabase.j();
            }
        } finally {
            // release runs in the outer finally, so the acquired statement goes back even if the
            // update throws.
            sharedStatement.release(statement);
        }

        return new Integer(updatedRows);
    }

    /**
     * The number of the user's remotes in the room.
     */
    public final int countRemotes(int roomId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT COUNT(*) FROM user_remotes WHERE roomId = ?");
        query.bindLong(1, roomId);
        this.database.b();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // COUNT(*) always returns one row, so an empty room gives 0 from that row; the
            // fallback 0 applies only if moveToFirst finds no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
