// Stand-in for androidx.room.RoomDatabase (Room) over android.database.sqlite. The app's generated
// code uses short names: a = the open database, g = the callbacks, b = assertNotSuspendingTransaction,
// c = beginTransaction, m = setTransactionSuccessful, j = endTransaction, k = the invalidation
// tracker's set-up on open; d/e/f/h/i are the generated overrides (invalidation tracker, open
// helper, auto migrations, auto-migration specs, type converters). Builder.d holds callbacks and
// Builder.j allows queries on the main thread.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class RoomDatabase {
    public volatile FrameworkSQLiteDatabase a;
    public ArrayList g;

    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;

    public abstract InvalidationTracker d();

    public abstract SupportSQLiteOpenHelper e(DatabaseConfiguration configuration);

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set h();

    public abstract Map i();

    /**
     * Auto migrations and their specs (f, h) and type converters (i) are never fetched or applied
     * here; the real init registers them.
     */
    void init(DatabaseConfiguration configuration) {
        openHelper = e(configuration);
        invalidationTracker = d();
        g = configuration.callbacks;
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public boolean isOpen() {
        FrameworkSQLiteDatabase db = a;
        return db != null && db.isOpen();
    }

    public void close() {
        openHelper.close();
        a = null;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Nothing here runs a suspending transaction, so only the thread check remains. */
    public void b() {
        assertNotMainThread();
    }

    public void assertNotSuspendingTransaction() {
        b();
    }

    public void beginTransaction() {
        c();
    }

    public void setTransactionSuccessful() {
        m();
    }

    public void endTransaction() {
        j();
    }

    public Cursor query(SupportSQLiteQuery query) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public void c() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void m() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** Ends the transaction; the outermost end tells the observers of the tables it changed. */
    public void j() {
        FrameworkSQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            // Observers are told synchronously before j returns; the real endTransaction only
            // schedules the refresh on a background executor.
            invalidationTracker.refreshVersions(db);
        }
    }

    public void k(FrameworkSQLiteDatabase database) {
        invalidationTracker.internalInit(database);
    }

    public abstract static class Callback {
        public void a(FrameworkSQLiteDatabase db) {
        }

        public void b(FrameworkSQLiteDatabase db) {
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();
        public final ArrayList<Callback> d = new ArrayList<>();
        public boolean j;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... steps) {
            for (Migration step : steps) {
                TreeMap<Integer, Migration> targets = migrations.get(step.startVersion);
                if (targets == null) {
                    targets = new TreeMap<>();
                    migrations.put(step.startVersion, targets);
                }
                targets.put(step.endVersion, step);
            }
            return this;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            T database;
            // For a nested class Outer.Db this looks for Outer$Db_Impl; the real builder turns the
            // dots after the package into underscores and looks for Outer_Db_Impl.
            String implName = klass.getName() + "_Impl";
            try {
                database = klass.cast(Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist", e);
            }
            database.init(new DatabaseConfiguration(context, name, new FrameworkSQLiteOpenHelperFactory(),
                    migrations, d, j));
            return database;
        }
    }
}
