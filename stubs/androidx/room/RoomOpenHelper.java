// Stand-in for androidx.room.RoomOpenHelper (Room): creates the schema of a new database, runs the
// registered migrations on an older one, checks the result against the generated schema, and
// keeps the identity hash in room_master_table. Delegate's short names, as the app's generated
// code overrides them: a = createAllTables, b = dropAllTables, c = onCreate, d = onOpen,
// e = onPreMigrate, f = onPostMigrate, g = onValidateSchema.
package androidx.room;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(FrameworkSQLiteDatabase db) {
        boolean empty = hasEmptySchema(db);
        delegate.a(db);
        if (!empty) {
            ValidationResult result = validate(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
        }
        updateIdentity(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion) {
        List<Migration> path = configuration.findMigrationPath(oldVersion, newVersion);
        // Without a path this always throws; the real helper can instead drop and recreate all
        // tables (delegate b then a) when destructive fallback is allowed.
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...).");
        }
        delegate.e(db);
        for (Migration step : path) {
            step.migrate(db);
        }
        ValidationResult result = validate(db);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
        postMigrate(db);
        updateIdentity(db);
    }

    @Override
    public void onDowngrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion) {
        // findMigrationPath only walks upward, so any downgrade ends in the missing-migration
        // error even with downward migrations registered; the real lookup follows those.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(FrameworkSQLiteDatabase db) {
        checkIdentity(db);
        delegate.d(db);
    }

    private void checkIdentity(FrameworkSQLiteDatabase db) {
        if (hasRoomMasterTable(db)) {
            String found = null;
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: "
                        + identityHash + ", found: " + found);
            }
        } else {
            ValidationResult result = validate(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            postMigrate(db);
            updateIdentity(db);
        }
    }

    private ValidationResult validate(FrameworkSQLiteDatabase db) {
        try {
            return delegate.g(db);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void postMigrate(FrameworkSQLiteDatabase db) {
        try {
            delegate.f(db);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void updateIdentity(FrameworkSQLiteDatabase db) {
        db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
    }

    private static boolean hasRoomMasterTable(FrameworkSQLiteDatabase db) {
        try (Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'")) {
            return cursor.moveToFirst();
        }
    }

    private static boolean hasEmptySchema(FrameworkSQLiteDatabase db) {
        try (Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'")) {
            return cursor.moveToFirst() && cursor.getInt(0) == 0;
        }
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void a(FrameworkSQLiteDatabase db);

        public abstract void b(FrameworkSQLiteDatabase db);

        public abstract void c(FrameworkSQLiteDatabase db);

        public abstract void d(FrameworkSQLiteDatabase db);

        public abstract void e(FrameworkSQLiteDatabase db);

        public abstract void f(FrameworkSQLiteDatabase db) throws IOException;

        public abstract ValidationResult g(FrameworkSQLiteDatabase db) throws IOException;
    }

    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
