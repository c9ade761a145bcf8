// Stand-in for androidx.room.util.DBUtil (Room). b is the short name of query, a of
// dropFtsSyncTriggers.
package androidx.room.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DBUtil {
    private DBUtil() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        // maybeCopy is ignored, unlike Room, which may copy the result into an in-memory cursor.
        return db.query(query);
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, android.os.CancellationSignal signal) {
        // The signal is ignored too, unlike Room, which passes it on to the query.
        return db.query(query);
    }

    public static Cursor b(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return query(db, query, maybeCopy);
    }

    /** Drops the triggers Room keeps external-content FTS tables in sync with. */
    public static void a(FrameworkSQLiteDatabase db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.D("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
