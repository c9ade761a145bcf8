package app.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model4.Remote;
import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

import java.util.ArrayList;

/**
 * Reads remotes rows for one CID and DTID pair. It also keeps the insert adapter that DaoCallable
 * kind 0 uses.
 */
public final class RemoteQueries {
    public final AppDatabase_Impl database;
    public final RoomInsertAdapter insertAdapter;

    public RemoteQueries(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new RoomInsertAdapter(appDatabase_Impl, 0);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 0);
        new RoomInsertAdapter(appDatabase_Impl, 1);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 1);
    }

    public final ArrayList findRemotes(int cid, int dtid) {
        // The 2 matches the two placeholders: CID first, then DTID, the same order as the two
        // values bound next.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(2, "SELECT * FROM remotes WHERE CID = ? AND DTID = ?");
        query.s(1, cid);
        query.s(2, dtid);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = DBUtil.b(roomDatabase, query, false);
        try {
            // Column positions are looked up once before the loop, so each row is read by position
            // instead of by name.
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
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer rid = cursor.isNull(ridIndex) ? null : Integer.valueOf(cursor.getInt(ridIndex));
                // CID and DTID are bound as ints but read back as strings, so Remote gets their
                // text form; for example, 12 becomes "12".
                String dtidValue = cursor.isNull(dtidIndex) ? null : cursor.getString(dtidIndex);
                String cidValue = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                String remoteName = cursor.isNull(remoteNameIndex) ? null : cursor.getString(remoteNameIndex);
                String displayOrder = cursor.isNull(displayOrderIndex) ? null : cursor.getString(displayOrderIndex);
                String isActive = cursor.isNull(isActiveIndex) ? null : cursor.getString(isActiveIndex);
                String lastUpdated = cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex);
                String testKeyLastUpdated = cursor.getString(testKeyLastUpdatedIndex);
                String tempType = cursor.isNull(tempTypeIndex) ? null : cursor.getString(tempTypeIndex);
                String fanType = cursor.isNull(fanTypeIndex) ? null : cursor.getString(fanTypeIndex);
                arrayList.add(new Remote(rid, dtidValue, cidValue, remoteName, displayOrder, isActive, lastUpdated, testKeyLastUpdated, tempType, fanType));
            }
            return arrayList;
        } finally {
            // The cursor is closed and then the query is released, both even when mapping a row
            // throws, so nothing is left for a finalizer.
            cursor.close();
            query.release();
        }
    }
}
