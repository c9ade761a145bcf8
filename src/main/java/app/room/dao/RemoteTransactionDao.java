/*
 * Reads and writes the remote_keys data on AppDatabase_Impl. upsertRemotes wraps insertAdapter, a
 * RoomInsertAdapter built with kind 6, in a DaoCallable of kind 4 and hands it to CoroutinesRoom.b
 * with the caller's Continuation. getKeys instead runs on the calling thread and maps every
 * remote_keys row for one RID into a RemoteEntry.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model4.RemoteEntry;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class RemoteTransactionDao implements RemoteKeyDao {
    /**
     * DaoCallable reads this field directly to call c, m and j around the write.
     */
    public final AppDatabase_Impl database;
    /**
     * DaoCallable kind 4 passes it the List given to upsertRemotes.
     */
    public final RoomInsertAdapter insertAdapter;

    public RemoteTransactionDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new RoomInsertAdapter(appDatabase_Impl, 6);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 6);
        new RoomInsertAdapter(appDatabase_Impl, 7);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 7);
    }

    /**
     * The trailing Continuation is the form a Kotlin suspend function takes when called from Java.
     * The list must be a List because kind 4 casts it to one.
     */
    public final Object upsertRemotes(List list, Continuation continuation) {
        return CoroutinesRoom.b(this.database, new DaoCallable(4, this, list), continuation);
    }

    /**
     * The keys of one catalogue remote, in the order the rows were stored.
     */
    public final List getKeys(int rid) {
        // Released in the finally below, because this query serves only this one call, unlike the
        // Flow queries that are released in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM remote_keys WHERE RID = ?");
        // rid fills the single placeholder at position 1.
        query.s(1, rid);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = DBUtil.b(roomDatabase, query, false);
        try {
            int rkidIndex = CursorUtil.a(cursor, "RKID");
            int ridIndex = CursorUtil.a(cursor, "RID");
            int keyIdIndex = CursorUtil.a(cursor, "keyId");
            int keyTypeIndex = CursorUtil.a(cursor, "keyType");
            int keyDisplayIndex = CursorUtil.a(cursor, "keyDisplay");
            int keyLabelIndex = CursorUtil.a(cursor, "keyLabel");
            int keyImageIndex = CursorUtil.a(cursor, "keyImage");
            int transmitCodeIndex = CursorUtil.a(cursor, "transmitCode");
            int displayOrderIndex = CursorUtil.a(cursor, "displayOrder");
            int isActiveIndex = CursorUtil.a(cursor, "isActive");
            int frequencyIndex = CursorUtil.a(cursor, "frequency");
            // Sized to the row count; an RID with no keys gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer rkid = cursor.isNull(rkidIndex) ? null : Integer.valueOf(cursor.getInt(rkidIndex));
                // RID is read back with getString, so RemoteEntry receives it as a String even
                // though rid was bound as an int.
                String ridValue = cursor.isNull(ridIndex) ? null : cursor.getString(ridIndex);
                String keyId = cursor.isNull(keyIdIndex) ? null : cursor.getString(keyIdIndex);
                String keyType = cursor.isNull(keyTypeIndex) ? null : cursor.getString(keyTypeIndex);
                String keyDisplay = cursor.isNull(keyDisplayIndex) ? null : cursor.getString(keyDisplayIndex);
                String keyLabel = cursor.isNull(keyLabelIndex) ? null : cursor.getString(keyLabelIndex);
                String keyImage = cursor.isNull(keyImageIndex) ? null : cursor.getString(keyImageIndex);
                String transmitCode = cursor.isNull(transmitCodeIndex) ? null : cursor.getString(transmitCodeIndex);
                String displayOrder = cursor.isNull(displayOrderIndex) ? null : cursor.getString(displayOrderIndex);
                String isActive = cursor.isNull(isActiveIndex) ? null : cursor.getString(isActiveIndex);
                String frequency = cursor.isNull(frequencyIndex) ? null : cursor.getString(frequencyIndex);
                arrayList.add(new RemoteEntry(rkid, ridValue, keyId, keyType, keyDisplay, keyLabel, keyImage, transmitCode, displayOrder, isActive, frequency));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, on success and on failure alike.
            cursor.close();
            query.release();
        }
    }
}
