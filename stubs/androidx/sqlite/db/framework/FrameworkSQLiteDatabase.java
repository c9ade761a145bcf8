// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (AndroidX SQLite): wraps an
// android.database.sqlite.SQLiteDatabase. D is the short name the app's generated code calls for
// execSQL.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Passes each call to the wrapped SQLiteDatabase like AndroidX, but unlike the AndroidX class it
 * implements no SupportSQLiteDatabase interface.
 */
public final class FrameworkSQLiteDatabase {
    private static final String[] NO_ARGS = new String[0];

    private final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void D(String sql) {
        delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        delegate.execSQL(sql, bindArgs);
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(delegate.compileStatement(sql));
    }

    public Cursor query(String sql) {
        return delegate.rawQuery(sql, NO_ARGS);
    }

    public Cursor query(final SupportSQLiteQuery query) {
        return delegate.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(new FrameworkSQLiteProgram(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), NO_ARGS, null);
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public int getVersion() {
        return delegate.getVersion();
    }

    public boolean isOpen() {
        return delegate.isOpen();
    }

    public void close() {
        delegate.close();
    }
}
