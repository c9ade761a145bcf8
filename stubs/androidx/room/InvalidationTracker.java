// Stand-in for androidx.room.InvalidationTracker (Room): triggers on the tracked tables mark them
// in a temporary log table; when a write transaction ends, the marked tables are read back and
// the observers of those tables are told.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    private static final String[] TRIGGERS = {"INSERT", "UPDATE", "DELETE"};

    private final String[] tableNames;
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    /**
     * The database, shadow-table and view maps are ignored, so observers naming a view are never
     * told; the real tracker maps views to their tables.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }

    void internalInit(FrameworkSQLiteDatabase db) {
        db.D("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[] {id});
            for (String trigger : TRIGGERS) {
                db.D("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + trigger
                        + "` AFTER " + trigger + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                        + id + " AND invalidated = 0; END");
            }
        }
    }

    /**
     * Runs on the thread ending the transaction; the real tracker refreshes on a background
     * executor.
     */
    void refreshVersions(FrameworkSQLiteDatabase db) {
        Set<String> changed = new HashSet<>();
        try (Cursor cursor = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1")) {
            while (cursor.moveToNext()) {
                changed.add(tableNames[cursor.getInt(0)].toLowerCase(Locale.US));
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        db.D("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        for (Observer observer : observers) {
            Set<String> seen = new HashSet<>();
            for (String table : observer.tables) {
                if (changed.contains(table.toLowerCase(Locale.US))) {
                    seen.add(table);
                }
            }
            if (!seen.isEmpty()) {
                observer.onInvalidated(seen);
            }
        }
    }

    public <T> androidx.lifecycle.LiveData<T> createLiveData(String[] tableNames, boolean inTransaction,
            java.util.concurrent.Callable<T> computeFunction) {
        return new RoomTrackingLiveData<>(this, tableNames, computeFunction);
    }

    /**
     * Unknown table names are accepted here; the real addObserver throws.
     */
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public abstract static class Observer {
        final String[] tables;

        protected Observer(String[] tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
