// Stand-in for androidx.room.DatabaseConfiguration (Room): what a RoomDatabase is built with. a, b
// and c are the short names the app's generated code reads for context, name and the open-helper
// factory.
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DatabaseConfiguration {
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Factory c;
    public final Map<Integer, TreeMap<Integer, Migration>> migrations;
    public final ArrayList<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;

    DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory,
            Map<Integer, TreeMap<Integer, Migration>> migrations, ArrayList<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries) {
        this.a = context;
        this.b = name;
        this.c = factory;
        this.migrations = migrations;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /**
     * The steps leading from start to end, each taking the longest jump available, or null when
     * the registered migrations leave a gap.
     */
    public List<Migration> findMigrationPath(int start, int end) {
        List<Migration> path = new ArrayList<>();
        int current = start;
        while (current < end) {
            TreeMap<Integer, Migration> targets = migrations.get(current);
            if (targets == null) {
                return null;
            }
            Integer next = targets.floorKey(end);
            if (next == null || next <= current) {
                return null;
            }
            path.add(targets.get(next));
            current = next;
        }
        return current == end ? path : null;
    }
}
