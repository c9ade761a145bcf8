// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (AndroidX SQLite):
// opens database files with android.database.sqlite.SQLiteOpenHelper and hands its events to the
// configured callback.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper a(SupportSQLiteOpenHelper.Configuration configuration) {
        return new OpenHelper(configuration);
    }

    static final class OpenHelper implements SupportSQLiteOpenHelper {
        private final SQLiteOpenHelper delegate;
        private FrameworkSQLiteDatabase wrapped;

        OpenHelper(final Configuration configuration) {
            final Callback callback = configuration.callback;
            // With no error handler passed, corruption goes to the framework default, not to a
            // callback as in AndroidX SQLite.
            delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    callback.onConfigure(wrap(db));
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onDowngrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(wrap(db));
                }
            };
        }

        synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
            // Reuses the first wrapper even for another SQLiteDatabase object; AndroidX SQLite
            // wraps anew when the cached wrapper holds a different database.
            if (wrapped == null) {
                wrapped = new FrameworkSQLiteDatabase(db);
            }
            return wrapped;
        }

        @Override
        public FrameworkSQLiteDatabase getWritableDatabase() {
            return wrap(delegate.getWritableDatabase());
        }

        @Override
        public synchronized void close() {
            delegate.close();
            wrapped = null;
        }
    }
}
